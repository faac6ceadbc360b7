/*
 * Paints a rounded border for titled borders. It strokes the outline with a vertical gradient
 * whose stops are placed from the scaled arc, then gives the area inside the stroke a faint
 * translucent fill.
 */
package de.javasoft.synthetica.simple2d;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.RoundRectangle2D;

public class TitledBorderPainter extends de.javasoft.plaf.synthetica.painter.TitledBorderPainter {

    /**
     * The default arc of the (round) border
     */
    private static final float ARC = SyntheticaSimple2DLookAndFeel.ARC;

    @Override
    public void paintBorder(final Component c, final Graphics g, final int x, final int y, final int w, final int h) {
        // Heights under 2 are skipped, so the gradient below runs from 0 to h - 1 and spans at
        // least one pixel.
        if (h < 2) return;
        Graphics2D g2 = prepareGraphics2D(null, g, x, y, true);
        float arc = scaleArc(ARC);
        // Gradient stops must rise strictly. Capping ratio at 0.999 and adding the tiny offsets
        // keeps p3 above ratio and p4 above p3, all below 1. For example, a scaled arc of 8 and h
        // of 40 give ratio 0.1, p3 0.900001 and p4 0.950002.
        float ratio = Math.min((arc / 2) / h, 0.999f);
        Shape shape = createShape(0, 0, calcRelativeLength(g2, w, 0), calcRelativeLength(g2, h, 0), arc);
        float p3 = Math.max(1f - ratio, ratio) + 0.000001f;
        float p4 = Math.max(1f - ratio / 2, ratio) + 0.000002f;
        g2.setPaint(createLinearGradientPaint(0, calcRelativeGradientPos(g2, 0, 0), 0, calcRelativeGradientPos(g2, h - 1, 0), new float[]{0, ratio,p3, p4, 1 },
                                              new Color[]{new Color(0x4f000000, true), new Color(0x1f000000, true),
                                                          new Color(0x1f000000, true), new Color(0x80c0c0c0, true),
                                                          new Color(0xccffffff, true)}));
        g2.draw(shape);
        g2.setPaint(new Color(0x07000000, true));
        // The translucent fill is drawn after the outline and covers only the shape minus its
        // stroke.
        g2.fill(subtractStroke(g2, shape));
        restoreGraphics2D(g2);
    }

    private Shape createShape(float x, float y, float w, float h, float arc) {
        return new RoundRectangle2D.Float(x, y, w, h, arc, arc);
    }
}
