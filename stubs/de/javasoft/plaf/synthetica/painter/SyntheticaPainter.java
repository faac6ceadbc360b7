/*
 * Stand-in for the base framework's painter base class, written for these painters: not the real one.
 */
package de.javasoft.plaf.synthetica.painter;

import de.javasoft.plaf.synthetica.SyntheticaLookAndFeel;
import de.javasoft.plaf.synthetica.util.Synthetica2DUtils;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.LinearGradientPaint;
import java.awt.Paint;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.geom.Area;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.UIManager;
import javax.swing.plaf.synth.SynthContext;
import javax.swing.plaf.synth.SynthPainter;

/**
 * The helpers that the painters share. Lengths and offsets are in scale units; the graphics that
 * prepareGraphics2D returns is moved by half its stroke width, so that an outline of
 * calcRelativeLength(g2, w, 0) lies inside w.
 */
public abstract class SyntheticaPainter extends SynthPainter {

    /**
     * The UI scale: the whole number set as "Synthetica.scale", 1 when unset.
     */
    protected int getScale() {
        return Math.max(1, UIManager.getInt("Synthetica.scale"));
    }

    protected float scaleArc(final float arc) {
        return arc * getScale();
    }

    protected Graphics2D prepareGraphics2D(final SynthContext sc, final Graphics g, final int x, final int y, final boolean pureStroke) {
        return prepareGraphics2D(sc, g, x, y, pureStroke, true, new BasicStroke(getScale()));
    }

    protected Graphics2D prepareGraphics2D(final SynthContext sc, final Graphics g, final int x, final int y, final boolean pureStroke, final boolean antiAlias, final Stroke stroke) {
        Graphics2D g2 = (Graphics2D) g.create();
        g2.setStroke(stroke);
        g2.translate(x + strokeWidth(g2) / 2, y + strokeWidth(g2) / 2);
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, antiAlias ? RenderingHints.VALUE_ANTIALIAS_ON : RenderingHints.VALUE_ANTIALIAS_OFF);
        g2.setRenderingHint(RenderingHints.KEY_STROKE_CONTROL, pureStroke ? RenderingHints.VALUE_STROKE_PURE : RenderingHints.VALUE_STROKE_DEFAULT);
        return g2;
    }

    protected void restoreGraphics2D(final Graphics2D g2) {
        g2.dispose();
    }

    protected float calcRelativeLength(final Graphics2D g2, final float value, final float offset) {
        return calcRelativePos(g2, value, offset) - strokeWidth(g2);
    }

    protected float calcRelativePos(final Graphics2D g2, final float value, final float offset) {
        return value + offset * getScale();
    }

    protected float calcRelativeArc(final Graphics2D g2, final float value, final float offset) {
        return calcRelativePos(g2, value, offset);
    }

    /**
     * Takes back the half stroke that prepareGraphics2D moved g2 by, so a gradient from value 0 to
     * h - 1 runs from 0 to h - 1 of the area.
     */
    protected float calcRelativeGradientPos(final Graphics2D g2, final float value, final float offset) {
        return calcRelativePos(g2, value, offset) - strokeWidth(g2) / 2;
    }

    /**
     * Returns the shape less what g2's stroke covers of its outline.
     */
    protected Shape subtractStroke(final Graphics2D g2, final Shape shape) {
        Area area = new Area(shape);
        area.subtract(new Area(g2.getStroke().createStrokedShape(shape)));
        return area;
    }

    protected Paint createLinearGradientPaint(final float x1, final float y1, final float x2, final float y2, final float[] fractions, final Color[] colors) {
        return new LinearGradientPaint(x1, y1, x2, y2, fractions, colors);
    }

    /**
     * The colour that the component names for its painters as "Synthetica.background", or null.
     */
    protected Color getSyntheticaBackgroundColor(final JComponent c) {
        return (Color) c.getClientProperty("Synthetica.background");
    }

    protected Synthetica2DUtils.BlendMode getSyntheticaBackgroundBlendMode(final JComponent c) {
        return (Synthetica2DUtils.BlendMode) SyntheticaLookAndFeel.getClientProperty("Synthetica.background.blendMode", c, Synthetica2DUtils.BlendMode.MULTIPLY);
    }

    /**
     * Blends the colour with the background in the given mode (MULTIPLY is the one there is); the
     * colour itself when the background is null.
     */
    protected Color blend(final Color color, final Color background, final Synthetica2DUtils.BlendMode mode) {
        if (background == null) return color;
        return new Color(color.getRed() * background.getRed() / 255, color.getGreen() * background.getGreen() / 255,
                         color.getBlue() * background.getBlue() / 255, color.getAlpha());
    }

    /**
     * Whether the context's component is to be painted: for a button, whether its content area is
     * filled.
     */
    protected boolean paintCheck(final SynthContext sc) {
        return !(sc.getComponent() instanceof AbstractButton) || ((AbstractButton) sc.getComponent()).isContentAreaFilled();
    }

    /**
     * Fills the area with the component's background when the component is opaque.
     */
    protected void prepareBackground(final SynthContext sc, final Graphics g, final int x, final int y, final int w, final int h) {
        if (sc.getComponent().isOpaque()) {
            g.setColor(sc.getComponent().getBackground());
            g.fillRect(x, y, w, h);
        }
    }

    private static float strokeWidth(final Graphics2D g2) {
        return (g2.getStroke() instanceof BasicStroke) ? ((BasicStroke) g2.getStroke()).getLineWidth() : 1;
    }
}
