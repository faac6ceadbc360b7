/*
 * Paints a 14 by 14 check box icon from the component's Synth state bits. It fills a rounded box
 * with a state gradient blended with the component background, then strokes the box edge. On top
 * of that come an optional focus ring, a check mark when selected, and a hover tint. Stroke
 * settings made for the focus ring and the check mark stay on g2 for the later steps.
 */
package de.javasoft.synthetica.simple2d.iconpainter;

import de.javasoft.plaf.synthetica.SyntheticaLookAndFeel;
import de.javasoft.plaf.synthetica.painter.SyntheticaBasicIconPainter;
import de.javasoft.plaf.synthetica.util.Synthetica2DUtils;
import de.javasoft.synthetica.simple2d.SyntheticaSimple2DLookAndFeel;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.GeneralPath;
import java.awt.geom.RoundRectangle2D;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.plaf.synth.SynthConstants;
import javax.swing.plaf.synth.SynthContext;

public class CheckBoxIconPainter extends SyntheticaBasicIconPainter {

    /**
     * Corner arc of the box in icon units.
     */
    private final float ARC = 3;

    public CheckBoxIconPainter() {
        // The icon's default size is 14 by 14.
        super(null, 14, 14);
    }

    @Override
    public void paint2D(final SynthContext sc, final Graphics2D g2, final float x, final float y, final float w, final float h) {
        boolean disabled = (sc.getComponentState() & SynthConstants.DISABLED) > 0;
        boolean pressed = (sc.getComponentState() & SynthConstants.PRESSED) > 0;
        boolean selected = (sc.getComponentState() & SynthConstants.SELECTED) > 0;
        // Focus counts if either the Synth state says so or the component currently has focus.
        boolean focused = ((sc.getComponentState() & SynthConstants.FOCUSED) > 0) || sc.getComponent().hasFocus();
        boolean hover = (sc.getComponentState() & SynthConstants.MOUSE_OVER) > 0;
        JComponent c = sc.getComponent();
        Color bg = getSyntheticaBackgroundColor(c);
        Synthetica2DUtils.BlendMode bm = getSyntheticaBackgroundBlendMode(c);
        Shape shape = createShape(0, 0, w, h, ARC);
        // Priority order for the fill, and likewise for the edge below: disabled, then pressed and
        // selected, pressed, selected, and finally the default four-stop gradient.
        if (disabled) {
            g2.setPaint(new Color(0x19ffffff, true));
        } else if (pressed && selected) {
            g2.setPaint(createLinearGradientPaint(0, 0, 0, h, new float[]{0, 1},
                                                  new Color[]{blend(new Color(0x808080), bg, bm), blend(new Color(0xaaaaaa), bg, bm)}));
        } else if (pressed) {
            g2.setPaint(createLinearGradientPaint(0, 0, 0, h, new float[]{0, 1},
                                                  new Color[]{blend(new Color(0xaaaaaa), bg, bm), blend(new Color(0xcccccc), bg, bm)}));
        } else if (selected) {
            g2.setPaint(createLinearGradientPaint(0, 0, 0, h, new float[]{0, 1},
                                                  new Color[]{blend(new Color(0xaaaaaa), bg, bm), blend(new Color(0xc0c0c0), bg, bm)}));
        } else {
            g2.setPaint(createLinearGradientPaint(0, 0, 0, h, new float[]{0, 0.5f, 0.75f, 1},
                                                  new Color[]{blend(new Color(0xfcfcfc), bg, bm), blend(new Color(0xf0f0f0), bg, bm),
                                                              blend(new Color(0xe8e8e8), bg, bm), blend(new Color(0xdcdcdc), bg, bm)}));
        }

        // Fills only the area inside the stroke, and the edge is drawn over it next.
        g2.fill(subtractStroke(g2, shape));
        if (disabled) {
            g2.setPaint(new Color(0x2e000000, true));
        } else if (pressed && selected) {
            g2.setPaint(new GradientPaint(0, 0, new Color(0x7f000000, true), 0, h, new Color(0x4c000000, true)));
        } else if (pressed) {
            g2.setPaint(new GradientPaint(0, 0, new Color(0x4c000000, true), 0, h, new Color(0x33000000, true)));
        } else if (selected) {
            g2.setPaint(new GradientPaint(0, 0, new Color(0x4c000000, true), 0, h, new Color(0x7f000000, true)));
        } else {
            g2.setPaint(new GradientPaint(0, 0, new Color(0x33000000, true), 0, h, new Color(0x4c000000, true)));
        }
        g2.draw(shape);
        boolean paintFocus = (Boolean) SyntheticaLookAndFeel.getClientProperty("Synthetica.paintFocus", sc.getComponent(), true);

        if (focused && ((AbstractButton) sc.getComponent()).isFocusPainted() && paintFocus) {
            float strokeWidth = 2;
            // With a stroke width of 2, the ring is offset by 0.5 and shrunk by 1 in size and arc,
            // so the wider stroke stays inside the box. At w = h = 14, that is a 13 by 13 ring at
            // 0.5 with arc 2.
            shape = createShape((strokeWidth - 1) / 2f, (strokeWidth - 1) / 2f, w - strokeWidth + 1, h - strokeWidth + 1, ARC - strokeWidth + 1);
            g2.setStroke(new BasicStroke(strokeWidth));
            g2.setPaint(SyntheticaSimple2DLookAndFeel.getFocusColor());
            g2.draw(shape);
        }
        // The check mark colour is dimmed when disabled and lightly dimmed when pressed; otherwise
        // it is white.
        if (selected) {
            shape = createSelectedShape(0, 0, w, h);
            if (disabled) {
                g2.setPaint(new Color(0xa0a0a0));
            } else if (pressed) {
                g2.setPaint(new Color(0xf0f0f0));
            } else {
                g2.setPaint(Color.WHITE);
            }
            //create custom check mark stroke
            g2.setStroke(new BasicStroke(2, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));
            g2.draw(shape);
        }
        // Hover is painted last, so its tint also lies over the check mark and the focus ring.
        if (hover) {
            shape = createShape(0, 0, w, h, ARC);
            g2.setPaint(SyntheticaSimple2DLookAndFeel.getHoverColor());
            g2.fill(subtractStroke(g2, shape));
        }

    }

    private Shape createShape(final float x, final float y, final float w, final float h, final float arc) {
        return new RoundRectangle2D.Float(x, y, w, h, arc, arc);
    }

    /**
     * Creates the shape for the checkmark when the check box is selected.
     *
     * @param x the x position.
     * @param y the y position.
     * @param w the width.
     * @param h the height.
     * @return The shape used to draw the selected state.
     */
    protected Shape createSelectedShape(final float x, final float y, final float w, final float h) {
        // Builds an open two-segment polyline scaled to the box. At w = h = 14, the points are
        // (2.8, 7.7), (5.6, 10.5) and (11.55, 3.85), with x and y added.
        GeneralPath path = new GeneralPath();
        path.moveTo(x + 0.200f * w,
                    y + 0.550f * h);

        path.lineTo(x + 0.400f * w,
                    y + 0.750f * h);

        path.lineTo(x + 0.825f * w,
                    y + 0.275f * h);

        return path;
    }
}
