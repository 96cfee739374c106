package fr.zalrolor.gui.library.standard.dialog.panel;

/**
 * Class <b>IntegerField</b> is a integer text field.
 *
 */
public class IntegerField extends AbstractParamField {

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
     * @param aDefault int
     * @param bVisible boolean
     */
    IntegerField(final int aDefault, final boolean bVisible) {
        // A leading '-' is allowed but no separator, so only an optional sign and digits can be
        // typed.
        super();
        this.setbVisible(bVisible);
        // Filter chars of this field.
        final FilterString filterTf = new FilterString(NUMERIC);
        filterTf.setNegativeAccepted(true);

        this.setDocument(filterTf);
        this.setVerifier(new IntegerFieldInputVerifier());
        this.setDefaultValue(Integer.toString(aDefault));
        if (bVisible) {
            this.setText(this.getDefaultValue());
        }
    }

    /**
     * Method getValue.
     *
     * @return int
     */
    public int getValue() {
        String text;
        // Empty text falls back to the default; "-" alone or a value outside the int range gives
        // 0.
        if (this.getText().isEmpty()) {
            text = this.getDefaultValue();
        } else {
            text = this.getText();
        }
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Method setValue.
     *
     * @param aValue AbstractParamField
     */
    @Override
    public void setValue(final AbstractParamField aValue) {
        if (aValue instanceof IntegerField) {
            final IntegerField icf = (IntegerField) aValue;
            // Unlike DoubleField, the value is copied even when the source field is not visible;
            // an empty source gives its default.
            this.setText(Integer.toString(icf.getValue()));
        }
    }

}
