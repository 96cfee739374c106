package fr.zalrolor.gui.library.standard.dialog.simple;

import fr.zalrolor.gui.library.standard.dialog.base.AbstractDialogUnit;
import fr.zalrolor.gui.library.standard.dialog.panel.AbstractParamUnitPanel;
import fr.zalrolor.gui.library.standard.dialog.panel.AngleParameterPanel;
import fr.zalrolor.gui.library.standard.dialog.panel.LongueurParameterPanel;
import fr.zalrolor.gui.library.standard.dialog.panel.ParametersKeepPanel;
import fr.zalrolor.gui.library.standard.dialog.panel.ParametersPanel;
import fr.zalrolor.kernel.translation.AbstractTranslation;

import java.awt.Frame;

import javax.swing.JComponent;

/**
 * <p>
 * Dialog box to create a point with polar coordinates.
 * </p>
 */
public class PointPolaireDialog extends AbstractDialogUnit {
	/**
	 * Id of class for serialization.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Id parameter.
	 */
	private static final int PARAM_MAX = 2;
	/**
	 * Id value angle parameter.
	 */
	private static final int ANGLE = 1;
	/**
	 * Id value radius parameter.
	 */
	private static final int RADIUS = 0;
	/**
	 * Panel that stores the check boxes.
	 */
	private ParametersKeepPanel keepPanel;

	/**
	 * <p>
	 * Constructor of {@code PointPolaireDialog}.
	 * </p>
	 * 
	 * @param parent
	 *           {@link Frame}
	 * @param sUnit
	 *           {@link String}
	 */
	public PointPolaireDialog(final Frame parent, final String sUnit) {
		super(parent, AbstractTranslation.getInstance().translateStr("Création d’un point en coordonnées polaires"), sUnit);
		// Two slots, RADIUS = 0 and ANGLE = 1. The radius takes the lower index.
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
	 * Returns the vale of the angle
	 * </p>
	 * 
	 * @return {@code double}
	 */
	public double getValueAngle() {
		// The cast relies on ANGLE holding the AngleParameterPanel created in createClientPanel.
		// The value comes through getValueInRadians.
		return ((AngleParameterPanel) getParamsTab()[ANGLE]).getValueInRadians();
	}
	
	/**
	 * <p>
	 * Getter of the length of the radius.
	 * </p>
	 * 
	 * @return {@code double}
	 */
	public double getValueRadius() {
		// The radius is read through getValueInMillis. No zero rule is attached to it, so 0.0 is
		// accepted.
		return ((LongueurParameterPanel) getParamsTab()[RADIUS]).getValueInMillis();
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
		// Create the radius and angle parameters
		getParamsTab()[RADIUS] = new LongueurParameterPanel(translation.translateStr("Rayon"), sUnit);
		// The second argument is a literal unit label passed without translateStr, unlike the
		// field labels.
		getParamsTab()[ANGLE] = new AngleParameterPanel(translation.translateStr("Angle"), "degr\ufffds");
		
		// Create the panel that stores the two parameters
		keepPanel = new ParametersKeepPanel(getParamsTab(), ParametersPanel.ALIGN_SECTION);
		return keepPanel;
	}
}
