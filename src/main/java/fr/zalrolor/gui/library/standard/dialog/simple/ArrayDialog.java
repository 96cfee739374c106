package fr.zalrolor.gui.library.standard.dialog.simple;

import fr.zalrolor.gui.library.standard.dialog.base.AbstractDialogUnit;
import fr.zalrolor.gui.library.standard.dialog.panel.IntegerParameterPanel;
import fr.zalrolor.gui.library.standard.dialog.panel.Parameter;
import fr.zalrolor.gui.library.standard.dialog.panel.ParametersPanel;

import java.awt.Frame;

import javax.swing.JPanel;

/**
 * <p>
 * Dialog box to select the size of an array.
 * </p>
 */
public class ArrayDialog extends AbstractDialogUnit {
	/**
	 * Id of class for serialization.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Field.
	 */
	private final String fieldLabel;
	/**
	 * Parameters.
	 */
	private transient Parameter[] paramsTab;
	
	/**
	 * <p>
	 * Constructor of {@code ArrayDialog}.
	 * </p>
	 * 
	 * @param parent
	 *           {@link Frame}
	 * @param sUnit
	 *           {@link String}
	 * @param title
	 *           {@link String}
	 * @param text
	 *           {@link String}
	 */
	public ArrayDialog(final Frame parent, final String sUnit, final String title, final String text) {
		super(parent, title, sUnit);
		// Assigned before init() because createClientPanel uses it as the label of the only field.
		fieldLabel = text;
		init();
	}
	
	/**
	 * <p>
	 * Getter of the value.
	 * </p>
	 * 
	 * @return {@code int}
	 */
	public int getValue() {
		// The cast relies on slot 0 always holding the IntegerParameterPanel created in
		// createClientPanel. Calling this before paramsTab is filled fails.
		return ((IntegerParameterPanel) paramsTab[0]).getValue().getValue();
	}

	/**
	 * <p>
	 * Creates a panel with parameters.
	 * </p>
	 *
	 * @return {@link JPanel}
	 */
	@Override
	protected JPanel createClientPanel(final String sUnit) {
		paramsTab = new Parameter[1];
		// The field starts at 0, and no rule is attached to it.
		paramsTab[0] = new IntegerParameterPanel(fieldLabel, 0, false, false);
		// AbstractDialog locks OK and flags empty fields only for the array it is handed.
		setParamsTab(paramsTab);
		return new ParametersPanel(paramsTab, ParametersPanel.ALIGN_ALL);
	}
}
