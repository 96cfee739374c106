package fr.zalrolor.gui.library.standard.dialog.panel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Cette classe ce comporte comme un container de regle {@link RuleField}.
 * <p>
 * les méthodes {@link #validateInteger(int)}, {@link #validateDouble(double)} et
 * {@link #validateString(String)} valide un ensemble (AND logique) de règle propre à leur type
 * d'argument.
 * </p>
 * 
 * @see RuleField
 */
public class RulesField {
  private final List<RuleField> list = new ArrayList<>();

  /**
   * Adds the.
   *
   * @param r the r
   */
  public void add(final RuleField r) {
    list.add(r);
  }

  /**
   * Adds the all.
   *
   * @param r the r
   */
  public void addAll(final RulesField r) {
    // Rule references are copied, so later changes to r's list do not affect this one. The
    // RuleField objects themselves are shared.
    list.addAll(r.list);
  }

  /**
   * Clears the.
   */
  public void clear() {
    list.clear();
  }

  /**
   * Valide l'ensemble des regles pour un entier.
   *
   * @param value the value
   * @return le message d'echec, si le résultat global est faux
   */
  public RulesEvalField validateInteger(final int value) {
    // The result starts valid with an empty message. Rules of other data types are skipped, so an
    // empty list passes.
    final RulesEvalField result = new RulesEvalField(true, "");
    boolean breakIt = false;

    final Iterator<RuleField> it = list.iterator();
    // The loop stops at the first failing rule, so the order of add decides which message is
    // reported.
    while (it.hasNext() && !breakIt) {
      final RuleField rule = it.next();
      if (rule.getDataType() == RuleField.TYPE_INTEGER && !rule.validCondInteger(value)) {
        result.setEvalRules(false);
        result.setMessage(rule.getMessage());
        breakIt = true;
      }
    }
    return result;
  }

  /**
   * Valide l'ensemble des regles pour un reel.
   *
   * @param value the value
   * @return le message d'echec, si le résultat global est faux
   */
  RulesEvalField validateDouble(final double value) {
    final RulesEvalField result = new RulesEvalField(true, "");
    boolean breakIt = false;

    final Iterator<RuleField> it = list.iterator();
    while (it.hasNext() && !breakIt) {
      final RuleField rule = it.next();
      if (rule.getDataType() == RuleField.TYPE_DOUBLE && !rule.validCondDouble(value)) {
        result.setEvalRules(false);
        result.setMessage(rule.getMessage());
        breakIt = true;
      }
    }
    return result;
  }

  /**
   * Valide l'ensemble des regles pour une chaine de caractere.
   *
   * @param value the value
   * @return le message d'echec, si le résultat global est faux
   */
  RulesEvalField validateString(final String value) {
    final RulesEvalField result = new RulesEvalField(true, "");
    boolean breakIt = false;

    final Iterator<RuleField> it = list.iterator();
    while (it.hasNext() && !breakIt) {
      final RuleField rule = it.next();
      if (rule.getDataType() == RuleField.TYPE_STRING && !rule.validCondString(value)) {
        result.setEvalRules(false);
        result.setMessage(rule.getMessage());
        breakIt = true;
      }
    }
    return result;
  }
}
