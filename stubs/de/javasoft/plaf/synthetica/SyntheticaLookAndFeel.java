/*
 * Stand-in for the base framework's look and feel, written for these painters: not the real one.
 */
package de.javasoft.plaf.synthetica;

import java.awt.Component;

import javax.swing.JComponent;
import javax.swing.plaf.synth.SynthLookAndFeel;

public class SyntheticaLookAndFeel extends SynthLookAndFeel {

    /**
     * Returns the component's client property, or the default when it is unset or c is no
     * JComponent.
     */
    public static Object getClientProperty(final String key, final Component c, final Object defaultValue) {
        Object value = (c instanceof JComponent) ? ((JComponent) c).getClientProperty(key) : null;
        return (value == null) ? defaultValue : value;
    }

    public static boolean isOpaque(final JComponent c) {
        return c.isOpaque();
    }
}
