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
import javax.swing.JPanel;

/**
 * <p>
 * Dialog box to enter the offset distance.
 * </p>
 */
public class DecalerDialog extends AbstractDialogUnit {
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
	 * Does it have a check box?
	 */
	private final boolean bKeep;
	
	/**
	 * <p>
	 * Constructor of {@code DecalerDialog}.
	 * </p>
	 * 
	 * @param parent
	 *           {@link Frame}
	 * @param sUnit
	 *           {@link String}
	 * @param keep
	 *           {@code boolean}
	 */
	public DecalerDialog(final Frame parent, final String sUnit, final boolean keep) {
		// The title is translated before the dialog is built.
		super(parent, AbstractTranslation.getInstance().translateStr("Saisie de la distance de décalage"), sUnit);
		setParamsTab(new AbstractParamUnitPanel[PARAM_MAX]);
		// Assigned before init() because createClientPanel reads it to choose which panel to
		// build.
		bKeep = keep;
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
		// keepPanel exists only when the dialog was built with keep set to true. Call this only in
		// that case.
		return keepPanel.getCheckValue();
		
	}
	/**
	 * <p>
	 * Getter of the distance.
	 * </p>
	 * 
	 * @return {@code double}
	 */
	public double getDistance() {
		// The offset distance is read through getValueInMillis from the single VALUE slot.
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
		getParamsTab()[VALUE] = new LongueurParameterPanel(translation.translateStr("Distance"),
		                                              sUnit);
		// Create rule about the distance parameter
		final RuleField rule = new RuleField(RuleField.TYPE_DOUBLE,
		                                     RuleField.OP_DIFF,
		                                     "0.0",
		                                     translation.translateStr("Le champ ne peut pas prendre la valeur 0.0"));
		((LongueurParameterPanel) getParamsTab()[VALUE]).getRules().add(rule);
				
		final JPanel returnPanel;
		// With bKeep, a ParametersKeepPanel adds the check box. Otherwise a plain ParametersPanel
		// is used and keepPanel stays null.
		if (bKeep) {
			keepPanel = new ParametersKeepPanel(getParamsTab(), ParametersPanel.ALIGN_SECTION);
			returnPanel = keepPanel;
		} else {
			returnPanel = new ParametersPanel(getParamsTab(), ParametersPanel.ALIGN_SECTION);			
		}
		return returnPanel;
	}
}
