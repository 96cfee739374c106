/*
 * Collects the settings of a polar grid: the number of arcs and of rays, a start angle, an angle
 * step and a radius step. A seven-slot array holds two SeparatorPanel titles and five input panels
 * at the indices named by the constants. createClientPanel fills them all and lays them out in a
 * ParametersPanel, and each getter casts its slot back to the type stored there. Angles are
 * returned in radians, the radius step through getValueInMillis, and the counts as ints.
 */
package fr.zalrolor.gui.library.standard.dialog.simple;

import fr.zalrolor.gui.library.standard.dialog.base.AbstractDialogUnit;
import fr.zalrolor.gui.library.standard.dialog.panel.AngleParameterPanel;
import fr.zalrolor.gui.library.standard.dialog.panel.IntegerParameterPanel;
import fr.zalrolor.gui.library.standard.dialog.panel.LongueurParameterPanel;
import fr.zalrolor.gui.library.standard.dialog.panel.Parameter;
import fr.zalrolor.gui.library.standard.dialog.panel.ParametersPanel;
import fr.zalrolor.gui.library.standard.dialog.panel.RuleField;
import fr.zalrolor.gui.library.standard.dialog.panel.SeparatorPanel;
import fr.zalrolor.kernel.translation.AbstractTranslation;

import java.awt.Frame;

import javax.swing.JPanel;

/**
 * Grid in polar frame.
 * 
 * 
 */
public class ReseauPolaireDialog extends AbstractDialogUnit {

    /**
     * serialVersionUID.
     */
    private static final long serialVersionUID = 1L;

    /**
     * PARAM_SIZE.
     */
    private static final int PARAM_SIZE = 7;

    /**
     * TITLE_ONE.
     */
    private static final int TITLE_ONE = 0;

    /**
     * ARCS.
     */
    private static final int ARCS = 1;

    /**
     * RAYONS.
     */
    private static final int RAYONS = 2;

    /**
     * TITLE_TWO.
     */
    private static final int TITLE_TWO = 3;

    /**
     * START.
     */
    private static final int START = 4;

    /**
     * OFFSET_ANGLE.
     */
    private static final int OFFSET_ANGLE = 5;

    /**
     * OFFSET_RAYON.
     */
    private static final int OFFSET_RAYON = 6;

    /**
     * 
     * @param frame
     *            the parent frame.
     * @param sUnit
     *            the default unit.
     */
    public ReseauPolaireDialog(final Frame frame, final String sUnit) {
        super(frame, AbstractTranslation.getInstance().translateStr("Réseau polaire"),sUnit);
        // Typed as Parameter so titles and inputs share one array. It is set before init() because
        // createClientPanel writes every slot by index.
        setParamsTab(new Parameter[PARAM_SIZE]);
        init();
    }

    /**
     * @return the value of the angle pas.
     */
    public double getValueAnglePas() {
        // Reads slot OFFSET_ANGLE, the angle step, not the start angle. Both slots hold
        // AngleParameterPanels, so a swapped index would still cast without error.
        return ((AngleParameterPanel) getParamsTab()[OFFSET_ANGLE]).getValueInRadians();
    }

    /**
     * @return the value of the start angle.
     */
    public double getValueAngleStart() {
        // Reads the start angle, already converted to radians by the panel. Its rule list is
        // emptied in createClientPanel, so no rule limits it.
        return ((AngleParameterPanel) getParamsTab()[START]).getValueInRadians();
    }

    /**
     * @return the value of nbr arcs.
     */
    public int getValueNbrArcs() {
        // Count of arcs, which createClientPanel requires to be at least 1.
        return ((IntegerParameterPanel) getParamsTab()[ARCS]).getValue().getValue();
    }

    /**
     * @return the value of nbr rayons.
     */
    public int getValueNbrRayons() {
        // Count of rays from slot RAYONS, held to 1 or more by the same shared rule.
        return ((IntegerParameterPanel) getParamsTab()[RAYONS]).getValue().getValue();
    }

    /**
     * @return the value of the rayon pas.
     */
    public double getValueRayonPas() {
        // Radius step from slot OFFSET_RAYON. No rule applies to it once createClientPanel has
        // cleared its rules.
        return ((LongueurParameterPanel) getParamsTab()[OFFSET_RAYON]).getValueInMillis();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected JPanel createClientPanel(final String sUnit) {
        final AbstractTranslation instance = AbstractTranslation.getInstance();

        // title 1
        getParamsTab()[TITLE_ONE] = new SeparatorPanel(instance.translateStr("Nombre de motifs"), true, true);

        // number of arcs and rayons
        getParamsTab()[ARCS] = new IntegerParameterPanel(instance.translateStr("Nombre d’arcs"), 0, false, false);
        getParamsTab()[RAYONS] = new IntegerParameterPanel(instance.translateStr("Nombre de rayons"), 0, false, false);
        // One rule object, requiring at least 1, is shared by both count fields and added to their
        // value objects.
        final RuleField rule = new RuleField(RuleField.TYPE_INTEGER, RuleField.OP_EQUAL_SUP, "1",
                instance.translateStr("Le champ doit être supérieur ou égal é 1"));
        ((IntegerParameterPanel) getParamsTab()[ARCS]).getValue().getRules().add(rule);
        ((IntegerParameterPanel) getParamsTab()[RAYONS]).getValue().getRules().add(rule);

        // title 2
        getParamsTab()[TITLE_TWO] = new SeparatorPanel(instance.translateStr("Positions des motifs"), true, true);

        // start angle
        getParamsTab()[START] = new AngleParameterPanel(instance.translateStr("Angle de départ"), "degr\ufffds");
        // angle step
        getParamsTab()[OFFSET_ANGLE] = new AngleParameterPanel(instance.translateStr("Valeur du pas de l’angle"), "degr\ufffds");
        // rayon step
        getParamsTab()[OFFSET_RAYON] = new LongueurParameterPanel(instance.translateStr("Valeur du pas du rayon"), sUnit);
        ((AngleParameterPanel) getParamsTab()[START]).getRules().clear();
        ((AngleParameterPanel) getParamsTab()[OFFSET_ANGLE]).getRules().clear();
        ((LongueurParameterPanel) getParamsTab()[OFFSET_RAYON]).getRules().clear();

        // sUnit reaches only the radius step panel, while the two angle panels get a fixed unit
        // string. All three have had their rule lists cleared just above.
        return new ParametersPanel(getParamsTab(), ParametersPanel.ALIGN_SECTION);
    }
}
