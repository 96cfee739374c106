package fr.zalrolor.gui.library.standard.dialog.panel;

/**
 * The Interface ParameterUnit.
 */
interface ParameterUnit extends Parameter {

  /**
   * Sets the unit.
   *
   * @param unit the new unit
   */
  void setUnit(final String unit);
}
