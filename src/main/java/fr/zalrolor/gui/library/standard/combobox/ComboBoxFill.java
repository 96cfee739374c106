package fr.zalrolor.gui.library.standard.combobox;

import fr.zalrolor.kernel.data.ListFill;
import fr.zalrolor.kernel.fill.AbstractFill;
import fr.zalrolor.kernel.translation.AbstractTranslation;

import java.awt.Dimension;
import java.util.List;

/**
 * This class represents one combo box for having the possibility to choice a fill type
 * 
 */
public final class ComboBoxFill extends AbstractComboBoxWhite<AbstractFill> {

    /** This constant is used for serialization */
    private static final long serialVersionUID = 1L;

    /** This variable contains all possible fill representation */
    private transient ListFill listFill;

    /**
     * Default construction
     * 
     * @param list
     *            all possibility for fill to be chosen
     * @param choice
     *            the default choice
     * @param resolution
     *            the resolution
     * @param size
     *            the size of the combo box
     */
    public ComboBoxFill(final ListFill list, final AbstractFill choice, final double resolution, final Dimension size) {
	// The renderer exists before listFill is set, but initComboBox must wait for listFill because
	// initAllObj reads it.
	super(size, new ComboBoxRendererFill(resolution, size));
	this.listFill = list;
	initComboBox(choice);
	setToolTipText(AbstractTranslation.getInstance().translateStr("Choix du type de ligne."));
    }

    /**
     * {@inheritDoc}
     * 
     * @see fr.zalrolor.gui.library.standard.combobox.AbstractComboBoxWhite#initAllObj(java.util.List)
     */
    @Override
    public void initAllObj(final List<AbstractFill> list) {
	final List<String> listName = listFill.getFillNameList();
	// Cleared here too, so the list holds only these fills even when it is passed in non-empty.
	list.clear();
	// Items follow the order of getFillNameList, which fixes each fill's rank.
	for (final String name : listName) {
	    list.add(listFill.getFill(name));
	}
    }

    /**
     * @param listFill
     *            the listFill to set
     */
    public void setListFill(final ListFill listFill) {
	// The items are not refreshed here. The new list takes effect on the next initComboBox.
	this.listFill = listFill;
    }
}
