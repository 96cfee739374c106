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
 * Dialog box to create a corner.
 * </p>
 */
public class CornerDialog extends AbstractDialogUnit {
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
	 * Constructor of {@code CornerDialog}.
	 * </p>
	 * 
	 * @param parent
	 *           {@link Frame}
	 * @param sUnit
	 *           {@link String}
	 */
	public CornerDialog(final Frame parent, final String sUnit) {
		super(parent, AbstractTranslation.getInstance().translateStr("Saisie de la valeur du chanfrein"), sUnit);
		// The one-slot array is set before init(), because createClientPanel writes into it at
		// VALUE.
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
		// Relies on keepPanel assigned in createClientPanel.
		return keepPanel.getCheckValue();
		
	}
	/**
	 * <p>
	 * Getter of the length of the corner on a line.
	 * </p>
	 * 
	 * @return {@code double}
	 */
	public double getValue() {
		// One length read through getValueInMillis. The cast assumes slot VALUE holds the
		// LongueurParameterPanel created below.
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
		// The zero rule added after this panel is created uses the message stating that 0.0 is
		// refused.
		getParamsTab()[VALUE] = new LongueurParameterPanel(translation.translateStr("Valeur"),
		                                              sUnit);
		// Create rule about the value parameter
		final RuleField rule = new RuleField(RuleField.TYPE_DOUBLE,
		                                     RuleField.OP_DIFF,
		                                     "0.0",
		                                     translation.translateStr("Le champ ne peut pas prendre la valeur 0.0"));
		((LongueurParameterPanel) getParamsTab()[VALUE]).getRules().add(rule);
				
		// Kept in a field and returned as the whole client component.
		keepPanel = new ParametersKeepPanel(getParamsTab(), ParametersPanel.ALIGN_SECTION);
		return keepPanel;
	}
}
