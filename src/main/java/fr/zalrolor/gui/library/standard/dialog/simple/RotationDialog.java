/*
 * Asks for a rotation angle and whether to duplicate the item, with no length unit. The one-slot
 * array holds an AngleParameterPanel, which createClientPanel wraps in a ParametersDuplicatePanel
 * and keeps a reference to. getAngle reads the angle in radians and getDuplicate reads that
 * panel's check box.
 */
package fr.zalrolor.gui.library.standard.dialog.simple;

import fr.zalrolor.gui.library.standard.dialog.base.AbstractDialog;
import fr.zalrolor.gui.library.standard.dialog.panel.AbstractParamUnitPanel;
import fr.zalrolor.gui.library.standard.dialog.panel.AngleParameterPanel;
import fr.zalrolor.gui.library.standard.dialog.panel.ParametersDuplicatePanel;
import fr.zalrolor.gui.library.standard.dialog.panel.ParametersPanel;
import fr.zalrolor.kernel.translation.AbstractTranslation;

import java.awt.Frame;

import javax.swing.JComponent;

/**
 * Rotation dialog.
 * 
 * 
 */
public class RotationDialog extends AbstractDialog {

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
     * duplicatePanel.
     */
    private ParametersDuplicatePanel duplicatePanel;

    /**
     * 
     * @param frame
     *            the parent frame.
     */
    public RotationDialog(final Frame frame) {
        super(frame, AbstractTranslation.getInstance().translateStr("Rotation"));
        // Set before init() because createClientPanel stores the angle panel in slot VALUE.
        setParamsTab(new AbstractParamUnitPanel[PARAM_MAX]);
        init();
    }

    /**
     * @return the angle in radians.
     */
    public double getAngle() {
        // The panel does the conversion to radians. The cast relies on slot VALUE holding the
        // AngleParameterPanel.
        return ((AngleParameterPanel) getParamsTab()[VALUE]).getValueInRadians();
    }

    /**
     * @return true, duplicate the item during the rotation.
     */
    public boolean getDuplicate() {
        // Only works once createClientPanel has run, since that is where duplicatePanel is
        // assigned.
        return duplicatePanel.getCheckValue();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected JComponent createClientPanel() {

        // angle value
        getParamsTab()[VALUE] = new AngleParameterPanel(AbstractTranslation.getInstance().translateStr("Angle"), "degr\ufffds");

        // The duplicate panel's check box is what getDuplicate reads.
        duplicatePanel = new ParametersDuplicatePanel(getParamsTab(), ParametersPanel.ALIGN_SECTION);

        // The duplicate panel wraps the shared array, so the angle field is laid out inside it.
        return duplicatePanel;
    }
}
