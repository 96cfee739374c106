package fr.zalrolor.gui.library.standard.dialog.panel;

import javax.swing.JComponent;

/**
 * This class validates the input a integer text field.
 */
class IntegerFieldInputVerifier extends AbstractFieldInputVerifier {

    /**
     * Constructor.
     */
    public IntegerFieldInputVerifier() {
        super();
    }

    /**
     * Verifies the valid input of a text field.
     *
     * @param input JComponent
     * @return boolean
     */
    @Override
    public boolean verify(final JComponent input) {
        boolean bValid;
        // Both the text rules and the integer rules must pass; any other component always passes.
        if (input instanceof IntegerField) {
            // Verify Strings
            final IntegerField icf = ((IntegerField) input);
            final RulesField irr = icf.getRules();
            final RulesEvalField rvalres = irr.validateString(icf.getText());
            final RulesEvalField rvaldres = irr.validateInteger(icf.getValue());
            bValid = rvalres.isValid() && rvaldres.isValid();
        } else {
            bValid = true;
        }

        return bValid;
    }
}
