package fr.zalrolor.gui.library.standard.dialog.simple;

import fr.zalrolor.exception.NotPossibleException;
import fr.zalrolor.gui.library.standard.dialog.base.AbstractDialogUnit;
import fr.zalrolor.gui.library.standard.dialog.panel.IntegerParameterPanel;
import fr.zalrolor.gui.library.standard.dialog.panel.Parameter;
import fr.zalrolor.gui.library.standard.dialog.panel.ParametersPanel;
import fr.zalrolor.kernel.translation.AbstractTranslation;

import java.awt.Frame;

import javax.swing.JPanel;

/**
 * <p>
 * Dialog box to create arrays.
 * </p>
 */
public class ArrayCreateDialog extends AbstractDialogUnit {
	/**
	 * Column.
	 */
	private static final int COLUMN = 0;
	/**
	 * Line.
	 */
	private static final int LINE = 1;
	/**
	 * Id of class for serialization.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Parameters.
	 */
	private transient Parameter[] paramsTab;
	
	/**
	 * <p>
	 * Constructor of {@code ArrayCreateDialog}.
	 * </p>
	 * 
	 * @param parent
	 *           {@link Frame}
	 * @param sUnit
	 *           {@link String}
	 */
	public ArrayCreateDialog(final Frame parent, final String sUnit) {
		// paramsTab is filled only in createClientPanel, and both getters index into it.
		super(parent, AbstractTranslation.getInstance().translateStr("Création d’un tableau"), sUnit);
		init();
	}
	
	/**
	 * <p>
	 * Getter of number of columns.
	 * </p>
	 * 
	 * @return {@code int}
	 *
	 * @throws NotPossibleException
	 *            If the parameter is not an integer parameter.
	 */
	public int getNbrColumn() throws NotPossibleException {
		// COLUMN and LINE index paramsTab. createClientPanel puts an IntegerParameterPanel in both
		// slots, so the exception is raised only if that changes.
		final Parameter param= paramsTab[COLUMN];
		if (param instanceof IntegerParameterPanel) {
			final IntegerParameterPanel intPanel = (IntegerParameterPanel) param;
			// Returns the integer held by the field, with no range check, so 0 is possible.
			return intPanel.getValue().getValue();
		} else {
			throw new NotPossibleException();
		}
	}
	
	/**
	 * <p>
	 * Getter of number of lines.
	 * </p>
	 * 
	 * @return {@code int}
	 *
	 * @throws NotPossibleException
	 *            If the parameter is not an integer parameter.
	 */
	public int getNbrLine() throws NotPossibleException {
		final Parameter param= paramsTab[LINE];
		if (param instanceof IntegerParameterPanel) {
			final IntegerParameterPanel intPanel = (IntegerParameterPanel) param;
			return intPanel.getValue().getValue();
		} else {
			throw new NotPossibleException();
		}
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
		// Size 2 covers exactly the indices COLUMN = 0 and LINE = 1.
		paramsTab = new Parameter[2];
		final AbstractTranslation translation = AbstractTranslation.getInstance();
		// Both counts start at 0, with both boolean flags false.
		paramsTab [COLUMN] = new IntegerParameterPanel(translation.translateStr("Nombre de colonnes"), 0, false, false);
		paramsTab [LINE] = new IntegerParameterPanel(translation.translateStr("Nombre de lignes"), 0, false, false);
		// AbstractDialog locks OK and flags empty fields only for the array it is handed.
		setParamsTab(paramsTab);
		return new ParametersPanel(paramsTab, ParametersPanel.ALIGN_ALL);
	}
}
