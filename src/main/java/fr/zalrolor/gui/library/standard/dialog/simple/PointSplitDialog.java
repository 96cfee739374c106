/*
 * Asks for one integer, the number of intervals to split into, plus the check box of a
 * ParametersKeepPanel. The constructor sizes a one-slot parameter array, then init() builds the
 * client panel, which fills slot VALUE and wraps the array in the keep panel. Afterwards getNumber
 * reads that same array and getCheck reads that same panel.
 */
package fr.zalrolor.gui.library.standard.dialog.simple;

import fr.zalrolor.gui.library.standard.dialog.base.AbstractDialog;
import fr.zalrolor.gui.library.standard.dialog.panel.IntegerParameterPanel;
import fr.zalrolor.gui.library.standard.dialog.panel.Parameter;
import fr.zalrolor.gui.library.standard.dialog.panel.ParametersKeepPanel;
import fr.zalrolor.gui.library.standard.dialog.panel.ParametersPanel;
import fr.zalrolor.gui.library.standard.dialog.panel.RuleField;
import fr.zalrolor.kernel.translation.AbstractTranslation;

import java.awt.Frame;

import javax.swing.JComponent;

/**
 * Split a line defined by two points into a number of lines.
 * 
 * 
 */
public class PointSplitDialog extends AbstractDialog {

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
    public PointSplitDialog(final Frame frame) {
        super(frame, AbstractTranslation.getInstance().translateStr("Découpage en points"));
        // The array must exist before init(), since createClientPanel writes its panel into slot
        // VALUE of getParamsTab().
        setParamsTab(new Parameter[PARAM_MAX]);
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
    public int getNumber() {
        // Unwraps twice, first the panel's value object and then its int. The cast holds because
        // createClientPanel puts an IntegerParameterPanel at VALUE.
        return ((IntegerParameterPanel) getParamsTab()[VALUE]).getValue().getValue();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected JComponent createClientPanel() {
        // the translator
        final AbstractTranslation instance = AbstractTranslation.getInstance();

        // the integer value
        getParamsTab()[VALUE] = new IntegerParameterPanel(instance.translateStr("Nombre d’intervalles"), 1, false, false);
        // Attached to the panel's own rule list, this rejects an entry equal to 0, so a split into
        // zero intervals cannot be entered. Negative values are not ruled out by this rule.
        final RuleField ruleNotZero = new RuleField(RuleField.TYPE_INTEGER, RuleField.OP_DIFF, "0",
                instance.translateStr("Le champ ne peut pas prendre la valeur 0"));
        ((IntegerParameterPanel) getParamsTab()[VALUE]).getRules().add(ruleNotZero);

        // Wraps the same array, so getNumber reads the field the user edited. Keeping the
        // reference is what lets getCheck read the check box.
        keepPanel = new ParametersKeepPanel(getParamsTab(), ParametersPanel.ALIGN_SECTION);

        return keepPanel;
    }

}
