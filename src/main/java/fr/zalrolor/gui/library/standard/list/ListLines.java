package fr.zalrolor.gui.library.standard.list;

import fr.zalrolor.kernel.data.ListLine;
import fr.zalrolor.kernel.data.ListLineDouble;
import fr.zalrolor.kernel.definition.line.AbstractDefLine;
import fr.zalrolor.kernel.translation.AbstractTranslation;

import java.awt.Dimension;
import java.util.List;

public class ListLines extends AbstractListWhite<AbstractDefLine> {

	/** Number of rows shown in the list height. */
	private static final int VISIBLE_ROWS = 5;

	/** serialVersionUID. */
	private static final long serialVersionUID = 1;

	/** List des lignes non continu. */
	private final ListLine listLine;

	/** List des lignes doubles. */
	private final ListLineDouble listLineDouble;

	/**
	 * Initializer.
	 * 
	 * @param listLine the list of lines
	 * @param listLineDouble the list of double lines
	 * @param defLine the default value
	 * @param resolution the resolution
	 * @param dim the dimension of the combo box
	 */
	public ListLines(final ListLine listLine, final ListLineDouble listLineDouble, final AbstractDefLine defLine, final double resolution, final Dimension dim) {
		// Each cell gets the full list width and one fifth of its height in integer division, so a
		// 200x103 list gives 200x20 cells.
		super(defLine, dim, new ListRendererLines(resolution, new Dimension(dim.width, dim.height / VISIBLE_ROWS)));

		this.listLine = listLine;
		this.listLineDouble = listLineDouble;

		// This runs only after both sources are stored, since initAllObj reads them and the super
		// constructor runs before they are set.
		this.initComboBox(defLine);
		this.setToolTipText(AbstractTranslation.getInstance().translateStr("Choix du type de ligne."));
	}//ListLines()

	/**
	 * Define all available objects.
	 */
	@Override
	public void initAllObj(final List<AbstractDefLine> list) {
		// Either source may be null. Simple lines are added before double lines, and that order is
		// the list index order.
		if (this.listLine != null) {
			for (final String str : this.listLine.getLineNameList()) {
				list.add(this.listLine.getLine(str));
			}
		}

		if (this.listLineDouble != null) {
			for (final String str : this.listLineDouble.getLineDoubleNameList()) {
				list.add(this.listLineDouble.getLineDouble(str));
			}
		}
	}//initAllObj()

}//ListLines
