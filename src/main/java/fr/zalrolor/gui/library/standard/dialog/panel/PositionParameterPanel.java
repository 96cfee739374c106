package fr.zalrolor.gui.library.standard.dialog.panel;

import fr.zalrolor.gui.library.standard.combobox.ComboBoxUnitAbbr;

/**
 * The Class PositionParameterPanel.
 */
public class PositionParameterPanel extends DoubleUnitParameterPanel {
  private static final double WIDTH = 15;
  private static final double HEIGHT = 6;

  /**
   * Instantiates a new position parameter panel with a default value of 0.
   *
   * @param label the label
   * @param unit the unit
   */
  public PositionParameterPanel(final String label, final String unit) {
    // No rule is added, unlike LongueurParameterPanel, so negative positions are accepted. The
    // default is 0.0.
    super(label, 0.0, new ComboBoxUnitAbbr(unit, WIDTH, HEIGHT), false, false);
  }
}
