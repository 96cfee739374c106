package fr.zalrolor.gui.library.standard.dialog.simple;

import fr.zalrolor.gui.library.standard.dialog.base.AbstractDialogUnit;
import fr.zalrolor.gui.library.standard.dialog.panel.AbstractParamUnitPanel;
import fr.zalrolor.gui.library.standard.dialog.panel.ParametersPanel;
import fr.zalrolor.gui.library.standard.dialog.panel.PositionParameterPanel;
import fr.zalrolor.kernel.translation.AbstractTranslation;

import java.awt.Frame;

import javax.swing.JComponent;

/**
 * <p>
 * Dialog box per create point by the keyboard.
 * </p>
 */
public class PointKeyboardDialog extends AbstractDialogUnit {
	/**
	 * Id of class for serialization.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Id parameter.
	 */
	private static final int PARAM_MAX = 2;
	/**
	 * Id value x parameter.
	 */
	private static final int VALUE_X = 0;
	/**
	 * Id value y parameter.
	 */
	private static final int VALUE_Y = 1;

	/**
	 * <p>
	 * Constructor of {@code PointKeyboardDialog}.
	 * </p>
	 * 
	 * @param parent
	 *           {@link Frame}
	 * @param sUnit
	 *           {@link String}
	 */
	public PointKeyboardDialog(final Frame parent, final String sUnit) {
		super(parent, AbstractTranslation.getInstance().translateStr("Création d’un point"), sUnit);
		// PARAM_MAX = 2 covers VALUE_X = 0 and VALUE_Y = 1. It is created before init() because
		// createClientPanel fills both slots.
		setParamsTab(new AbstractParamUnitPanel[PARAM_MAX]);
		init();
	}

	/**
	 * <p>
	 * Getter of the x Value
	 * </p>
	 * 
	 * @return {@code double}
	 */
	public double getValueX() {
		// The cast relies on createClientPanel storing a PositionParameterPanel at both indices.
		return ((PositionParameterPanel) getParamsTab()[VALUE_X]).getValueInMillis();
	}
	
	/**
	 * <p>
	 * Getter of the y value.
	 * </p>
	 * 
	 * @return {@code double}
	 */
	public double getValueY() {
		return ((PositionParameterPanel) getParamsTab()[VALUE_Y]).getValueInMillis();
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
		// No zero rule is attached to x or y, unlike the length dialogs, so 0.0 is accepted for
		// either coordinate.
		getParamsTab()[VALUE_X] = new PositionParameterPanel(translation.translateStr("Valeur de x"),
		                                                         sUnit);
		getParamsTab()[VALUE_Y] = new PositionParameterPanel(translation.translateStr("Valeur de y"),
		                                                          sUnit);
		// A plain ParametersPanel, so this dialog has no check box and no getCheck.
		return new ParametersPanel(getParamsTab(), ParametersPanel.ALIGN_SECTION);
	}
}
