package fr.zalrolor.gui.library.standard.combobox;

import fr.zalrolor.kernel.data.DocFormatList;
import fr.zalrolor.kernel.data.SizeDocument;
import fr.zalrolor.kernel.translation.AbstractTranslation;

import java.awt.Dimension;
import java.util.List;

/**
 * This class represents one combo box for having the possibility to choice a default page size
 * 
 */
public final class ComboBoxFormat extends AbstractComboBoxWhite<SizeDocument> {

    /** This constant is used for serialization */
    private static final long serialVersionUID = 1L;

    /** This variable contains all possible formats */
    private DocFormatList list;

    /**
     * Default construction
     * 
     * @param list
     *            the list of all format
     * @param choice
     *            the default choice
     * @param size
     *            the size of the combo box
     */
    public ComboBoxFormat(final DocFormatList list, final SizeDocument choice, final Dimension size) {
	super(size, new ComboBoxRendererFormat(size));
	this.setToolTipText(AbstractTranslation.getInstance().translateStr("Choix du type de format"));
	// The DocFormatList is stored inside initComboBox(list, choice) before the refill, because
	// initAllObj reads it.
	initComboBox(list, choice);
    }

    /**
     * Add all formats at the end of the given list
     * 
     * @param list
     *            the list of format
     */
    @Override
    public void initAllObj(final List<SizeDocument> list) {
	// The parameter shadows the field. this.list is the DocFormatList source, and the parameter is
	// the list being filled.
	final List<String> listName = this.list.getListFormatName();
	for (final String name : listName) {
	    list.add(this.list.getFormat(name));
	}
    }

    /**
     * @param list
     *            the list to fill
     * @param choice
     *            the default value
     */
    public void initComboBox(final DocFormatList list, final SizeDocument choice) {
	// Must be assigned before initComboBox(choice), which calls initAllObj.
	this.list = list;
	initComboBox(choice);
    }
}
