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
 * Dialog box to circle radius dialog.
 * </p>
 */
public class CircleRadiusDialog extends AbstractDialogUnit {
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
	 * Constructor of {@code CircleRadiusDialog}.
	 * </p>
	 * 
	 * @param parent
	 *           {@link Frame}
	 * @param sUnit
	 *           {@link String}
	 */
	public CircleRadiusDialog(final Frame parent, final String sUnit) {
		super(parent, AbstractTranslation.getInstance().translateStr("Saisie de la valeur du rayon"), sUnit);
		// The array must exist before init(), because createClientPanel writes into its VALUE
		// slot. PARAM_MAX = 1 gives exactly that one slot.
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
		// keepPanel is set only in createClientPanel. It supplies the check box whose state is
		// returned here.
		return keepPanel.getCheckValue();
		
	}
	/**
	 * <p>
	 * Getter of the radius.
	 * </p>
	 * 
	 * @return {@code double}
	 */
	public double getRadius() {
		// The cast relies on VALUE always holding the LongueurParameterPanel built in
		// createClientPanel. The result is whatever getValueInMillis returns.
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
		// The zero rule below goes into this panel's own rule list, so it joins any rules the
		// panel already has.
		getParamsTab()[VALUE] = new LongueurParameterPanel(translation.translateStr("Rayon"),
		                                              sUnit);
		// Create rule about the radius parameter
		final RuleField rule = new RuleField(RuleField.TYPE_DOUBLE,
		                                     RuleField.OP_DIFF,
		                                     "0.0",
		                                     translation.translateStr("Le champ ne peut pas prendre la valeur 0.0"));
		((LongueurParameterPanel) getParamsTab()[VALUE]).getRules().add(rule);
				
		// The keep panel is kept in a field as well as returned, so getCheck can read it.
		keepPanel = new ParametersKeepPanel(getParamsTab(), ParametersPanel.ALIGN_SECTION);
		return keepPanel;
	}
}
