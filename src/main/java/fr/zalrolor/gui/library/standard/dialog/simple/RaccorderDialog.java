/*
 * Asks for a single radius, in the unit passed to the constructor, together with a keep check box.
 * The one-slot array set in the constructor is filled by createClientPanel with a
 * LongueurParameterPanel and wrapped in a ParametersKeepPanel. getRadius and getCheck then read
 * that panel and its check box.
 */
package fr.zalrolor.gui.library.standard.dialog.simple;

import fr.zalrolor.gui.library.standard.dialog.base.AbstractDialogUnit;
import fr.zalrolor.gui.library.standard.dialog.panel.AbstractParamUnitPanel;
import fr.zalrolor.gui.library.standard.dialog.panel.LongueurParameterPanel;
import fr.zalrolor.gui.library.standard.dialog.panel.ParametersKeepPanel;
import fr.zalrolor.gui.library.standard.dialog.panel.ParametersPanel;
import fr.zalrolor.kernel.translation.AbstractTranslation;

import java.awt.Frame;

import javax.swing.JComponent;

/**
 * Raccorder two lines or two arcs.
 * 
 * 
 */
public class RaccorderDialog extends AbstractDialogUnit {

    /**
     * serialVersionUID.
     */
    private static final long serialVersionUID = 1L;

    /**
     * PARAM_MAX.
     */
    private static final int PARAM_MAX = 1;

    /**
     * VALUE.
     */
    private static final int VALUE = 0;

    /**
     * 
     * keepPanel.
     */
    private ParametersKeepPanel keepPanel;

    /**
     * 
     * @param frame
     *            the parent frame.
     * @param sUnit
     *            the default unit.
     */
    public RaccorderDialog(final Frame frame, final String sUnit) {
        super(frame, AbstractTranslation.getInstance().translateStr("Saisie de la valeur du rayon"),sUnit);
        // Set before init() because createClientPanel stores the radius panel in this array by
        // index.
        setParamsTab(new AbstractParamUnitPanel[PARAM_MAX]);
        init();
    }

    /**
     * @return the value of the jCheck.
     */
    public boolean getCheck() {
        return keepPanel.getCheckValue();
    }

    /**
     * @return the jValue.
     */
    public double getRadius() {
        // Returns the value through getValueInMillis rather than in the unit shown. The cast
        // relies on slot VALUE holding the LongueurParameterPanel built below.
        return ((LongueurParameterPanel) getParamsTab()[VALUE]).getValueInMillis();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected JComponent createClientPanel(final String sUnit) {
        // the distance double value
        getParamsTab()[VALUE] = new LongueurParameterPanel(AbstractTranslation.getInstance().translateStr("Rayon"), sUnit);

        // No extra rule is attached to the radius here, so this class does not reject a zero
        // value.
        keepPanel = new ParametersKeepPanel(getParamsTab(), ParametersPanel.ALIGN_SECTION);

        return keepPanel;
    }
}
