package fr.zalrolor.gui.library.standard.dialog.panel;

import fr.zalrolor.gui.library.standard.screen.Components;

import java.awt.Font;
import java.awt.event.KeyListener;

import javax.swing.JLabel;

/**
 * <b>IntegerParameterPanel</b> represents an integer parameter on the parameter
 * dialog.
 *
 */
public class IntegerParameterPanel implements Parameter {

    /**
     * Parameter label.
     */
    private JLabel label;

    /**
     * Parameter value.
     */
    private IntegerField value;

    /**
     * Constructor.
     *
     * @param aLabel String
     * @param anInt int
     * @param bIsBold boolean
     * @param bVisible boolean
     */
    public IntegerParameterPanel(final String aLabel, final int anInt, final boolean bIsBold, final boolean bVisible) {
        // bVisible only decides whether the field starts with its default text; the panel keeps no
        // visibility flag.
        super();

        this.label = Components.getJLabelComponent(aLabel);
        if (bIsBold) {
            this.label.setFont(this.label.getFont().deriveFont(Font.BOLD));
        }
        // Only the label and field are used; setBold, setDefaultVal, setLabel(String), setVal and
        // setVisible leave them unchanged.
        this.value = new IntegerField(anInt, bVisible);
    }

    /**
     * Method addKeyListener.
     *
     * @param aKeyListener KeyListener
     */
    @Override
    public void addKeyListener(KeyListener aKeyListener) {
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
     * Method getValue.
     *
     * @return IntegerField
     */
    public IntegerField getValue() {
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
        // Nothing to do.
    }

    /**
     * Method setDefaultVal.
     *
     * @param aValue AbstractParamField
     */
    @Override
    public void setDefaultVal(final AbstractParamField aValue) {
        // Nothing to do.
    }

    /**
     * Method setEnabled.
     *
     * @param enable boolean
     */
    @Override
    public void setEnabled(boolean enable) {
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
        // Nothing to do.
    }

    /**
     * Method setVal.
     *
     * @param aValue AbstractParamField
     */
    @Override
    public void setVal(final AbstractParamField aValue) {
        // Nothing to do.
    }

    /**
     * Method setValue.
     *
     * @param aValue IntegerField
     */
    public void setValue(final IntegerField aValue) {
        this.value = aValue;
    }

    /**
     * Method setVisible.
     *
     * @param bVisible boolean
     */
    @Override
    public void setVisible(final boolean bVisible) {
        // Nothing to do.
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

}
