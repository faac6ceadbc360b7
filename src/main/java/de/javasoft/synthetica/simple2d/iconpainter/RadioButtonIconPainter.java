/*
 * Paints a 14 by 14 radio button icon from the component's Synth state bits. Using the width as
 * the arc turns the rounded rectangle into a circle when w equals h. The steps follow the check
 * box icon: a blended state gradient fill, a stroked edge, an optional focus ring, a filled dot
 * when selected, and a hover tint last.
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
import java.awt.geom.RoundRectangle2D;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.plaf.synth.SynthConstants;
import javax.swing.plaf.synth.SynthContext;

public class RadioButtonIconPainter extends SyntheticaBasicIconPainter {

    public RadioButtonIconPainter() {
        // The icon's default size is 14 by 14.
        super(null, 14, 14);
    }

    @Override
    public void paint2D(final SynthContext sc, final Graphics2D g2, final float x, final float y, final float w, final float h) {
        boolean disabled = (sc.getComponentState() & SynthConstants.DISABLED) > 0;
        boolean pressed = (sc.getComponentState() & SynthConstants.PRESSED) > 0;
        boolean selected = (sc.getComponentState() & SynthConstants.SELECTED) > 0;
        // Only the Synth FOCUSED bit counts here; the component's own hasFocus is not consulted.
        boolean focused = ((sc.getComponentState() & SynthConstants.FOCUSED) > 0) ;
        boolean hover = (sc.getComponentState() & SynthConstants.MOUSE_OVER) > 0;
        JComponent c = sc.getComponent();
        Color bg = getSyntheticaBackgroundColor(c);
        Synthetica2DUtils.BlendMode bm = getSyntheticaBackgroundBlendMode(c);
        // The arc equals w, so the shape is fully rounded.
        Shape shape = createShape(0, 0, w, h, w);
        // The state priority is disabled, then pressed and selected, pressed, selected, and
        // finally the default gradient.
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

        // Fills only the area inside the stroke before the edge is drawn over it.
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
            // With stroke width 2, the ring is offset by 0.5 and shrunk by 1, and its arc matches
            // its width. At w = h = 14, the ring is 13 by 13.
            shape = createShape((strokeWidth - 1) / 2, (strokeWidth - 1) / 2, w - strokeWidth + 1, h - strokeWidth + 1, w - strokeWidth + 1);
            g2.setStroke(new BasicStroke(strokeWidth));
            g2.setPaint(SyntheticaSimple2DLookAndFeel.getFocusColor());
            g2.draw(shape);
        }
        if (selected) {
            // The dot is inset by 3.5 on every side. At w = h = 14, it is a 7 by 7 circle spanning
            // 3.5 to 10.5.
            shape = createSelectedShape(3.5f, 3.5f, w - 7, h - 7, w - 7);
            if (disabled) {
                g2.setPaint(new Color(0xa0a0a0));
            } else if (pressed) {
                g2.setPaint(new Color(0xf0f0f0));
            } else {
                g2.setPaint(Color.WHITE);
            }
            g2.fill(shape);
        }
        // Hover is painted last, so its tint covers the dot and the focus ring as well.
        if (hover) {
            shape = createShape(0, 0, w, h, w);
            g2.setPaint(SyntheticaSimple2DLookAndFeel.getHoverColor());
            g2.fill(subtractStroke(g2, shape));
        }

    }

    private Shape createShape(final float x, final float y, final float w, final float h, final float arc) {
        return new RoundRectangle2D.Float(x, y, w, h, arc, arc);
    }

    /**
     * Builds the same rounded rectangle as createShape and is used only for the selected dot.
     */
    private Shape createSelectedShape(final float x, final float y, final float w, final float h, final float arc) {
        return new RoundRectangle2D.Float(x, y, w, h, arc, arc);
    }
}
