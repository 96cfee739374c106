package fr.zalrolor.gui.library.standard.dialog.panel;

import javax.swing.JComponent;

/**
 * This class validates the input a double text field.
 */
class DoubleFieldInputVerifier extends AbstractFieldInputVerifier {

    /**
     * Constructor.
     */
    public DoubleFieldInputVerifier() {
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
        // Both the text rules and the numeric rules must pass; any other component always passes.
        if (input instanceof DoubleField) {
            final DoubleField df = ((DoubleField) input);
            final RulesField rules = df.getRules();
            final RulesEvalField textResult = rules.validateString(df.getText());
            final RulesEvalField valueResult = rules.validateDouble(df.getValue());
            bValid = textResult.isValid() && valueResult.isValid();
        } else {
            bValid = true;
        }

        return bValid;
    }

}
