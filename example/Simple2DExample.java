/*
 * Installs the look and feel by class name, then shows one window on the event thread. The window
 * has rows of toggle buttons, adjoining segment buttons and a titled grid of check boxes and radio
 * buttons. tip sets each component's tool tip and returns the same component, so each is created
 * and added in one expression.
 */
import java.awt.FlowLayout;
import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JToggleButton;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

/**
 * Installs the look and feel by its class name and shows each component that it paints, each with
 * a tool tip.
 */
public class Simple2DExample {

    public static void main(final String[] args) throws Exception {
        // Set before any component exists, so all of them get its UI; if it fails to load, the
        // exception is thrown out of main.
        UIManager.setLookAndFeel("de.javasoft.synthetica.simple2d.SyntheticaSimple2DLookAndFeel");
        SwingUtilities.invokeLater(() -> {
            JPanel toggles = new JPanel(new FlowLayout(FlowLayout.LEFT));
            toggles.add(tip(new JToggleButton("Plain")));
            toggles.add(tip(new JToggleButton("Selected", true)));
            JToggleButton disabled = new JToggleButton("Disabled");
            disabled.setEnabled(false);
            toggles.add(tip(disabled));

            // No horizontal gap, so neighbouring segments touch.
            JPanel segments = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 5));
            for (String position : new String[]{"first", "middle", "last"}) {
                // Only the middle one starts selected; with no ButtonGroup, each segment toggles
                // on its own.
                JToggleButton segment = new JToggleButton(position, "middle".equals(position));
                segment.putClientProperty("JButton.segmentPosition", position);
                segments.add(tip(segment));
            }

            // Two columns: the check boxes fill the first row and the radio buttons the second.
            JPanel choices = new JPanel(new GridLayout(0, 2));
            choices.setBorder(BorderFactory.createTitledBorder("Choices"));
            choices.add(tip(new JCheckBox("Check box")));
            choices.add(tip(new JCheckBox("Selected check box", true)));
            // Keeps at most one radio button selected.
            ButtonGroup group = new ButtonGroup();
            for (JRadioButton radio : new JRadioButton[]{new JRadioButton("Radio button"), new JRadioButton("Selected radio button", true)}) {
                group.add(radio);
                choices.add(tip(radio));
            }

            // GridLayout gives every row the height of the tallest one.
            JPanel content = new JPanel(new GridLayout(0, 1, 0, 5));
            content.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
            content.add(toggles);
            content.add(segments);
            content.add(choices);
            JFrame frame = new JFrame("Simple2D look and feel");
            frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
            frame.setContentPane(content);
            // Packed first, so the size is known when the frame is centred.
            frame.pack();
            frame.setLocationRelativeTo(null);
            frame.setVisible(true);
        });
    }

    private static JComponent tip(final JComponent c) {
        // A JCheckBox gets "Tool tip of JCheckBox".
        c.setToolTipText("Tool tip of " + c.getClass().getSimpleName());
        return c;
    }
}
