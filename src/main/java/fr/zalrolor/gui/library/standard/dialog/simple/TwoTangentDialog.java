/*
 * Asks for one radius, in the given unit, together with a keep check box. A one-slot array set in
 * the constructor is filled by createClientPanel with a LongueurParameterPanel and wrapped in a
 * ParametersKeepPanel. getRadius and getCheck read that field and that check box back.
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
 * Tangent between two circles.
 * 
 * 
 */
public class TwoTangentDialog extends AbstractDialogUnit {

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
    public TwoTangentDialog(final Frame frame, final String sUnit) {
        super(frame, AbstractTranslation.getInstance().translateStr("Saisie de la valeur du rayon"),sUnit);
        // Created before init() because createClientPanel writes the radius panel into slot VALUE.
        setParamsTab(new AbstractParamUnitPanel[PARAM_MAX]);
        init();
    }

    /**
     * @return the value of the jCheck.
     */
    public boolean getCheck() {
        // Depends on keepPanel, which only createClientPanel assigns.
        return keepPanel.getCheckValue();
    }

    /**
     * @return the jValue.
     */
    public double getRadius() {
        // Read through getValueInMillis. No rule beyond the panel's own is added, so this class
        // does not reject zero.
        return ((LongueurParameterPanel) getParamsTab()[VALUE]).getValueInMillis();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected JComponent createClientPanel(final String sUnit) {

        // distance double value
        getParamsTab()[VALUE] = new LongueurParameterPanel(AbstractTranslation.getInstance().translateStr("Rayon"), sUnit);

        // Wrapping the shared array puts the radius field inside the keep panel, whose reference
        // getCheck needs.
        keepPanel = new ParametersKeepPanel(getParamsTab(), ParametersPanel.ALIGN_SECTION);

        return keepPanel;
    }
}
