package fr.zalrolor.gui.library.standard.dialog.panel;

import fr.zalrolor.gui.library.standard.combobox.ComboBoxUnitAngleAbbr;

import java.awt.Dimension;

/**
 * <b>AngleParameterPanel</b> represents an angle parameter on the parameter
 * dialog.
 *
 */
public class AngleParameterPanel extends DoubleUnitParameterPanel {

    /**
     * Fixed dimension.
     */
    private static final Dimension DIMENSION = new Dimension(75, 20);

    /**
     * Constructor.
     *
     * @param aLabel String
     * @param aUnit String
     */
    public AngleParameterPanel(final String aLabel, final String aUnit) {
        // The default is 0.0, the label is not bold and the value is not visible, so the text
        // starts empty; the unit combo is fixed at 75 by 20.
        super(aLabel, 0.0, new ComboBoxUnitAngleAbbr(aUnit, DIMENSION), false, false);

    }
}
