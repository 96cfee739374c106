package fr.zalrolor.gui.library.standard.dialog.simple;

import fr.zalrolor.gui.library.standard.dialog.base.AbstractDialog;
import fr.zalrolor.gui.library.standard.dialog.panel.DoubleParameterPanel;
import fr.zalrolor.gui.library.standard.dialog.panel.Parameter;
import fr.zalrolor.gui.library.standard.dialog.panel.ParametersDuplicatePanel;
import fr.zalrolor.gui.library.standard.dialog.panel.ParametersPanel;
import fr.zalrolor.gui.library.standard.dialog.panel.RuleField;
import fr.zalrolor.kernel.translation.AbstractTranslation;

import java.awt.Frame;

import javax.swing.JComponent;

/**
 * <p>
 * Dialog box to obtain the factor and multiple or duplicate the geometry.
 * </p>
 */
public class HomothetyDialog extends AbstractDialog {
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
	private ParametersDuplicatePanel duplicatePanel;
	
	/**
	 * <p>
	 * Constructor of {@code HomothetyDialog}.
	 * </p>
	 * 
	 * @param parent
	 *           {@link Frame}
	 */
	public HomothetyDialog(final Frame parent) {
		// Built on AbstractDialog rather than AbstractDialogUnit, so there is no unit and
		// createClientPanel takes no argument.
		super(parent, AbstractTranslation.getInstance().translateStr("Homothétie"));
		// A plain Parameter array, since the factor is a bare double handled by
		// DoubleParameterPanel.
		setParamsTab(new Parameter[PARAM_MAX]);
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
		// The check box comes from ParametersDuplicatePanel, which is assigned only in
		// createClientPanel.
		return duplicatePanel.getCheckValue();
	}

	/**
	 * <p>
	 * Returns the value of the factor.
	 * </p>
	 * 
	 * @return {@code double}
	 */
	public double getFactor() {
		// The factor is read straight from the field value, with no unit conversion method in
		// between.
		return ((DoubleParameterPanel) getParamsTab()[VALUE]).getValue().getValue();
	}
	
	/**
	 * <p>
	 * Creates a panel with parameters.
	 * </p>
	 *
	 * @return {@link JComponent}
	 */
	@Override
	protected JComponent createClientPanel() {
		final AbstractTranslation translation = AbstractTranslation.getInstance();
		// Starts at 1.0. The zero rule added next refuses 0.0, with a message that says so.
		getParamsTab()[VALUE] = new DoubleParameterPanel(translation.translateStr("Facteur"),
		                                                 1.0,
		                                                 false,
		                                                 false);
		// Create rule about the factor parameter
		final RuleField rule = new RuleField(RuleField.TYPE_DOUBLE,
		                                     RuleField.OP_DIFF,
		                                     "0.0",
		                                     translation.translateStr("Le champ ne peut pas prendre la valeur 0.0"));
		((DoubleParameterPanel) getParamsTab()[VALUE]).getRules().add(rule);
				
		// Stored so getCheck can read the check box after the dialog closes.
		duplicatePanel = new ParametersDuplicatePanel(getParamsTab(), ParametersPanel.ALIGN_SECTION);
		return duplicatePanel;
	}
}
