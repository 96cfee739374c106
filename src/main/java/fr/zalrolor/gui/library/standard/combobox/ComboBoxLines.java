package fr.zalrolor.gui.library.standard.combobox;

import fr.zalrolor.kernel.data.ListLine;
import fr.zalrolor.kernel.data.ListLineDouble;
import fr.zalrolor.kernel.definition.line.AbstractDefLine;
import fr.zalrolor.kernel.translation.AbstractTranslation;

import java.awt.Dimension;
import java.util.List;

/**
 * This class represents one combo box for having the possibility to choice a line type
 * 
 */
public final class ComboBoxLines extends AbstractComboBoxWhite<AbstractDefLine> {

    /** This constant is used for serialization */
    private static final long serialVersionUID = 1L;

    /** This variable contains all possible line representation */
    private ListLine listLine;

    /** This variable contains all possible double line representation */
    private ListLineDouble listLineDouble;

    /**
     * Default construction
     * 
     * @param list
     *            all possibility for line to be chosen
     * @param listDouble
     *            all possibility for line to be chosen
     * @param choice
     *            the default choice
     * @param resolution
     *            the resolution
     * @param size
     *            the size of the combo box
     */
    public ComboBoxLines(final ListLine list, final ListLineDouble listDouble, final AbstractDefLine choice,
	    final double resolution, final Dimension size) {
	super(size, new ComboBoxRendererLines(resolution, size));
	// Both sources are set before initComboBox because initAllObj reads them.
	this.listLine = list;
	this.listLineDouble = listDouble;
	initComboBox(choice);
	setToolTipText(AbstractTranslation.getInstance().translateStr("Choix du type de ligne."));
    }

    /**
     * {@inheritDoc}
     * 
     * @see fr.zalrolor.gui.library.standard.combobox.AbstractComboBoxWhite#initAllObj(java.util.List)
     */
    @Override
    public void initAllObj(final List<AbstractDefLine> list) {
	// Either source may be null, and its lines are then skipped. Simple lines come first, then
	// double lines. With 3 simple and 2 double lines, ranks 0-2 are simple and 3-4 are double.
	if (listLine != null) {
	    final List<String> lineName = listLine.getLineNameList();
	    for (final String name : lineName) {
		list.add(listLine.getLine(name));
	    }
	}
	if (listLineDouble != null) {
	    final List<String> listNames = listLineDouble.getLineDoubleNameList();
	    for (final String name : listNames) {
		list.add(listLineDouble.getLineDouble(name));
	    }
	}
    }

    /**
     * @param listLine
     *            the list valid
     * @param listDouble
     *            the listDouble valid
     * @param defLine
     *            the choix default
     */
    public void initComboBox(final ListLine listLine, final ListLineDouble listDouble, final AbstractDefLine defLine) {
	// Both sources are replaced before the refill so the items and ranks match the new lists.
	this.listLineDouble = listDouble;
	this.listLine = listLine;
	this.initComboBox(defLine);
    }
}
