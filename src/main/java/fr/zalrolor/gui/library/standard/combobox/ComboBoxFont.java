package fr.zalrolor.gui.library.standard.combobox;

import fr.zalrolor.kernel.translation.AbstractTranslation;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GraphicsEnvironment;
import java.util.List;

/**
 * This class represents one combo box for having the possibility to choice a font
 * 
 */
public final class ComboBoxFont extends AbstractComboBoxWhite<String> {

    /** This constant is used for serialization */
    private static final long serialVersionUID = 1L;

    /**
     * Default construction
     * 
     * @param choice
     *            the default choice
     * @param size
     *            the size of the combo box
     */
    public ComboBoxFont(final String choice, final Dimension size) {
	super(size, new ComboBoxRendererFont(size));
	// The list is filled from the fonts installed on this machine, so the choice is kept only if
	// that family is present.
	initComboBox(choice);
	setToolTipText(AbstractTranslation.getInstance().translateStr("Choix du type de fonte"));
    }

    /**
     * {@inheritDoc}
     * 
     * @see AbstractComboBoxWhite#initAllObj(List)
     */
    @Override
    public void initAllObj(final List<String> list) {
	for (final String s : GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames()) {
	    // The size matters only for this test.
	    Font font = new Font(s, Font.PLAIN, 12);

	    // canDisplayUpTo returns -1 when every character of the name can be shown. This keeps only
	    // families able to draw their own name, as the renderer does.
	    if (font.canDisplayUpTo(s) == -1) {
		list.add(s);
	    }
	}
    }

}
