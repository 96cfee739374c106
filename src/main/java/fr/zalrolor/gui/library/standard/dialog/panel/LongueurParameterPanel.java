package fr.zalrolor.gui.library.standard.dialog.panel;

import fr.zalrolor.gui.library.standard.combobox.ComboBoxUnitAbbr;
import fr.zalrolor.kernel.translation.AbstractTranslation;

/**
 * The Class LongueurParameterPanel.
 */
public class LongueurParameterPanel extends DoubleUnitParameterPanel {
  private static final double WIDTH = 15;
  private static final double HEIGHT = 6;


  /**
   * Instantiates a new longueur parameter panel.
   *
   * @param label
   *          le nom du champ
   * @param def
   *          la valeur par defaut ({@link Double}).
   * @param unit
   *          l'unité à afficher.
   */
  public LongueurParameterPanel(final String label, final double def, final String unit) {
    // The rule is appended after the parent constructor has run, so it joins whatever rules the
    // parent already put in getRules().
    super(label, def, new ComboBoxUnitAbbr(unit, WIDTH, HEIGHT), false, true);
    final AbstractTranslation abstractTranslation = AbstractTranslation.getInstance();

    // Accepts zero and above. The check uses Double.compare against "0.0", so 0.0 passes and -0.0
    // fails.
    final RuleField rule = new RuleField(RuleField.TYPE_DOUBLE, RuleField.OP_EQUAL_SUP, "0.0",
        abstractTranslation.translateStr("La valeur doit être positive"));
    getRules().add(rule);
  }

  /**
   * Instantiates a new longueur parameter panel with a default value of 0.
   *
   * @param label
   *          le nom du champ.
   * @param unit
   *          l'unité à afficher.
   */
  public LongueurParameterPanel(final String label, final String unit) {
    // This differs from the other constructor only in the default value 0.0 and the last flag
    // passed to the parent.
    super(label, 0.0, new ComboBoxUnitAbbr(unit, WIDTH, HEIGHT), false, false);
    final AbstractTranslation abstractTranslation = AbstractTranslation.getInstance();

    final RuleField rule = new RuleField(RuleField.TYPE_DOUBLE, RuleField.OP_EQUAL_SUP, "0.0",
        abstractTranslation.translateStr("La valeur doit être positive"));
    getRules().add(rule);
  }

}
