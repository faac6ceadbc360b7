/*
 * Stand-in for the base framework's icon painter, written for these painters: not the real one.
 */
package de.javasoft.plaf.synthetica.painter;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.AbstractButton;
import javax.swing.ButtonModel;
import javax.swing.Icon;
import javax.swing.plaf.synth.Region;
import javax.swing.plaf.synth.SynthConstants;
import javax.swing.plaf.synth.SynthContext;
import javax.swing.plaf.synth.SynthLookAndFeel;

/**
 * An icon of a fixed size whose subclass paints it with Java 2D, given the button's Synth state.
 */
public abstract class SyntheticaBasicIconPainter extends SyntheticaPainter implements Icon {

    private final Region region;
    private final int width;
    private final int height;

    /**
     * @param region the Synth region of the context, null for the component's own.
     */
    public SyntheticaBasicIconPainter(final Region region, final int width, final int height) {
        this.region = region;
        this.width = width;
        this.height = height;
    }

    public abstract void paint2D(SynthContext sc, Graphics2D g2, float x, float y, float w, float h);

    @Override
    public void paintIcon(final Component c, final Graphics g, final int x, final int y) {
        AbstractButton b = (AbstractButton) c;
        ButtonModel model = b.getModel();
        int state = b.isEnabled() ? SynthConstants.ENABLED : SynthConstants.DISABLED;
        if (model.isArmed() && model.isPressed()) state |= SynthConstants.PRESSED;
        if (model.isSelected()) state |= SynthConstants.SELECTED;
        if (model.isRollover()) state |= SynthConstants.MOUSE_OVER;
        if (b.isFocusOwner()) state |= SynthConstants.FOCUSED;
        Region r = (region == null) ? SynthLookAndFeel.getRegion(b) : region;
        SynthContext sc = new SynthContext(b, r, SynthLookAndFeel.getStyle(b, r), state);
        // Moved by half the stroke and shrunk by the stroke, so the outline shows on all four sides.
        Graphics2D g2 = prepareGraphics2D(sc, g, x, y, true);
        paint2D(sc, g2, 0, 0, calcRelativeLength(g2, width, 0), calcRelativeLength(g2, height, 0));
        restoreGraphics2D(g2);
    }

    @Override
    public int getIconWidth() {
        return width;
    }

    @Override
    public int getIconHeight() {
        return height;
    }
}
