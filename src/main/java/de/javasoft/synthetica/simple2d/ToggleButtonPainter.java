/*
 * Paints toggle button backgrounds in two passes. The first pass fills a state-dependent gradient,
 * blended with the component's Synthetica background, plus a hover tint. The second pass uses a
 * freshly prepared Graphics2D to stroke the border (opaque components only) and the focus rings.
 * Both passes get their geometry from the shared ButtonPainter instance, so segment positions
 * match plain buttons. Each prepared Graphics2D is restored before the next one is made.
 */
package de.javasoft.synthetica.simple2d;

import de.javasoft.plaf.synthetica.SyntheticaLookAndFeel;
import de.javasoft.plaf.synthetica.SyntheticaState;
import de.javasoft.plaf.synthetica.util.Synthetica2DUtils;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Shape;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.plaf.synth.SynthContext;

public class ToggleButtonPainter extends de.javasoft.plaf.synthetica.painter.ToggleButtonPainter {

    /**
     * The default arc of the (round) border
     */
    private static final float ARC = SyntheticaSimple2DLookAndFeel.ARC;

    @Override
    public void paintToggleButtonBackground(final SynthContext sc, final Graphics g, final int x, final int y, final int w, final int h) {
        // Skips painting when paintCheck fails or when either side is no larger than twice the
        // scale plus one. At scale 1, that means a button of 3 pixels or less.
        if (!paintCheck(sc) || (h <= (getScale() * 2) + 1) || (w <= (getScale() * 2) + 1)) return;
        // The segment position is read from the "JButton.segmentPosition" client property and may
        // be null. The Synth state bits are wrapped in a SyntheticaState for the overload below.
        paintToggleButtonBackground(sc.getComponent(), new SyntheticaState(sc.getComponentState()), (String) sc.getComponent().getClientProperty("JButton.segmentPosition"), g, x, y, w, h);
    }

    @Override
    public void paintToggleButtonBackground(final JComponent c, final SyntheticaState state, final String segmentPosition, final Graphics g, final int x, final int y, final int w, final int h) {
        // The fill pass prepares the graphics with false, while the border and focus pass further
        // down prepares it with true.
        Graphics2D g2 = prepareGraphics2D(null, g, x, y, false);
        Shape shape = createShape(0, 0, calcRelativeLength(g2, w, 0), calcRelativeLength(g2, h, 0), scaleArc(ARC), segmentPosition, false, false);
        float borderWidth = 1;
        Color bg = getSyntheticaBackgroundColor(c);
        Synthetica2DUtils.BlendMode bm = getSyntheticaBackgroundBlendMode(c);
        // Disabled takes precedence over every other state. Pressed and selected share one
        // gradient, and every other state gets the four-stop default.
        if (state.isSet(SyntheticaState.State.DISABLED)) {
            g2.setPaint(new Color(0x00efefef));
        } else if (state.isSet(SyntheticaState.State.PRESSED) || state.isSet(SyntheticaState.State.SELECTED)) {
            // The gradient is pulled in by borderWidth at each end, so it spans the interior
            // rather than the stroke.
            g2.setPaint(createLinearGradientPaint(0, calcRelativeGradientPos(g2, 0, borderWidth), 0, calcRelativeGradientPos(g2, h - 1, -borderWidth),
                                                  new float[]{0, 0.05f, 1},
                                                  new Color[]{blend(new Color(0x00b1b1b1), bg, bm), blend(new Color(0x00c2c2c2), bg, bm),
                                                              blend(new Color(0x00d1d1d1), bg, bm)}));
        } else {
            g2.setPaint(createLinearGradientPaint(0, calcRelativeGradientPos(g2, 0, borderWidth), 0, calcRelativeGradientPos(g2, h - 1, -borderWidth),
                                                  new float[]{0, 0.5f, 0.75f, 1},
                                                  new Color[]{blend(new Color(0x00f0f0f0), bg, bm), blend(new Color(0x00e7e7e7), bg, bm),
                                                              blend(new Color(0x00e1e1e1), bg, bm), blend(new Color(0x00d2d2d2), bg, bm)}));
        }
        // Fills only the part of the shape inside the stroke, which leaves the border area to the
        // outline pass.
        g2.fill(subtractStroke(g2, shape));

        // Hover adds a second fill on top of the base gradient. It uses a fixed translucent colour
        // when pressed or selected, and the look and feel's hover colour otherwise.
        if (state.isSet(SyntheticaState.State.HOVER)) {
            if (state.isSet(SyntheticaState.State.PRESSED) || state.isSet(SyntheticaState.State.SELECTED)) {
                g2.setPaint(new Color(0x17000000, true));
            } else {
                g2.setPaint(SyntheticaSimple2DLookAndFeel.getHoverColor());
            }
            g2.fill(subtractStroke(g2, shape));
        }
        restoreGraphics2D(g2);
        g2 = prepareGraphics2D(null, g, x, y, true);
        float arc = scaleArc(ARC);
        // The border is drawn only for opaque components, but focus rings are drawn either way.
        if (SyntheticaLookAndFeel.isOpaque(c)) {
            paintBorder(c, state, g2, x, y, w, h, segmentPosition, arc);
        }
        paintFocus(c, state, g2, x, y, w, h, segmentPosition, arc);
        restoreGraphics2D(g2);
    }

    /**
     * Strokes the outer outline in a state-dependent paint. Then, unless the button is selected or
     * disabled, it strokes a lighter inner highlight inset by one unit.
     */
    private void paintBorder(final JComponent c, final SyntheticaState state, final Graphics2D g2, final int x, final int y, final int w, final int h, final String segmentPosition, final float arc) {
        if (state.isSet(SyntheticaState.State.DISABLED)) {
            g2.setPaint(new Color(0x00c4c4c4));
        } else if (state.isSet(SyntheticaState.State.PRESSED) || state.isSet(SyntheticaState.State.SELECTED)) {
            // The stops sit half an arc from each end. For example, an arc of 8 and h of 24 give
            // ratio 0.1667 and stops 0, 0.1667, 0.8333 and 1.
            float ratio = (arc / 2) / h;
            g2.setPaint(createLinearGradientPaint(0, calcRelativeGradientPos(g2, 0, 0), 0, calcRelativeGradientPos(g2, h - 1, 0f), new float[]{0, ratio, 1 - ratio, 1 },
                                                  new Color[]{new Color(0x00808080), new Color(0x00909090),
                                                              new Color(0x00aaaaaa), new Color(0x00fcfcfc)}));

        } else {
            Color bg = getSyntheticaBackgroundColor(c);
            Synthetica2DUtils.BlendMode bm = getSyntheticaBackgroundBlendMode(c);
            g2.setPaint(createLinearGradientPaint(0, calcRelativeGradientPos(g2, 0, 0), 0, calcRelativeGradientPos(g2, h - 1, 0f), new float[]{0,1},
                                                  new Color[]{blend(new Color(0x00CCCCCC), bg, bm),
                                                              blend(new Color(0x00808080), bg, bm)}));
        }

        Shape shape = createShape(0, 0, calcRelativeLength(g2, w, 0), calcRelativeLength(g2, h, 0), arc, segmentPosition, true, false);
        g2.draw(shape);
        if (!state.isSet(SyntheticaState.State.SELECTED) && !state.isSet(SyntheticaState.State.DISABLED)) {
            g2.setPaint(createLinearGradientPaint(0, calcRelativeGradientPos(g2, 0, 0), 0, calcRelativeGradientPos(g2, h - 1, 0f),
                                                  new float[]{0, 1},
                                                  new Color[]{new Color(0x7fffffff, true), new Color(0x3fffffff, true)}));

            // The inner ring is offset by 1 and shrunk by 2 in width, height and arc, so it sits
            // just inside the outer outline.
            shape = createShape(calcRelativePos(g2, 0, 1), calcRelativePos(g2, 0, 1), calcRelativeLength(g2, w, -2), calcRelativeLength(g2, h, -2), calcRelativeArc(g2, arc, -2), segmentPosition, true, false);
            g2.draw(shape);
        }
    }

    private void paintFocus(final JComponent c, final SyntheticaState state, final Graphics2D g2, final int x, final int y, final int w, final int h, final String segmentPosition, final float arc) {
        // The client property defaults to true when it is not set on the component.
        boolean paintFocus = (Boolean) SyntheticaLookAndFeel.getClientProperty("Synthetica.paintFocus", c, true);

        // All three must hold: the focused state, the button's own isFocusPainted, and the
        // paintFocus client property. The cast assumes the component is an AbstractButton.
        if (state.isSet(SyntheticaState.State.FOCUSED) && ((AbstractButton) c).isFocusPainted() && paintFocus) {
            g2.setPaint(SyntheticaSimple2DLookAndFeel.getFocusColor());
            Shape shape = createShape(0, 0, calcRelativeLength(g2, w, 0), calcRelativeLength(g2, h, 0), arc, segmentPosition, true, true);
            g2.draw(shape);
            // The second ring is offset by one scale unit and shrunk by 2, giving a double focus
            // outline.
            shape = createShape(getScale(), getScale(), calcRelativeLength(g2, w, -2), calcRelativeLength(g2, h, -2), calcRelativeArc(g2, arc, -2), segmentPosition, true, true);
            g2.draw(shape);
        }
    }

    /**
     * Delegates to the ButtonPainter singleton, so toggle buttons use the same rounded and
     * segment-aware geometry as buttons.
     */
    private Shape createShape(final float x, final float y, final float w, final float h, final float arc, final String segmentPosition, final boolean isBorder, final boolean hasFocus) {
        return ((ButtonPainter) ButtonPainter.getInstance()).createShape(x, y, w, h, arc, segmentPosition, isBorder, hasFocus);
    }
}
