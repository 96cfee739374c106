package fr.zalrolor.gui.library.standard.dialog.panel;

import fr.zalrolor.gui.library.standard.screen.Components;
import fr.zalrolor.kernel.unit.AngleMeasure;
import fr.zalrolor.kernel.unit.UnitMeasure;

import java.awt.Font;

import javax.swing.JComboBox;

/**
 * <b>DoubleUnitParameterPanel</b> represents a double parameter with an unit on the parameter dialog.
 *
 */
public class DoubleUnitParameterPanel extends AbstractParamUnitPanel {

    /**
     * Default value with panel creation model.
     */
    private double defaultValue;
    /**
     * Visible.
     */
    private boolean visible;

    /**
     * Constructor.
     *
     * @param aLabel String
     * @param doubleDefault double
     * @param aUnit JComboBox<String>
     * @param bIsBold boolean
     * @param bVisible boolean
     */
    public DoubleUnitParameterPanel(final String aLabel, 
            final double doubleDefault, final JComboBox<String> aUnit,
            final boolean bIsBold, final boolean bVisible) {
        // Label, value and unit are all set here because the base class uses them without null
        // checks.
        super();

        this.defaultValue = doubleDefault;
        this.visible = bVisible;
        this.setLabel(Components.getJLabelComponent(aLabel));
        if (bIsBold) {
            this.getLabel().setFont(this.getLabel().getFont().deriveFont(Font.BOLD));
        }
        // The cast in the getters depends on this field being a DoubleField; a different field
        // passed to setValue later would make them throw ClassCastException.
        this.setValue(new DoubleField(doubleDefault, bVisible));
        this.setUnit(aUnit);
    }

    /**
     * Method getValueInMillis.
     *
     * @return double
     */
    public double getValueInMillis() {
        final double num = ((DoubleField) this.getValue()).getValue();

        final String unit = this.getSelectedUnit();
        final UnitMeasure um = UnitMeasure.getInstance();
        // The number is converted using the unit text currently selected; if nothing is selected,
        // null is passed as the unit.
        return um.getInMillimeters(unit, num);
    }

    /**
     * Method getValueInRadians.
     *
     * @return double
     */
    public double getValueInRadians() {
        final double num = ((DoubleField) this.getValue()).getValue();

        final String unit = this.getSelectedUnit();
        final AngleMeasure am = AngleMeasure.getInstance();
        return am.getInRadians(unit, num);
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
     * Method setBold.
     *
     * @param aBold boolean
     */
    @Override
    public void setBold(final boolean aBold) {
        Font font = this.getLabel().getFont();
        font = new Font(font.getName(), aBold ? Font.BOLD : Font.PLAIN, font.getSize());
        this.getLabel().setFont(font);
    }

    /**
     * Method setDefaultVal.
     *
     * @param aValue AbstractParamField
     */
    @Override
    public void setDefaultVal(final AbstractParamField aValue) {
        if (aValue instanceof DoubleField) {
            final DoubleField df = ((DoubleField) aValue);
            // The panel's default is the constructor's until this runs, and setVisible pushes that
            // value into the field.
            this.defaultValue = df.getValue();
            printDefaultValue();
        }
    }

    /**
     * Method setLabel.
     *
     * @param name String
     */
    @Override
    public void setLabel(final String name) {
        this.getLabel().setText(name);
    }

    /**
     * Method setUnit.
     *
     * @param name String
     */
    @Override
    public void setUnit(final String name) {
        // The item is selected only when name matches an entry of the combo box.
        this.getUnit().setSelectedItem(name);
    }

    /**
     * Method setVisible.
     *
     * @param bVisible boolean
     */
    @Override
    public void setVisible(final boolean bVisible) {
        this.visible = bVisible;
        // Pushes the panel's default text and shows or hides the field component.
        printDefaultValue();
    }

    /**
     * Method printDefaultValue.
     */
    private void printDefaultValue() {
        ((DoubleField) this.getValue()).setDefaultValue(Double.toString(defaultValue));
        ((DoubleField) this.getValue()).setVisible(this.visible);
    }

}
