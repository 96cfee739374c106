package fr.zalrolor.gui.library.standard.dialog.panel;

import java.awt.event.KeyListener;

/**
 * The Interface Parameter.
 */
public interface Parameter {

  /**
   * Add key listener.
   *
   * @param listener the l
   */
  void addKeyListener(final KeyListener listener);

  /**
   * Empty field.
   */
  void emptyField();

  /**
   * Checks if is enable.
   *
   * @return true, if is enable
   */
  boolean isEnable();

  /**
   * Prints the popup.
   */
  void printPopup();

  /**
   * Sets the bold.
   *
   * @param bold the new bold
   */
  void setBold(final boolean bold);

  /**
   * Sets the default val.
   *
   * @param value the new default val
   */
  void setDefaultVal(final AbstractParamField value);

  /**
   * Sets the enabled.
   *
   * @param bEnable the new enabled
   */
  void setEnabled(final boolean bEnable);

  /**
   * Sets the label.
   *
   * @param label the new label
   */
  void setLabel(final String label);

  /**
   * Sets the val.
   *
   * @param value the new val
   */
  void setVal(final AbstractParamField value);

  /**
   * Sets the visible.
   *
   * @param bVisible the new visible
   */
  void setVisible(final boolean bVisible);

  /**
   * Validate rules.
   *
   * @return true, if successful
   */
  boolean validateRules();
}
