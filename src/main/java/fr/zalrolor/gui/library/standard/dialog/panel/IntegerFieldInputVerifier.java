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
            final IntegerField df = ((IntegerField) input);
            final RulesField irr = df.getRules();
            final RulesEvalField rvalres = irr.validateString(df.getText());
            final RulesEvalField rvaldres = irr.validateInteger(df.getValue());
            bValid = rvalres.isValid() && rvaldres.isValid();
        } else {
            bValid = true;
        }

        return bValid;
    }
}
