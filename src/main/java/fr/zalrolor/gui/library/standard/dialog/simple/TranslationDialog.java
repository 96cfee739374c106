package fr.zalrolor.gui.library.standard.dialog.simple;

import fr.zalrolor.gui.library.standard.dialog.base.AbstractDialogUnit;
import fr.zalrolor.gui.library.standard.dialog.panel.AbstractParamUnitPanel;
import fr.zalrolor.gui.library.standard.dialog.panel.ParametersDuplicatePanel;
import fr.zalrolor.gui.library.standard.dialog.panel.ParametersPanel;
import fr.zalrolor.gui.library.standard.dialog.panel.PositionParameterPanel;
import fr.zalrolor.kernel.translation.AbstractTranslation;

import java.awt.Frame;

import javax.swing.JComponent;

/**
 * Translation dialog.
 * 
 * 
 */
public class TranslationDialog extends AbstractDialogUnit {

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
     * 
     * parametersPanel.
     */
    private ParametersDuplicatePanel parametersPanel;

    /**
     * 
     * @param frame
     *            the parent frame.
     * @param sUnit
     *            the default unit.
     */
    public TranslationDialog(final Frame frame, final String sUnit) {
        super(frame, AbstractTranslation.getInstance().translateStr("Translation"),sUnit);
        // Allocated before init(); createClientPanel fills slots VALUE_X and VALUE_Y.
        setParamsTab(new AbstractParamUnitPanel[PARAM_MAX]);
        init();
    }

    /**
     * @return true, duplicate the item during the translation.
     */
    public boolean getDuplicateCheck() {
        // parametersPanel is set only in createClientPanel. Its check box says whether the items
        // are duplicated rather than moved.
        return parametersPanel.getCheckValue();
    }

    /**
     * @return the offset x value.
     */
    public double getValueX() {
        // Both offsets are PositionParameterPanel, so exchanging VALUE_X and VALUE_Y would swap
        // the axes without a cast error.
        return ((PositionParameterPanel) getParamsTab()[VALUE_X]).getValueInMillis();
    }

    /**
     * @return the offset y value.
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

        // value x
        getParamsTab()[VALUE_X] = new PositionParameterPanel(instance.translateStr("Décalage en x"), sUnit);
        // value y
        getParamsTab()[VALUE_Y] = new PositionParameterPanel(instance.translateStr("Décalage en y"), sUnit);

        // Aligned by section, as in the other dialogs. This is a duplicate panel rather than a
        // keep panel, and getDuplicateCheck reads its check box.
        parametersPanel = new ParametersDuplicatePanel(getParamsTab(), ParametersPanel.ALIGN_SECTION);

        return parametersPanel;
    }
}
