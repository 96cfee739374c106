package fr.zalrolor.gui.library.standard.dialog.panel;

/**
 * The Class RulesEvalField.
 */
class RulesEvalField {
  /**
   * This holds the outcome of one RulesField check. It is true with "" when every rule passes,
   * otherwise false with the first failing rule's message.
   */
  private boolean evalRules;
  private String message;

  /**
   * Instantiates a new rules eval field.
   *
   * @param evalRules the eval rules
   * @param message the message
   */
  RulesEvalField(final boolean evalRules, final String message) {
    super();
    this.evalRules = evalRules;
    this.message = message;
  }

  /**
   * Checks if is valid.
   *
   * @return true, if is valid
   */
  public boolean isValid() {
    return evalRules;
  }

  /**
   * Gets the message.
   *
   * @return the message
   */
  String getMessage() {
    return message;
  }

  /**
   * Sets the eval rules.
   *
   * @param evalRules the new eval rules
   */
  void setEvalRules(final boolean evalRules) {
    this.evalRules = evalRules;
  }

  /**
   * Sets the message.
   *
   * @param message the new message
   */
  void setMessage(final String message) {
    this.message = message;
  }
}
