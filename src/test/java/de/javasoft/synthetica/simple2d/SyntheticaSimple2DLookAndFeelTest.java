/*
 * Paints off-screen Swing components under this look and feel into ARGB images and checks single
 * pixels. paint sizes a component and calls its paint method; alpha and gray read one pixel back.
 * Most checks compare brightness against another painting rather than a fixed colour. focused
 * calls the toggle button painter directly with a FOCUSED state.
 */
package de.javasoft.synthetica.simple2d;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.javasoft.plaf.synthetica.SyntheticaState;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JToggleButton;
import javax.swing.JToolTip;
import javax.swing.UIManager;
import javax.swing.plaf.synth.SynthConstants;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Installs the look and feel, paints plain Swing components into images and reads their pixels.
 */
class SyntheticaSimple2DLookAndFeelTest {

    @BeforeAll
    static void install() throws Exception {
        // Installed once by name; it stays installed for every test after.
        UIManager.setLookAndFeel(SyntheticaSimple2DLookAndFeel.class.getName());
    }

    @Test
    void installedByInstancePaintsAWholeWindowWithReadableText() throws Exception {
        // A new instance of the same class, so tests that run later see the same settings.
        UIManager.setLookAndFeel(new SyntheticaSimple2DLookAndFeel());
        JPanel panel = new JPanel();
        panel.add(new JLabel("Readable"));
        panel.setSize(100, 30);
        // paint sets the size but does no layout, so the label is placed here.
        panel.doLayout();
        BufferedImage image = paint(panel, 100, 30);
        assertEquals(255, alpha(image, 0, 0));
        assertTrue(gray(image, 0, 0) > 200);
        boolean text = false;
        for (int x = 0; x < 100; x++) {
            for (int y = 0; y < 30; y++) {
                text |= gray(image, x, y) < 100;
            }
        }
        assertTrue(text);
    }

    @Test
    void toggleButtonFillFollowsState() {
        // Centre (20, 12) of an unselected, enabled 40 by 24 button, the reference for the other
        // states.
        int plain = gray(paint(toggle(false, true, null), 40, 24), 20, 12);
        JToggleButton hover = toggle(false, true, null);
        hover.getModel().setRollover(true);
        // Selected must be more than 20 levels darker; hover, any amount lighter.
        assertTrue(gray(paint(toggle(true, true, null), 40, 24), 20, 12) < plain - 20);
        assertTrue(gray(paint(hover, 40, 24), 20, 12) > plain);
        // The border, darkest at the bottom, is painted for opaque buttons only.
        assertTrue(gray(paint(toggle(false, true, null), 40, 24), 20, 23) < 160);
        JToggleButton transparent = toggle(false, true, null);
        transparent.setOpaque(false);
        // A transparent button leaves its bottom row untouched.
        assertEquals(0, alpha(paint(transparent, 40, 24), 20, 23));
    }

    @Test
    void disabledWinsOverSelected() {
        int selected = gray(paint(toggle(true, true, null), 40, 24), 20, 12);
        int disabledSelected = gray(paint(toggle(true, false, null), 40, 24), 20, 12);
        // Disabled and selected must equal disabled alone and be lighter than enabled and
        // selected.
        assertEquals(gray(paint(toggle(false, false, null), 40, 24), 20, 12), disabledSelected);
        assertTrue(disabledSelected > selected);
    }

    @Test
    void segmentPositionsSquareTheirInnerCornersAndShareOneLine() {
        BufferedImage first = paint(toggle(false, true, "first"), 40, 24);
        BufferedImage middle = paint(toggle(false, true, "middle"), 40, 24);
        BufferedImage last = paint(toggle(false, true, "last"), 40, 24);
        BufferedImage only = paint(toggle(false, true, "only"), 40, 24);
        // The reference is the bottom-left corner of a button round on both sides, that is,
        // whatever lies outside a round corner. Here x 0 and 39 are the side columns and y 23 is
        // the bottom row.
        int background = gray(only, 0, 23);
        assertEquals(background, gray(first, 0, 23));
        assertEquals(background, gray(only, 39, 23));
        // A square corner shows the outline, more than 40 levels darker.
        assertTrue(gray(first, 39, 23) < background - 40);
        assertTrue(gray(middle, 0, 23) < background - 40);
        assertEquals(background, gray(last, 39, 23));
        // Only the last segment closes its right edge.
        assertEquals(background, gray(first, 39, 12));
        assertEquals(background, gray(middle, 39, 12));
        assertTrue(gray(last, 39, 12) < background - 40);
        assertTrue(gray(last, 0, 12) < background - 40);
    }

    @Test
    void focusRingFollowsPaintFocusProperty() {
        JToggleButton button = toggle(false, true, null);
        // A pixel one row below the top must be bluish, with blue over red by more than 20.
        Color ring = new Color(focused(button).getRGB(20, 1));
        assertTrue(ring.getBlue() > ring.getRed() + 20);
        // With the property false, no ring is drawn and the same pixel stays near grey.
        button.putClientProperty("Synthetica.paintFocus", false);
        Color none = new Color(focused(button).getRGB(20, 1));
        assertTrue(none.getBlue() < none.getRed() + 5);
    }

    @Test
    void toolTipIsADarkRoundedBox() {
        JToolTip tip = new JToolTip();
        tip.setTipText("Tip");
        // At its preferred size, the box fills the whole image.
        BufferedImage image = paint(tip, tip.getPreferredSize().width, tip.getPreferredSize().height);
        int middle = image.getHeight() / 2;
        // Four pixels in, at mid-height, the box is dark and mostly opaque.
        assertTrue(gray(image, 4, middle) < 60);
        assertTrue(alpha(image, 4, middle) > 150);
        // The light outline is inset inside the box, the corner stays untouched.
        assertTrue(gray(image, 1, middle) > gray(image, 4, middle) + 40);
        assertEquals(0, alpha(image, 0, 0));
    }

    @Test
    void titledBorderDrawsARoundOutlineWithAFaintTint() {
        JPanel panel = new JPanel();
        // Not opaque, so only the border paints and untouched pixels keep alpha 0.
        panel.setOpaque(false);
        panel.setBorder(BorderFactory.createTitledBorder("Title"));
        BufferedImage image = paint(panel, 120, 60);
        // The outline reaches x 2 but not the edge at x 0. The middle holds a faint tint with
        // alpha 1 to 19, and (2, 58), near the bottom-left corner, stays untouched.
        assertTrue(alpha(image, 2, 40) > 20);
        assertEquals(0, alpha(image, 0, 40));
        assertTrue(alpha(image, 60, 40) > 0);
        assertTrue(alpha(image, 60, 40) < 20);
        assertEquals(0, alpha(image, 2, 58));
    }

    @Test
    void tooSmallToPaintPaintsNothing() {
        JToggleButton button = toggle(false, true, null);
        // Transparent, so only the painter's own output has alpha.
        button.setOpaque(false);
        // At 3 by 3 nothing is painted; at 4 by 4 something is.
        assertTrue(isEmpty(paint(button, 3, 3)));
        assertFalse(isEmpty(paint(button, 4, 4)));
        BufferedImage image = new BufferedImage(50, 2, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        // The titled border drawn 1 pixel high must draw nothing.
        UIManager.getBorder("TitledBorder.border").paintBorder(new JPanel(), g, 0, 0, 50, 1);
        g.dispose();
        assertTrue(isEmpty(image));
    }

    @Test
    void checkBoxShowsLightCheckMarkWhenSelected() {
        BufferedImage image = paint(new JCheckBox("", true), 14, 14);
        // In the selected 14 by 14 box, (5, 10) is on the light check mark and (10, 10) is darker;
        // unselected, (10, 10) stays light.
        assertTrue(gray(image, 5, 10) > 240);
        assertTrue(gray(image, 10, 10) < 200);
        assertTrue(gray(paint(new JCheckBox(), 14, 14), 10, 10) > 200);
    }

    @Test
    void radioButtonShowsCentredDotWhenSelected() {
        BufferedImage image = paint(new JRadioButton("", true), 14, 14);
        // (6, 6) is on the light centre dot; (6, 2) is dark only when selected.
        assertTrue(gray(image, 6, 6) > 240);
        assertTrue(gray(image, 6, 2) < 200);
        assertTrue(gray(paint(new JRadioButton(), 14, 14), 6, 2) > 200);
    }

    @Test
    void backgroundColourTintsTheFill() {
        JToggleButton button = toggle(false, true, null);
        button.putClientProperty("Synthetica.background", Color.BLUE);
        Color centre = new Color(paint(button, 40, 24).getRGB(20, 12));
        // The blue background must put blue more than 100 levels over red.
        assertTrue(centre.getBlue() > centre.getRed() + 100);
    }

    private static JToggleButton toggle(final boolean selected, final boolean enabled, final String segmentPosition) {
        JToggleButton button = new JToggleButton("", selected);
        button.setEnabled(enabled);
        // A null value removes the property, so null means no segment position.
        button.putClientProperty("JButton.segmentPosition", segmentPosition);
        return button;
    }

    private static BufferedImage focused(final JToggleButton button) {
        BufferedImage image = new BufferedImage(40, 24, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        // FOCUSED alone, so the ring shows without the button holding keyboard focus; null is the
        // segment position.
        new ToggleButtonPainter().paintToggleButtonBackground(button, new SyntheticaState(SynthConstants.FOCUSED), null, g, 0, 0, 40, 24);
        g.dispose();
        return image;
    }

    private static BufferedImage paint(final JComponent c, final int w, final int h) {
        // JComponent.paint draws nothing at zero width or height, so the size is set first.
        c.setSize(w, h);
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        c.paint(g);
        g.dispose();
        return image;
    }

    private static boolean isEmpty(final BufferedImage image) {
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) {
                if (alpha(image, x, y) != 0) return false;
            }
        }
        return true;
    }

    private static int alpha(final BufferedImage image, final int x, final int y) {
        // The unsigned shift keeps the result in 0 to 255: 0xff000000 gives 255, where >> would
        // give -1.
        return image.getRGB(x, y) >>> 24;
    }

    private static int gray(final BufferedImage image, final int x, final int y) {
        // Color(int) ignores the alpha byte, so a pixel never painted reads as black, gray 0.
        Color c = new Color(image.getRGB(x, y));
        // Integer mean of the three channels: (200, 100, 60) gives 120.
        return (c.getRed() + c.getGreen() + c.getBlue()) / 3;
    }
}
