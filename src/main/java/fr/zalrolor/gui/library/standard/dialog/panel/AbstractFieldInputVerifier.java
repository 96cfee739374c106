package fr.zalrolor.gui.library.standard.dialog.panel;

import javax.swing.JComponent;

/**
 * This class validates the input of a text field.
 */
abstract class AbstractFieldInputVerifier {

    /**
     * Constructor.
     */
    public AbstractFieldInputVerifier() {
    }

    /**
     * Method verify.
     *
     * @param input JComponent
     * @return boolean
     */
    public abstract boolean verify(final JComponent input);
}
