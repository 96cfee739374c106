package fr.zalrolor.gui.library.standard.dialog.simple;

import fr.zalrolor.gui.library.standard.dialog.base.AbstractDialogUnit;
import fr.zalrolor.gui.library.standard.dialog.panel.AbstractParamUnitPanel;
import fr.zalrolor.gui.library.standard.dialog.panel.ParametersKeepPanel;
import fr.zalrolor.gui.library.standard.dialog.panel.ParametersPanel;
import fr.zalrolor.gui.library.standard.dialog.panel.PositionParameterPanel;
import fr.zalrolor.kernel.translation.AbstractTranslation;

import java.awt.Frame;

import javax.swing.JComponent;

/**
 * Creation d'un point en relatif.
 * 
 * 
 */
public class PointRelativeDialog extends AbstractDialogUnit {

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
     * keepPanel.
     */
    private ParametersKeepPanel keepPanel;

    /**
     * 
     * @param frame
     *            the parent frame.
     * @param sUnit
     *            the unit.
     */
    public PointRelativeDialog(final Frame frame, final String sUnit) {
        // The title goes through the translator before reaching the base class; sUnit is passed on
        // with it.
        super(frame, AbstractTranslation.getInstance().translateStr("Création d’un point en relatif"),sUnit);
        // Allocated before init(), one slot per field. createClientPanel fills slots VALUE_X and
        // VALUE_Y by index, so PARAM_MAX must match the number of fields it writes.
        setParamsTab(new AbstractParamUnitPanel[PARAM_MAX]);
        init();
    }

    /**
     * @return the value of the jCheck.
     */
    public boolean getCheck() {
        // keepPanel is assigned only in createClientPanel, so this must not be called before the
        // client panel exists.
        return keepPanel.getCheckValue();
    }

    /**
     * 
     * @return the value x of the point.
     */
    public double getValueX() {
        // The cast relies on slot VALUE_X holding a PositionParameterPanel, as set in
        // createClientPanel. The value is whatever getValueInMillis reports, not the raw number
        // typed in sUnit.
        return ((PositionParameterPanel) getParamsTab()[VALUE_X]).getValueInMillis();
    }

    /**
     * 
     * @return the value y of the point.
     */
    public double getValueY() {
        return ((PositionParameterPanel) getParamsTab()[VALUE_Y]).getValueInMillis();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected JComponent createClientPanel(final String sUnit) {

        final AbstractTranslation instance = AbstractTranslation.getInstance();

        // the x value
        getParamsTab()[VALUE_X] = new PositionParameterPanel(instance.translateStr("Valeur de x"), sUnit);
        // the y value
        getParamsTab()[VALUE_Y] = new PositionParameterPanel(instance.translateStr("Valeur de y"), sUnit);

        // The keep panel gets the same array, so the getters read the very fields shown.
        keepPanel = new ParametersKeepPanel(getParamsTab(), ParametersPanel.ALIGN_SECTION);

        return keepPanel;
    }
}
