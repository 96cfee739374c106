package fr.zalrolor.gui.library.standard.dialog.panel;

import fr.zalrolor.gui.library.standard.screen.ScreenResolution;
import fr.zalrolor.kernel.translation.AbstractTranslation;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.text.MessageFormat;

import javax.swing.BorderFactory;
import javax.swing.JTextField;
import javax.swing.border.Border;

/**
 * Class <b>AbstractParamField</b> represents the value of a field on a dialog box.
 *
 */
public abstract class AbstractParamField extends JTextField implements KeyListener {

    /**
     * .
     */
    private static final long serialVersionUID = 1L;
    /**
     * Message pattern.
     */
    private static final String MODEL = "<html><body><p style=\"font-size: 18pt;"
            + "margin-top:0pt;margin-bottom:0pt\"><em>{0}</em></p></body></html>";
    /**
     * Width.
     */
    private static final double WIDTH_MM = 15;
    /**
     * Define if the value is visible or not.
     */
    private boolean bVisible;
    /**
     * Define a default value.
     */
    private String defaultValue;
    /**
     * Popup.
     */
    private transient RuleMessagePopup popup;
    /**
     * Validation rules.
     */
    private transient RulesField rules;
    /**
     * Verifier.
     */
    private transient AbstractFieldInputVerifier verifier;
    /**
     * Border.
     */
    private final Border borderSav;

    /**
     * Constructor.
     */
    public AbstractParamField() {
        // Order matters: the border is saved after formatField and before any red border can be
        // set, and the non-empty rule is added last.
        super();

        this.setDefaultValue("");
        formatField();
        setKeyListener();
        // The look-and-feel border saved here is what setFormatedBorder puts back when the field
        // is no longer flagged as empty.
        borderSav = this.getBorder();
        // Every field starts with this one rule; more rules are added to the same RulesField
        // through getRules().
        setRulesAndMessage();
    }

    /**
     * Method emptyField.
     */
    public void emptyField() {
        // The red 2 px border is shown only for an empty field that is enabled; a disabled empty
        // field keeps its normal border.
        if (getText().isEmpty() && this.isEnabled()) {
            this.setBorder(BorderFactory.createLineBorder(Color.RED, 2));
        } else {
            this.setFormatedBorder();
        }
    }

    /**
     * Method getPopup.
     *
     * @return RuleMessagePopup
     */
    public RuleMessagePopup getPopup() {
        return popup;
    }

    /**
     * Method getRules.
     *
     * @return RulesField
     */
    public RulesField getRules() {
        return rules;
    }

    /**
     * Method getVerifier.
     *
     * @return AbstractFieldInputVerifier
     */
    public AbstractFieldInputVerifier getVerifier() {
        return verifier;
    }

    /**
     * Method keyPressed.
     *
     * @param event KeyEvent
     */
    @Override
    public void keyPressed(final KeyEvent event) {
        // Nothing to do.
    }

    /**
     * Method keyReleased.
     *
     * @param event KeyEvent
     */
    @Override
    public void keyReleased(final KeyEvent event) {
        // Border and popup are checked again on every key release, so the error display follows
        // the text as it is typed.
        emptyField();
        printPopup();
    }

    /**
     * Method keyTyped.
     *
     * @param event KeyEvent
     */
    @Override
    public void keyTyped(final KeyEvent event) {
        // Nothing to do.
    }

    /**
     * Method printPopup.
     */
    public void printPopup() {
        // treatPopup hides the popup before each check, so the value is checked only when the text
        // passes: a failing text check keeps its message shown.
        if (this instanceof DoubleField) {
            final DoubleField df = ((DoubleField) this);
            // Create every error message of the inserted rule..
            final RulesField fieldRules = df.getRules();
            final RulesEvalField textResult = fieldRules.validateString(df.getText());
            final RulesEvalField valueResult = fieldRules.validateDouble(df.getValue());

            if (treatPopup(textResult)) {
                treatPopup(valueResult);
            }
        }
        if (this instanceof IntegerField) {
            final IntegerField icf = ((IntegerField) this);
            // Create every error message of the inserted rule..
            final RulesField fieldRules = icf.getRules();

            final RulesEvalField textResult = fieldRules.validateString(icf.getText());
            // The integer rules are checked, as validateRules does for this field.
            final RulesEvalField valueResult = fieldRules.validateInteger(icf.getValue());
            if (treatPopup(textResult)) {
                treatPopup(valueResult);
            }
        }
        if (this instanceof TextField) {
            final TextField tf = ((TextField) this);
            // Create every error message of the inserted rule..
            final RulesField fieldRules = tf.getRules();
            final RulesEvalField textResult = fieldRules.validateString(tf.getText());
            treatPopup(textResult);
        }
    }

    /**
     * Method setRules.
     *
     * @param aRules RulesField
     */
    public void setRules(final RulesField aRules) {
        this.rules = aRules;
    }

    /**
     * Method setValue.
     *
     * @param aValue AbstractParamField
     */
    public abstract void setValue(final AbstractParamField aValue);

    /**
     * Method setVerifier.
     *
     * @param newVerifier AbstractFieldInputVerifier
     */
    public void setVerifier(final AbstractFieldInputVerifier newVerifier) {
        this.verifier = newVerifier;
    }

    /**
     * Method validateRules.
     *
     * @return boolean
     */
    public boolean validateRules() {
        // A verifier must have been set; DoubleField and IntegerField set theirs in their
        // constructors.
        return this.getVerifier().verify(this);
    }

    /**
     * Method getDefaultValue.
     *
     * @return String
     */
    String getDefaultValue() {
        return defaultValue;
    }

    /**
     * Method isbVisible.
     *
     * @return boolean
     */
    boolean isbVisible() {
        return bVisible;
    }

    /**
     * Method setbVisible.
     *
     * @param anbVisible boolean
     */
    void setbVisible(final boolean anbVisible) {
        this.bVisible = anbVisible;
    }

    /**
     * Method setDefaultValue.
     *
     * @param value String
     */
    final void setDefaultValue(final String value) {
        this.defaultValue = value;
    }

    /**
     * Method formatField.
     */
    private void formatField() {
        // Sizes are given in millimetres and converted to points: the field is 15 mm by 6 mm, and
        // the font is 3 mm high.
        final int widthPt = ScreenResolution.getInstance().getInPoints(WIDTH_MM);
        final int heightPt = ScreenResolution.getInstance().getInPoints(6.0);

        final int size = ScreenResolution.getInstance().getInPoints(3.0);

        this.setPreferredSize(new Dimension(widthPt, heightPt));
        this.setSize(new Dimension(widthPt, heightPt));
        // The first call sets the size and the second sets the style; each derived font keeps what
        // the other set.
        this.setFont(this.getFont().deriveFont((float) size));
        this.setFont(this.getFont().deriveFont(Font.PLAIN));
    }

    /**
     * Method setFormatedBorder.
     */
    private void setFormatedBorder() {
        this.setBorder(this.borderSav);
    }

    /**
     * Method setKeyListener.
     */
    private void setKeyListener() {
        this.addKeyListener(this);
    }

    /**
     * Method setRulesAndMessage.
     */
    private void setRulesAndMessage() {
        this.rules = new RulesField();
        this.popup = new RuleMessagePopup(this);
        // All fields are mandatory
        AbstractTranslation tr = AbstractTranslation.getInstance();
        // The message goes through AbstractTranslation when the field is built, so it is in the
        // current language from the start.
        rules.add(new RuleField(RuleField.TYPE_STRING, RuleField.OP_DIFF, "", tr.translateStr("Le champ ne peut pas être vide")));
    }

    /**
     * Method treatPopup.
     *
     * @param res RulesEvalField
     * @return boolean
     */
    private boolean treatPopup(final RulesEvalField res) {
        // Colour and popup are reset first, so input that has become valid clears the previous
        // error.
        setForeground(Color.BLACK);
        popup.hide();

        final boolean bIsVal = res.isValid();

        if (!bIsVal) {
            setForeground(Color.RED);
            final String msg = res.getMessage();
            final Object[] msgs = {msg};
            // The message is passed as argument {0}, so quotes or braces in it are not read as
            // pattern syntax.
            final MessageFormat messageFormat = new MessageFormat(MODEL);
            final String print = messageFormat.format(msgs);
            popup.setMessage(print);
            popup.show();
        }

        return bIsVal;
    }

}
