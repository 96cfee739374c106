package fr.zalrolor.gui.library.standard.combobox;

import fr.zalrolor.kernel.translation.AbstractTranslation;

import java.awt.Dimension;
import java.util.List;

/**
 * This class is used to represents the font size to display string on the document
 * 
 */
public final class ComboBoxFontSize extends AbstractComboBoxWhite<Integer> {

    /** This value is used for serialization */
    private static final long serialVersionUID = 1L;

    /** This constant gives the maximal size of front to be proposed */
    private static final int MAX = 30;

    /**
     * Default construction
     * 
     * @param fontSize
     *            the current fontSize to select
     * @param dim
     *            the dimension of the item display
     */
    public ComboBoxFontSize(final int fontSize, final Dimension dim) {
	super(dim, new ComboBoxRendererFontSize(dim));
	// fontSize is boxed to an Integer. A size outside 0..29 is not found and leaves no selection.
	initComboBox(fontSize);
	setToolTipText(AbstractTranslation.getInstance().translateStr("Choix de la taille de la fonte"));

    }

    /**
	 * {@inheritDoc}
	 * 
	 * @see fr.zalrolor.gui.library.standard.combobox.AbstractComboBoxWhite#initAllObj(java.util.List)
	 */
	@Override
	public void initAllObj(final List<Integer> list) {
		// Offers 0 to 29, excluding MAX. The item at rank i holds the value i, so the renderer can
		// draw the rank itself.
		for (int i = 0; i < MAX; i++) {
			list.add(Integer.valueOf(i));
		}
	}

}
