package fr.zalrolor.gui.library.standard.dialog.panel;

import fr.zalrolor.gui.library.standard.screen.Components;

import java.awt.Font;
import java.awt.event.KeyListener;

import javax.swing.JLabel;

/**
 * <b>DoubleParameterPanel</b> represents a double parameter on the parameter
 * dialog.
 *
 */
public class DoubleParameterPanel implements Parameter {

    /**
     * Default value with panel creation model.
     */
    private double defaultValue;
    /**
     * Parametrer label.
     */
    private JLabel label;

    /**
     * Parameter value.
     */
    private DoubleField value;

    /**
     * Visible.
     */
    private boolean visible;

    /**
     * Constructor.
     *
     * @param aLabel String
     * @param doubleDefault double
     * @param bIsBold boolean
     * @param bVisible boolean
     */
    public DoubleParameterPanel(final String aLabel, final double doubleDefault, final boolean bIsBold,
            final boolean bVisible) {
        // The panel's defaultValue starts as doubleDefault, so setVal or setVisible push that same
        // value into the field until setDefaultVal gives another.
        super();

        this.defaultValue = doubleDefault;
        this.visible = bVisible;
        this.label = Components.getJLabelComponent(aLabel);
        if (bIsBold) {
            this.label.setFont(this.label.getFont().deriveFont(Font.BOLD));
        }
        this.value = new DoubleField(doubleDefault, bVisible);
    }

    /**
     * Method addKeyListener.
     *
     * @param aKeyListener KeyListener
     */
    @Override
    public void addKeyListener(final KeyListener aKeyListener) {
        this.value.addKeyListener(aKeyListener);
    }

    /**
     * Method emptyField.
     */
    @Override
    public void emptyField() {
        this.value.emptyField();
    }

    /**
     * Method getLabel.
     *
     * @return JLabel
     */
    public JLabel getLabel() {
        return this.label;
    }

    /**
     * Method getRules.
     *
     * @return RulesField
     */
    public RulesField getRules() {
        return value.getRules();
    }

    /**
     * Method getValue.
     *
     * @return DoubleField
     */
    public DoubleField getValue() {
        return this.value;
    }

    /**
     * Method isEnable.
     *
     * @return boolean
     */
    @Override
    public boolean isEnable() {
        // The parameter counts as enabled only when both the label and the field are enabled.
        return label.isEnabled() && value.isEnabled();
    }

    /**
     * Method isVisible.
     *
     * @return boolean
     */
    public boolean isVisible() {
        return visible;
    }

    /**
     * Method printPopup.
     */
    @Override
    public void printPopup() {
        this.value.printPopup();
    }

    /**
     * Method setBold.
     *
     * @param aBold boolean
     */
    @Override
    public void setBold(final boolean aBold) {
        Font font = this.label.getFont();
        font = new Font(font.getName(), aBold ? Font.BOLD : Font.PLAIN, font.getSize());
        this.label.setFont(font);
    }

    /**
     * Method setDefaultVal.
     *
     * @param aValue AbstractParamField
     */
    @Override
    public void setDefaultVal(final AbstractParamField aValue) {
        // Only a DoubleField gives a default; any other field is ignored.
        if (aValue instanceof DoubleField) {
            final DoubleField df = ((DoubleField) aValue);
            this.defaultValue = df.getValue();
            printDefaultValue();
        }
    }

    /**
     * Method setEnabled.
     *
     * @param enable boolean
     */
    @Override
    public void setEnabled(final boolean enable) {
        this.label.setEnabled(enable);
        this.value.setEnabled(enable);
        // The border is checked again, so an empty field is flagged only while it is enabled.
        this.value.emptyField();
    }

    /**
     * Method setLabel.
     *
     * @param aLabel JLabel
     */
    public void setLabel(final JLabel aLabel) {
        this.label = aLabel;
    }

    /**
     * Method setLabel.
     *
     * @param name String
     */
    @Override
    public void setLabel(final String name) {
        this.label.setText(name);
    }

    /**
     * Method setVal.
     *
     * @param aVal AbstractParamField
     */
    @Override
    public void setVal(final AbstractParamField aVal) {
        // After the copy, the panel's default and visibility are applied to the field again.
        this.value.setValue(aVal);
        printDefaultValue();
    }

    /**
     * Method setValue.
     *
     * @param aValue DoubleField
     */
    public void setValue(final DoubleField aValue) {
        this.value = aValue;
    }

    /**
     * Method setVisible.
     *
     * @param bVisible boolean
     */
    @Override
    public void setVisible(final boolean bVisible) {
        this.visible = bVisible;
        printDefaultValue();
    }

    /**
     * Method validateRules.
     *
     * @return boolean
     */
    @Override
    public boolean validateRules() {
        return value.validateRules();
    }

    /**
     * Method printDefaultValue.
     */
    private void printDefaultValue() {
        // The field's setVisible shows or hides the component; it does not change the field's own
        // bVisible flag.
        this.value.setDefaultValue(Double.toString(defaultValue));
        this.value.setVisible(this.visible);
    }

}
