/*
 * Paints tooltip backgrounds as a translucent rounded rectangle with a lighter inner outline. The
 * tooltip border is left empty because the background already draws that outline.
 */
package de.javasoft.synthetica.simple2d;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.RoundRectangle2D;

import javax.swing.plaf.synth.SynthContext;

public class ToolTipPainter extends de.javasoft.plaf.synthetica.painter.ToolTipPainter {

    /**
     * The default arc of the (round) border
     */
    private static final float ARC = SyntheticaSimple2DLookAndFeel.ARC;

    @Override
    public void paintToolTipBackground(final SynthContext sc, final Graphics g, final int x, final int y, final int w, final int h) {
        prepareBackground(sc, g, x, y, w, h);
        // The fill is prepared with a zero-width stroke.
        Graphics2D g2 = prepareGraphics2D(sc, g, x, y, true, true, new BasicStroke(0));

        // Unlike the other painters here, the shape starts at x and y rather than at 0.
        Shape shape = createRoundShape(x, y, calcRelativeLength(g2, w, 0), calcRelativeLength(g2, h, 0), scaleArc(ARC));
        g2.setPaint(new Color(0xc0000000, true));
        g2.fill(shape);
        restoreGraphics2D(g2);
        // Preparing again with a stroke of getScale() makes the inner outline one scaled unit
        // wide.
        g2 = prepareGraphics2D(sc, g, x, y, true, true, new BasicStroke(getScale()));
        // The outline is offset by 1 and shrunk by 2 in size and arc, so it sits inside the filled
        // area.
        shape = createRoundShape(calcRelativePos(g2, x, 1), calcRelativePos(g2, y, 1), calcRelativeLength(g2, w, -2), calcRelativeLength(g2, h, -2), calcRelativeArc(g2, scaleArc(ARC), -2));
        g2.setPaint(new Color(0x7fffffff, true));
        g2.draw(shape);
        restoreGraphics2D(g2);
    }

    /**
     * Intentionally empty; the background method paints the only outline.
     */
    @Override
    public void paintToolTipBorder(final SynthContext sc, final Graphics g, final int x, final int y, final int w, final int h) {
    }

    private static Shape createRoundShape(final float x, final float y, final float w, final float h, final float arc) {
        return new RoundRectangle2D.Float(x, y, w, h, arc, arc);
    }
}
