/*
 * Collects the settings of a cartesian grid: how many columns and lines, and the X and Y offsets,
 * in the given unit. The six-slot array mixes two SeparatorPanel titles with four input panels,
 * and the index constants fix where each one sits. createClientPanel fills every slot and lays
 * them out in a ParametersPanel. The four getters each cast their slot back to the panel type
 * stored there. The title slots hold no value and have no getter.
 */
package fr.zalrolor.gui.library.standard.dialog.simple;

import fr.zalrolor.gui.library.standard.dialog.base.AbstractDialogUnit;
import fr.zalrolor.gui.library.standard.dialog.panel.IntegerParameterPanel;
import fr.zalrolor.gui.library.standard.dialog.panel.Parameter;
import fr.zalrolor.gui.library.standard.dialog.panel.ParametersPanel;
import fr.zalrolor.gui.library.standard.dialog.panel.PositionParameterPanel;
import fr.zalrolor.gui.library.standard.dialog.panel.RuleField;
import fr.zalrolor.gui.library.standard.dialog.panel.SeparatorPanel;
import fr.zalrolor.kernel.translation.AbstractTranslation;

import java.awt.Frame;

import javax.swing.JPanel;

/**
 * Tools to build a grid. Grid composed with a pattern.
 * 
 * 
 */
public class ReseauCartesienDialog extends AbstractDialogUnit {

    /**
     * serialVersionUID.
     */
    private static final long serialVersionUID = 1L;

    /**
     * PARAM_SIZE.
     */
    private static final int PARAM_SIZE = 6;

    /**
     * TITLE_ONE.
     */
    private static final int TITLE_ONE = 0;

    /**
     * COLUMN.
     */
    private static final int COLUMN = 1;

    /**
     * LINE.
     */
    private static final int LINE = 2;

    /**
     * TITLE_TWO.
     */
    private static final int TITLE_TWO = 3;

    /**
     * OFFSET_X.
     */
    private static final int OFFSET_X = 4;

    /**
     * OFFSET_Y.
     */
    private static final int OFFSET_Y = 5;

    /**
     * 
     * @param frame
     *            the parent frame.
     * @param sUnit
     *            the default unit.
     */
    public ReseauCartesienDialog(final Frame frame, final String sUnit) {
        super(frame, AbstractTranslation.getInstance().translateStr("Réseau cartésien"),sUnit);
        // Typed as Parameter because the array holds both separators and input panels. It must
        // exist before init() so createClientPanel can fill it.
        setParamsTab(new Parameter[PARAM_SIZE]);
        init();
    }

    /**
     * @return the value of nbr x.
     */
    public int getjValueNbrx() {
        // Reads the column count through the panel's value object. createClientPanel attaches a
        // rule requiring at least 1 to this field.
        return ((IntegerParameterPanel) getParamsTab()[COLUMN]).getValue().getValue();
    }

    /**
     * @return the value of nbr y.
     */
    public int getjValueNbry() {
        // Same as the column count, but for slot LINE, which carries the same at-least-1 rule.
        return ((IntegerParameterPanel) getParamsTab()[LINE]).getValue().getValue();
    }

    /**
     * @return the offset x value.
     */
    public double getValueX() {
        // The offset comes back through getValueInMillis, whatever unit is shown.
        return ((PositionParameterPanel) getParamsTab()[OFFSET_X]).getValueInMillis();
    }

    /**
     * @return the offset y value.
     */
    public double getValueY() {
        // Same as getValueX, for slot OFFSET_Y.
        return ((PositionParameterPanel) getParamsTab()[OFFSET_Y]).getValueInMillis();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected JPanel createClientPanel(final String sUnit) {
        final AbstractTranslation instance = AbstractTranslation.getInstance();

        // title 1
        getParamsTab()[TITLE_ONE] = new SeparatorPanel(instance.translateStr("Nombre de motifs"), true, true);

        // number of columns and lines
        getParamsTab()[COLUMN] = new IntegerParameterPanel(instance.translateStr("Nombre de colonnes"), 0, false, false);
        getParamsTab()[LINE] = new IntegerParameterPanel(instance.translateStr("Nombre de lignes"), 0, false, false);
        // One rule object, requiring a value of 1 or more, is shared by both count fields. It is
        // added to each panel's value object, not to the panel's own rule list.
        final RuleField rule = new RuleField(RuleField.TYPE_INTEGER, RuleField.OP_EQUAL_SUP, "1",
                instance.translateStr("Le champ doit être supérieur ou égal é 1"));
        ((IntegerParameterPanel) getParamsTab()[COLUMN]).getValue().getRules().add(rule);
        ((IntegerParameterPanel) getParamsTab()[LINE]).getValue().getRules().add(rule);

        // title 2
        getParamsTab()[TITLE_TWO] = new SeparatorPanel(instance.translateStr("Position relative du motif"), true, true);

        // offset x
        getParamsTab()[OFFSET_X] = new PositionParameterPanel(instance.translateStr("Décalage en X"), sUnit);
        // offset y
        getParamsTab()[OFFSET_Y] = new PositionParameterPanel(instance.translateStr("Décalage en Y"), sUnit);

        // Passes all six slots, titles included. Every slot has been filled above, so none is null
        // when the panel is built.
        return new ParametersPanel(getParamsTab(), ParametersPanel.ALIGN_SECTION);
    }
}
