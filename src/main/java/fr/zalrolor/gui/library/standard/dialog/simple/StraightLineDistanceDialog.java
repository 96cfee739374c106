/*
 * Asks for a non-zero distance in the given unit, with an optional keep check box chosen by the
 * keep argument. The constructor records that choice in bKeep before init(). createClientPanel
 * then builds the length panel, attaches a not-zero rule, and wraps the one-slot array in either a
 * ParametersKeepPanel or a plain ParametersPanel. getDistance reads the value through
 * getValueInMillis and getCheck reads the keep check box.
 */
package fr.zalrolor.gui.library.standard.dialog.simple;

import fr.zalrolor.gui.library.standard.dialog.base.AbstractDialogUnit;
import fr.zalrolor.gui.library.standard.dialog.panel.AbstractParamUnitPanel;
import fr.zalrolor.gui.library.standard.dialog.panel.LongueurParameterPanel;
import fr.zalrolor.gui.library.standard.dialog.panel.ParametersKeepPanel;
import fr.zalrolor.gui.library.standard.dialog.panel.ParametersPanel;
import fr.zalrolor.gui.library.standard.dialog.panel.RuleField;
import fr.zalrolor.kernel.translation.AbstractTranslation;

import java.awt.Frame;

import javax.swing.JPanel;

/**
 * StraightLineDialog.
 * 
 * 
 */
public class StraightLineDistanceDialog extends AbstractDialogUnit {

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
     * bKeep.
     */
    private final boolean bKeep;

    /**
     * 
     * @param frame
     *            the parent frame.
     * @param sUnit
     *            the default unit.
     * @param keep
     *            true, show the keep check box.
     */
    public StraightLineDistanceDialog(final Frame frame, final String sUnit, final boolean keep) {
        super(frame, AbstractTranslation.getInstance().translateStr("Saisie de la valeur de la distance"),sUnit);
        setParamsTab(new AbstractParamUnitPanel[PARAM_MAX]);
        // Must be assigned before init(), since createClientPanel reads bKeep to choose the
        // wrapping panel.
        bKeep = keep;
        init();
    }

    /**
     * @return the value of the jCheck.
     */
    public boolean getCheck() {
        // keepPanel is set only when the dialog was built with keep true, so this is only
        // meaningful for such dialogs.
        return keepPanel.getCheckValue();
    }

    /**
     * @return the jValue.
     */
    public double getDistance() {
        // The cast holds because slot VALUE always gets a LongueurParameterPanel, whichever
        // wrapper is chosen.
        return ((LongueurParameterPanel) getParamsTab()[VALUE]).getValueInMillis();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected JPanel createClientPanel(final String sUnit) {
        // the distance double value
        getParamsTab()[VALUE] = new LongueurParameterPanel(AbstractTranslation.getInstance().translateStr("Distance"), sUnit);

        final AbstractTranslation instance = AbstractTranslation.getInstance();
        // Compared as a double against 0.0, this rule rejects a zero distance. Negative values are
        // not ruled out by it.
        final RuleField ruleNotZero = new RuleField(RuleField.TYPE_DOUBLE, RuleField.OP_DIFF, "0.0",
                instance.translateStr("Le champ ne peut pas prendre la valeur 0.0"));
        ((LongueurParameterPanel) getParamsTab()[VALUE]).getRules().add(ruleNotZero);

        JPanel myPanel = null;
        // Both branches align by section. Only the keep branch sets keepPanel.
        if (bKeep) {
            keepPanel = new ParametersKeepPanel(getParamsTab(), ParametersPanel.ALIGN_SECTION);
            myPanel = keepPanel;
        } else {
            myPanel = new ParametersPanel(getParamsTab(), ParametersPanel.ALIGN_SECTION);
        }

        // Returns the keep panel when bKeep is true, otherwise the plain panel. Either way it
        // wraps the same one-slot array.
        return myPanel;
    }
}
