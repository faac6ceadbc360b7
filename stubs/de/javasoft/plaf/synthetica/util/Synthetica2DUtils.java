/*
 * Stand-in for the base framework's 2D utilities, written for these painters: not the real one.
 */
package de.javasoft.plaf.synthetica.util;

public class Synthetica2DUtils {

    /**
     * The ways to blend a colour with a component's background colour.
     */
    public enum BlendMode {
        /**
         * Multiplies each channel of the colour with the background's.
         */
        MULTIPLY
    }
}
