package fr.zalrolor.gui.library.standard.dialog.panel;

import fr.zalrolor.gui.library.standard.screen.Components;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * <b>CheckParameterPanel</b> represents a check box parameter on the parameter
 * dialog.
 *
 */
public class CheckParameterPanel extends JPanel implements Parameter {

    /**
     * serial version id.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Check box.
     */
    private final JCheckBox checkBox = Components.getJCheckBox();

    /**
     * Constructor.
     *
     * @param labels String[]
     * @param bIsBold boolean
     */
    public CheckParameterPanel(final String[] labels, final boolean bIsBold) {
        // Each entry in labels gets its own label in column 1, rows 0 to n-1, while the check box
        // sits only in row 0; an empty array leaves just the check box.
        super();
        final JLabel[] labelComponents = new JLabel[labels.length];
        for (int i = 0; i < labels.length; i++) {
            final JLabel label = Components.getJLabelComponent();
            label.setText(labels[i]);
            if (bIsBold) {
                // Bold is applied to the labels here; setBold later changes only the check box
                // font.
                label.setFont(label.getFont().deriveFont(Font.BOLD));
            }
            labelComponents[i] = label;
        }
        this.setLayout(new GridBagLayout());
        this.add(checkBox,
                new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                        GridBagConstraints.VERTICAL, new Insets(0, 0, 0, 0), 0, 0));
        for (int i = 0; i < labelComponents.length; i++) {
            this.add(labelComponents[i],
                    new GridBagConstraints(1, i, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                            GridBagConstraints.VERTICAL, new Insets(0, 0, 0, 0), 0, 0));
        }
    }

    /**
     * Method emptyField.
     */
    @Override
    public void emptyField() {
        // Nothing to do.
    }

    /**
     * Method isCheck.
     *
     * @return boolean
     */
    public boolean isCheck() {
        return this.checkBox.isSelected();
    }

    /**
     * Method isEnable.
     *
     * @return boolean
     */
    @Override
    public boolean isEnable() {
        return checkBox.isEnabled();
    }

    /**
     * Method printPopup.
     */
    @Override
    public void printPopup() {
        // Nothing to do.
    }

    /**
     * Method setBold.
     *
     * @param aBold boolean
     */
    @Override
    public void setBold(final boolean aBold) {
        // The bold or plain font keeps the check box font name and size.
        Font font = this.checkBox.getFont();
        font = new Font(font.getName(), aBold ? Font.BOLD : Font.PLAIN, font.getSize());
        this.checkBox.setFont(font);
    }

    /**
     * Method setCheck.
     *
     * @param bChecked boolean
     */
    public void setCheck(final boolean bChecked) {
        this.checkBox.setSelected(bChecked);
    }

    /**
     * Method setDefaultVal.
     *
     * @param aValue AbstractParamField
     */
    @Override
    public void setDefaultVal(AbstractParamField aValue) {
        // Nothing to do.
    }

    /**
     * Method setLabel.
     *
     * @param name String
     */
    @Override
    public void setLabel(String name) {
        // This sets the component name, not visible text; the label texts are fixed at
        // construction.
        checkBox.setName(name);
    }

    /**
     * Method setVal.
     *
     * @param aValue AbstractParamField
     */
    @Override
    public void setVal(AbstractParamField aValue) {
        // Nothing to do.
    }

    /**
     * Method validateRules.
     *
     * @return boolean
     */
    @Override
    public boolean validateRules() {
        // A check box has no rules, so it always validates; emptyField, printPopup, setVal and
        // setDefaultVal do nothing.
        return true;
    }

}
