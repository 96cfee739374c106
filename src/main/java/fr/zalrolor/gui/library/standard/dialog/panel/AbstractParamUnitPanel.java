package fr.zalrolor.gui.library.standard.dialog.panel;

import java.awt.event.KeyListener;

import javax.swing.JComboBox;
import javax.swing.JLabel;

/**
 * Class to visualize a parameter with an unit.
 */
public abstract class AbstractParamUnitPanel implements ParameterUnit {

    /**
     * Parametrer label.
     */
    private JLabel label;

    /**
     * Unit.
     */
    private JComboBox<String> unit;

    /**
     * Parameter value.
     */
    private AbstractParamField value;

    /**
     * Constructor.
     */
    public AbstractParamUnitPanel() {
        // Label, value and unit stay null until their setters run, and most methods use them
        // directly, so a subclass must set all three in its constructor.
        super();
        label = null;
        value = null;
        unit = null;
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
     * Method getRules.
     *
     * @return RulesField
     */
    public RulesField getRules() {
        return value.getRules();
    }

    /**
     * Method getUnit.
     *
     * @return JComboBox<String>
     */
    public JComboBox<String> getUnit() {
        return this.unit;
    }

    /**
     * Method getValue.
     *
     * @return AbstractParamField
     */
    public AbstractParamField getValue() {
        return this.value;
    }

    /**
     * Method isEnable.
     *
     * @return boolean
     */
    @Override
    public boolean isEnable() {
        // The parameter counts as enabled only when the label, field and unit are all enabled.
        return label.isEnabled() && value.isEnabled() && unit.isEnabled();
    }

    /**
     * Method printPopup.
     */
    @Override
    public void printPopup() {
        this.value.printPopup();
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
        this.unit.setEnabled(enable);
        // The border is checked again after the state changes, so disabling an empty field removes
        // its red border and enabling it brings the border back.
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
     * Method setUnit.
     *
     * @param aUnit JComboBox<String>
     */
    public void setUnit(final JComboBox<String> aUnit) {
        this.unit = aUnit;
    }

    /**
     * Method setVal.
     *
     * @param aVal AbstractParamField
     */
    @Override
    public void setVal(AbstractParamField aVal) {
        // This copies the content of aVal into the current field; setValue replaces the field
        // itself.
        this.value.setValue(aVal);
    }

    /**
     * Method setValue.
     *
     * @param aValue AbstractParamField
     */
    public void setValue(final AbstractParamField aValue) {
        this.value = aValue;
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
     * Method getLabel.
     *
     * @return JLabel
     */
    JLabel getLabel() {
        return label;
    }

    /**
     * Method getSelectedUnit.
     *
     * @return String
     */
    String getSelectedUnit() {
        // With no selection the index is -1, and getItemAt then returns null.
        final int index = unit.getSelectedIndex();
        return this.unit.getItemAt(index);
    }

}
