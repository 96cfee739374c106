/*
 * Asks for one angle, with no length unit, plus a keep check box. The constructor sets a one-slot
 * array, and createClientPanel puts an AngleParameterPanel in it and wraps it in a
 * ParametersKeepPanel. getValue and getCheck then read back the angle in radians and the check
 * box.
 */
package fr.zalrolor.gui.library.standard.dialog.simple;

import fr.zalrolor.gui.library.standard.dialog.base.AbstractDialog;
import fr.zalrolor.gui.library.standard.dialog.panel.AbstractParamUnitPanel;
import fr.zalrolor.gui.library.standard.dialog.panel.AngleParameterPanel;
import fr.zalrolor.gui.library.standard.dialog.panel.ParametersKeepPanel;
import fr.zalrolor.gui.library.standard.dialog.panel.ParametersPanel;
import fr.zalrolor.kernel.translation.AbstractTranslation;

import java.awt.Frame;

import javax.swing.JPanel;

/**
 * StraightLineAngleDialog dialog.
 * 
 * 
 */
public class StraightLineAngleDialog extends AbstractDialog {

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
     */
    public StraightLineAngleDialog(final Frame frame) {
        super(frame, AbstractTranslation.getInstance().translateStr("Saisie de la valeur de l’angle"));
        // Set before init() so createClientPanel can store the angle panel in slot VALUE.
        setParamsTab(new AbstractParamUnitPanel[PARAM_MAX]);
        init();
    }

    /**
     * @return the value of the jCheck.
     */
    public boolean getCheck() {
        // keepPanel is assigned in createClientPanel, so this needs the client panel to be built
        // first.
        return keepPanel.getCheckValue();
    }

    /**
     * @return the angle in radians.
     */
    public double getValue() {
        // Returned in radians by the panel, whatever unit it displays.
        return ((AngleParameterPanel) getParamsTab()[VALUE]).getValueInRadians();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected JPanel createClientPanel() {

        // angle value
        getParamsTab()[VALUE] = new AngleParameterPanel(AbstractTranslation.getInstance().translateStr("Angle"), "degr\ufffds");

        // No rule is added to the angle here. The keep panel reference is stored for getCheck.
        keepPanel = new ParametersKeepPanel(getParamsTab(), ParametersPanel.ALIGN_SECTION);
        return keepPanel;
    }
}
