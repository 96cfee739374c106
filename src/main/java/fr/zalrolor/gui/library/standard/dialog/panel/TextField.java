package fr.zalrolor.gui.library.standard.dialog.panel;

/**
 * The Class TextField.
 */
public class TextField extends AbstractParamField {
  private static final long serialVersionUID = 1L;

  /**
   * Constructor.
   *
   * @param defaultValue the default string value
   * @param editable add the editable option
   */
  TextField(final String defaultValue, final boolean editable) {
    super();
    // When not editable, the default value is stored but never written into the text.
    setbVisible(editable);
    setVerifier(new StringFieldInputVerifier());
    setDefaultValue(defaultValue);

    if (editable) {
      this.setText(getDefaultValue());
    }
  }

  String getValue() {
    return this.getText();
  }

  @Override
  public void setValue(final AbstractParamField value) {
    // Values of any other field type are ignored.
    if (value instanceof TextField) {
      this.setText(((TextField) value).getValue());
    }
  }
}
