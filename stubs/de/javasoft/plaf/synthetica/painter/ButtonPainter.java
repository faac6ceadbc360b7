/*
 * Stand-in for the base framework's button painter, written for these painters: not the real one.
 */
package de.javasoft.plaf.synthetica.painter;

import javax.swing.UIManager;

public abstract class ButtonPainter extends SyntheticaPainter {

    /**
     * The button painter that the installed look and feel's settings name under this class's name.
     */
    public static ButtonPainter getInstance() {
        return (ButtonPainter) UIManager.get(ButtonPainter.class.getName());
    }
}
