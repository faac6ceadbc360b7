/*
 * Builds its Synth settings from an XML resource when constructed; the arc and the colours are
 * static, so they need no instance.
 */
package de.javasoft.synthetica.simple2d;

import de.javasoft.plaf.synthetica.SyntheticaLookAndFeel;

import java.awt.Color;
import java.text.ParseException;

/**
 * A plain grey look and feel whose painters draw with Java 2D. Its Synth settings, which register
 * the painters, are in simple2d.xml beside this class.
 */
public class SyntheticaSimple2DLookAndFeel extends SyntheticaLookAndFeel {

    /**
     * The default arc of round borders
     */
    public static final float ARC = 8;

    public SyntheticaSimple2DLookAndFeel() throws ParseException {
        // A missing resource gives a null stream, which load rejects with
        // IllegalArgumentException; malformed XML gives ParseException.
        load(SyntheticaSimple2DLookAndFeel.class.getResourceAsStream("simple2d.xml"), SyntheticaSimple2DLookAndFeel.class);
    }

    /**
     * The translucent colour laid over fills on hover.
     */
    public static Color getHoverColor() {
        // White at alpha 64 of 255, a new object on each call.
        return new Color(0x40ffffff, true);
    }

    /**
     * The colour of the focus rings.
     */
    public static Color getFocusColor() {
        // Alpha 160; blue 212 over red 74.
        return new Color(0xa04a84d4, true);
    }
}
