/*
 * Stand-in for the base framework's toggle button painter, written for these painters: not the real one.
 */
package de.javasoft.plaf.synthetica.painter;

import de.javasoft.plaf.synthetica.SyntheticaState;

import java.awt.Graphics;

import javax.swing.JComponent;

public abstract class ToggleButtonPainter extends SyntheticaPainter {

    public abstract void paintToggleButtonBackground(JComponent c, SyntheticaState state, String segmentPosition, Graphics g, int x, int y, int w, int h);
}
