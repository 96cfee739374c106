package fr.zalrolor.gui.library.standard.dialog.simple;

import fr.zalrolor.gui.library.standard.dialog.base.AbstractDialogUnit;
import fr.zalrolor.gui.library.standard.dialog.panel.AbstractParamUnitPanel;
import fr.zalrolor.gui.library.standard.dialog.panel.LongueurParameterPanel;
import fr.zalrolor.gui.library.standard.dialog.panel.ParametersKeepPanel;
import fr.zalrolor.gui.library.standard.dialog.panel.ParametersPanel;
import fr.zalrolor.gui.library.standard.dialog.panel.RuleField;
import fr.zalrolor.kernel.translation.AbstractTranslation;

import java.awt.Frame;

import javax.swing.JComponent;

/**
 * <p>
 * Dialog box to create a fillet.
 * </p>
 */
public class CongeDialog extends AbstractDialogUnit {
	/**
	 * Id of class for serialization.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Id parameter.
	 */
	private static final int PARAM_MAX = 1;
	/**
	 * Id value parameter.
	 */
	private static final int VALUE = 0;
	/**
	 * Panel that stores the check boxes.
	 */
	private ParametersKeepPanel keepPanel;
	
	/**
	 * <p>
	 * Constructor of {@code CongeDialog}.
	 * </p>
	 * 
	 * @param parent
	 *           {@link Frame}
	 * @param sUnit
	 *           {@link String}
	 */
	public CongeDialog(final Frame parent, final String sUnit) {
		super(parent, AbstractTranslation.getInstance().translateStr("Saisie de la valeur du congé"), sUnit);
		// PARAM_MAX = 1 gives the single VALUE slot. It is created before init() because
		// createClientPanel fills it.
		setParamsTab(new AbstractParamUnitPanel[PARAM_MAX]);
		init();
	}
	
	/**
	 * <p>
	 * Getter of the mode.
	 * </p>
	 * 
	 * @return {@link boolean}
	 */
	public boolean getCheck() {
		// Valid only after createClientPanel has assigned keepPanel.
		return keepPanel.getCheckValue();
	}
	/**
	 * <p>
	 * Getter of the radius of the fillet.
	 * </p>
	 * 
	 * @return {@code double}
	 */
	public double getRadius() {
		// The fillet radius comes from the VALUE slot through getValueInMillis. The cast relies on
		// createClientPanel putting a LongueurParameterPanel there.
		return ((LongueurParameterPanel) getParamsTab()[VALUE]).getValueInMillis();
	}

	/**
	 * <p>
	 * Creates a panel with parameters.
	 * </p>
	 *
	 * @return {@link JComponent}
	 */
	@Override
	protected JComponent createClientPanel(final String sUnit) {
		final AbstractTranslation translation = AbstractTranslation.getInstance();
		// A zero rule is added to this field's rules before the panel is built. Its message states
		// that the value 0.0 is refused.
		getParamsTab()[VALUE] = new LongueurParameterPanel(translation.translateStr("Rayon"),
		                                              sUnit);
		// Create rule about the radius parameter
		final RuleField rule = new RuleField(RuleField.TYPE_DOUBLE,
		                                     RuleField.OP_DIFF,
		                                     "0.0",
		                                     translation.translateStr("Le champ ne peut pas prendre la valeur 0.0"));
		((LongueurParameterPanel) getParamsTab()[VALUE]).getRules().add(rule);
				
		// Stored so getCheck can read the check box state after the dialog closes.
		keepPanel = new ParametersKeepPanel(getParamsTab(), ParametersPanel.ALIGN_SECTION);
		return keepPanel;
	}
}
