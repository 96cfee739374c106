package fr.zalrolor.gui.library.standard.dialog.panel;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * This class enables you to define the inserted text in a JTextField so only
 * some characters are accepted and typable. You can create instances of this
 * class with your own group of char values that are accepted, for example
 * number, characters etc....
 */
class FilterString extends PlainDocument {

    /**
     * .
     */
    private static final long serialVersionUID = 1L;
    /**
     * String with all characters that are typable in the inserted textfield
     * object.
     */
    private String acceptedChars;

    /**
     * Defines if the '-' char is accepted as first one.
     */
    private boolean negativeAccepted;

    /**
     * Defines if ',' or '.' are accepted.
     */
    private boolean pointAccepted;

    /**
     * Constructor.
     *
     * @param anAcceptedChars String
     */
    FilterString(final String anAcceptedChars) {
        super();
        this.acceptedChars = anAcceptedChars;
    }

    /**
     * Method insertString.
     *
     * @param offs int
     * @param str String
     * @param aSet AttributeSet
     * @exception BadLocationException when new location isn't a valid location
     *                                 in the document model
     */
    @Override
    public void insertString(final int offs, final String str, final AttributeSet aSet) throws BadLocationException {
        // A null insert adds nothing.
        if (str == null) {
            return;
        }
        boolean bRefused = false;
        // Test every char.
        final int length = str.length();
        // One character outside the accepted set rejects the whole insert, so pasting "12a" adds
        // nothing.
        for (int i = 0; i < length; i++) {
            // check for a valid character
            if (!this.acceptedChars.contains(String.valueOf(str.charAt(i)))) {
                bRefused = true;
            }
        }
        // A '-' is allowed only as the first character of text inserted at offset 0.
        if (this.negativeAccepted) {
            // '-' is only accepted once, as first char at the beginning of the document.
            if ((str.indexOf('-') != -1) && ((str.lastIndexOf('-') != 0) || (offs != 0)
                    || (this.getText(0, this.getLength()).indexOf('-') != -1))) {
                bRefused = true;
            }
        }
        // A separator that would start the document is refused.
        if (pointAccepted) {
            if ((str.indexOf('.') != -1) || (str.indexOf(',') != -1)) {
                // Refuse a separator at the beginning or at the end of the inserted text.
                if (((offs == 0) && ((str.indexOf('.') == 0) || (str.indexOf(',') == 0)))
                        || (((length != 1) && (str.indexOf('.') == length - 1) && (offs == length - 1)))
                        || ((length != 1) && (str.indexOf(',') == length - 1) && (offs == length - 1))) {
                    bRefused = true;
                }
                // Only one separator is accepted, in the document and the inserted text together.
                if ((this.getText(0, this.getLength()) + str).replaceAll("[^.,]", "").length() > 1) {
                    // A separator already in the document refuses a new one, so at most one '.' or
                    // ',' can be present.
                    bRefused = true;
                }
            }
        }

        // The text is inserted whole or not at all.
        if (!bRefused) {
            super.insertString(offs, str, aSet);
        }
    }

    /**
     * Accepts the char '-' as first element of the document.
     *
     * @param anAccepted boolean
     */
    public void setNegativeAccepted(final boolean anAccepted) {
        // Each call adds '-' to the accepted characters.
        this.negativeAccepted = anAccepted;
        this.acceptedChars = this.acceptedChars + Character.toString('-');
    }

    /**
     * Method setPointAccepted.
     *
     * @param anAccepted boolean
     */
    public void setPointAccepted(final boolean anAccepted) {
        this.pointAccepted = anAccepted;
        this.acceptedChars = this.acceptedChars + ".,";
    }

}
