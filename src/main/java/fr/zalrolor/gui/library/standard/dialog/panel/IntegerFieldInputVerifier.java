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
            final RulesField rules = icf.getRules();
            final RulesEvalField textResult = rules.validateString(icf.getText());
            final RulesEvalField valueResult = rules.validateInteger(icf.getValue());
            bValid = textResult.isValid() && valueResult.isValid();
        } else {
            bValid = true;
        }

        return bValid;
    }
}
