/*
 * Builds a panel with a check box at the top left, spanning two rows, and two text lines to its
 * right, one per row. Both lines turn bold when asked. The panel is padded on every side, and
 * getCheckValue reports whether the box is ticked.
 */
package fr.zalrolor.gui.library.standard.dialog.panel;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

/**
 * Class CheckPanel.
 */
class CheckPanel extends JPanel {

    /**
     * .
     * 
     * serial
     */
    private static final long serialVersionUID = 1L;
    /**
     * Check box.
     */
    private final JCheckBox check;

    /**
     * Constructor.
     *
     * @param msg1 String
     * @param msg2 String
     * @param bIsBold boolean
     */
    CheckPanel(final String msg1, final String msg2, final boolean bIsBold) {
        super();

        this.check = new JCheckBox();

        this.setLayout(new GridBagLayout());
        final JLabel lbl1 = new JLabel();
        final JLabel lbl2 = new JLabel();
        lbl1.setText(msg1);
        lbl2.setText(msg2);
        // The new font keeps the label's font name and size and changes only the style to bold.
        if (bIsBold) {
            Font font = lbl1.getFont();
            font = new Font(font.getName(), Font.BOLD, font.getSize());
            lbl1.setFont(font);
        }
        if (bIsBold) {
            Font font = lbl2.getFont();
            font = new Font(font.getName(), Font.BOLD, font.getSize());
            lbl2.setFont(font);
        }
        // A grid height of 2 keeps the box beside both lines, and its zero x weight lets the
        // labels, weighted 1.0, take any extra width.
        this.add(check,
                new GridBagConstraints(0, 0, 1, 2, 0.0, 0.0, GridBagConstraints.NORTHWEST,
                        GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
        this.add(lbl1,
                new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
                        GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
        this.add(lbl2,
                new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
                        GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
        // This adds 10 points of padding above and below the content and 20 points on the left and
        // right.
        this.setBorder(new EmptyBorder(10, 20, 10, 20));
    }

    /**
     * Method getCheckValue.
     *
     * @return boolean
     */
    boolean getCheckValue() {
        return this.check.isSelected();
    }
}
