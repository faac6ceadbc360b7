/*
 * Stand-in for the base framework's titled border painter, written for these painters: not the real one.
 */
package de.javasoft.plaf.synthetica.painter;

import java.awt.Component;
import java.awt.Insets;

import javax.swing.border.Border;

/**
 * The border that a titled border draws around its title: insets as wide as the scale, not opaque.
 */
public abstract class TitledBorderPainter extends SyntheticaPainter implements Border {

    @Override
    public Insets getBorderInsets(final Component c) {
        return new Insets(getScale(), getScale(), getScale(), getScale());
    }

    @Override
    public boolean isBorderOpaque() {
        return false;
    }
}
