/*
 * Stand-in for the base framework's tool tip painter, written for these painters: not the real one.
 */
package de.javasoft.plaf.synthetica.painter;

public abstract class ToolTipPainter extends SyntheticaPainter {
}
