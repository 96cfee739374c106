/*
 * A text field for decimal numbers. Its document lets only digits, one leading minus and one
 * separator (a point or a comma) be typed. Its verifier checks the text and the value against the
 * rules. When the field is empty, getValue parses the default instead.
 */
package fr.zalrolor.gui.library.standard.dialog.panel;

/**
 * Class <b>DoubleField</b> is a double text field.
 *
 */
public class DoubleField extends AbstractParamField {

    /**
     * Chars accepted by this field.
     */
    private static final String NUMERIC = "0123456789";

    /**
     * .
     */
    private static final long serialVersionUID = 1L;

    /**
     * Constructor.
     *
     * @param doubleDefault double
     * @param bVisible boolean
     */
    public DoubleField(final double doubleDefault, final boolean bVisible) {
        super();
        this.setbVisible(bVisible);
        // Filter chars of this field.
        final FilterString filterTf = new FilterString(NUMERIC);
        this.setDocument(filterTf);
        // These two calls add '-' and ".," to the characters the document accepts.
        filterTf.setNegativeAccepted(true);
        filterTf.setPointAccepted(true);
        this.setVerifier(new DoubleFieldInputVerifier());
        this.setDefaultValue(Double.toString(doubleDefault));
        // A hidden field starts with empty text, but getValue still returns the default, because
        // empty text falls back to it.
        if (this.isbVisible()) {
            this.setText(this.getDefaultValue());
        }
    }

    /**
     * Method getValue.
     *
     * @return double
     */
    public double getValue() {
        double val;
        try {
            String text = this.getText();
            if (text.isEmpty()) {
                text = this.getDefaultValue();
            }
            // The comma becomes a point so that, for example, "3,5" parses as 3.5.
            text = text.replace(',', '.');
            val = Double.parseDouble(text);
        } catch (NumberFormatException e) {
            // Text such as "-" or "." alone does not parse, so it gives 0.0.
            val = 0.0;
        }
        return val;
    }

    /**
     * Method setValue.
     *
     * @param another AbstractParamField
     */
    @Override
    public void setValue(final AbstractParamField another) {
        if (another instanceof DoubleField) {
            final DoubleField df = ((DoubleField) another);
            final double dValue = df.getValue();
            // The value is copied only from a visible field. Otherwise this field is cleared, and
            // its getValue then falls back to its own default.
            if (df.isbVisible()) {
                this.setText(Double.toString(dValue));
            } else {
                this.setText("");
            }
        }
    }

}
