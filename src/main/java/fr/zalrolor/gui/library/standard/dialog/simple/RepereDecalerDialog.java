/*
 * Asks for the x and y offsets of the frame origin, in the given unit. The constructor sets a
 * two-slot array, and createClientPanel fills slots VALUE_X and VALUE_Y with position panels and
 * lays them out in a plain ParametersPanel. getValueX and getValueY read those two panels back.
 * With no keep or duplicate panel, the dialog exposes no check box value.
 */
package fr.zalrolor.gui.library.standard.dialog.simple;

import fr.zalrolor.gui.library.standard.dialog.base.AbstractDialogUnit;
import fr.zalrolor.gui.library.standard.dialog.panel.AbstractParamUnitPanel;
import fr.zalrolor.gui.library.standard.dialog.panel.ParametersPanel;
import fr.zalrolor.gui.library.standard.dialog.panel.PositionParameterPanel;
import fr.zalrolor.kernel.translation.AbstractTranslation;

import java.awt.Frame;

import javax.swing.JComponent;

/**
 * Offset of the frame origin.
 * 
 * 
 */
public class RepereDecalerDialog extends AbstractDialogUnit {

    /**
     * serialVersionUID.
     */
    private static final long serialVersionUID = 1L;

    /**
     * PARAM_MAX.
     */
    private static final int PARAM_MAX = 2;

    /**
     * VALUE_X.
     */
    private static final int VALUE_X = 0;

    /**
     * VALUE_Y.
     */
    private static final int VALUE_Y = 1;

    /**
     * @param frame
     *            the parent frame.
     * @param sUnit
     *            the unit.
     */
    public RepereDecalerDialog(final Frame frame, final String sUnit) {
        super(frame, AbstractTranslation.getInstance().translateStr("Décalage du repère"),sUnit);
        // Two slots, one per coordinate, created before init() because createClientPanel writes
        // into the array by index.
        setParamsTab(new AbstractParamUnitPanel[PARAM_MAX]);
        init();
    }

    /**
     * 
     * @return the value x of the point.
     */
    public double getValueX() {
        // The cast holds because slot VALUE_X is filled with a PositionParameterPanel. The result
        // comes from getValueInMillis, whatever unit is shown.
        return ((PositionParameterPanel) getParamsTab()[VALUE_X]).getValueInMillis();
    }

    /**
     * 
     * @return the value y of the point.
     */
    public double getValueY() {
        // Same as getValueX, for slot VALUE_Y.
        return ((PositionParameterPanel) getParamsTab()[VALUE_Y]).getValueInMillis();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected JComponent createClientPanel(final String sUnit) {

        final AbstractTranslation instance = AbstractTranslation.getInstance();

        // value x
        getParamsTab()[VALUE_X] = new PositionParameterPanel(instance.translateStr("Valeur de x"), sUnit);
        // the y value
        getParamsTab()[VALUE_Y] = new PositionParameterPanel(instance.translateStr("Valeur de y"), sUnit);

        // A plain ParametersPanel, not a keep panel, so no reference to it is stored. The getters
        // reach the fields through getParamsTab() instead.
        return new ParametersPanel(getParamsTab(), ParametersPanel.ALIGN_SECTION);
    }
}
