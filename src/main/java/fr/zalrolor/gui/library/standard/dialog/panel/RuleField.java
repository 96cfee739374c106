package fr.zalrolor.gui.library.standard.dialog.panel;

/**
 * The Class RuleField.
 */
public class RuleField {
  /** Type d'opération (String) : Egalité. */
  public static final int OP_EQUAL = 0;
  /** Type d'opération (String) : Différence. */
  public static final int OP_DIFF = 1;

  /** Type d'opération (double et entier) : Supérieur. */
  public static final int OP_SUP = 2;
  /** Type d'opération (double et entier) : Inférieur. */
  public static final int OP_INF = 3;
  /** Type d'opération (double et entier) : Supérieur ou égal. */
  public static final int OP_EQUAL_SUP = 4;
  /** Type d'opération (double et entier) : Inférieur ou égal. */
  public static final int OP_EQUAL_INF = 5;

  /** Type de donnée String. */
  public static final int TYPE_STRING = 0;
  /** Type de donnée Entier. */
  public static final int TYPE_INTEGER = 1;
  /** Type de donnée Réel (double). */
  public static final int TYPE_DOUBLE = 2;

  private final int dataType;
  private final String message;

  private final int operator;
  /**
   * The bound is kept as text and parsed on each check, so one class serves integer, double and
   * string rules.
   */
  private final String value;

  /**
   * Instantiates a new rule field.
   *
   * @param typeData le type de la donnée contrôlée ({@link #TYPE_INTEGER} , {@link #TYPE_DOUBLE} ou
   * {@link #TYPE_STRING})
   * @param operator the operator
   * @param value the value
   * @param message the message
   */
  public RuleField(final int typeData, final int operator, final String value,
      final String message) {
    this.dataType = typeData;
    this.operator = operator;
    this.value = value;
    this.message = message;
  }

  /**
   * Gets the data type.
   *
   * @return le type de données : {@link #TYPE_STRING} ou {@link #TYPE_INTEGER} ou
   * {@link #TYPE_DOUBLE}
   */
  public int getDataType() {
    return dataType;
  }

  /**
   * Message.
   *
   * @return le message contenu dans le champ.
   */
  String getMessage() {
    return message;
  }

  /**
   * Calcul la condition pour une valeur réelle.
   *
   * @param valDouble the value
   * @return true, if successful
   */
  boolean validCondDouble(final double valDouble) {
    boolean valide = false;

    try {
      // Text that does not parse as a double makes the rule fail instead of throwing.
      final double bound = Double.parseDouble(value);

      switch (operator) {
        // opérateur ==
        case OP_EQUAL:
          // Double.compare ranks -0.0 below 0.0 and NaN above every number, unlike == and <. For
          // example, OP_EQUAL with "0.0" rejects -0.0.
          valide = Double.compare(valDouble, bound) == 0;
          break;

        // opérateur !=
        case OP_DIFF:
          valide = Double.compare(valDouble, bound) != 0;
          break;

        // opérateur >
        case OP_SUP:
          valide = Double.compare(valDouble, bound) > 0;
          break;

        // opérateur <
        case OP_INF:
          valide = Double.compare(valDouble, bound) < 0;
          break;

        // opérateur >=
        case OP_EQUAL_SUP:
          valide = Double.compare(valDouble, bound) >= 0;
          break;

        // opérateur <=
        case OP_EQUAL_INF:
          valide = Double.compare(valDouble, bound) <= 0;
          break;

        // Default
        default:
          // An operator outside OP_EQUAL..OP_EQUAL_INF always fails.
          valide = false;
          break;
      }
    } catch (final NumberFormatException ignored) {
      valide = false;
    }
    return valide;
  }

  /**
   * Calcul la condition pour un entier.
   *
   * @param valInt the val int
   * @return true, if successful
   */
  boolean validCondInteger(final int valInt) {
    boolean valide = false;

    try {
      // A bound such as "2.5" does not parse as an int, so that integer rule always fails.
      final int bound = Integer.parseInt(value);

      switch (operator) {
        // opérateur ==
        case OP_EQUAL:
          valide = valInt == bound;
          break;

        // opérateur !=
        case OP_DIFF:
          valide = valInt != bound;
          break;

        // opérateur >
        case OP_SUP:
          valide = valInt > bound;
          break;

        // opérateur <
        case OP_INF:
          valide = valInt < bound;
          break;

        // opérateur >=
        case OP_EQUAL_SUP:
          valide = valInt >= bound;
          break;

        // opérateur <=
        case OP_EQUAL_INF:
          valide = valInt <= bound;
          break;

        // Default
        default:
          valide = false;
          break;
      }
    } catch (final NumberFormatException ignored) {
      valide = false;
    }
    return valide;
  }

  /**
   * Calcul la condition pour une chaîne.
   *
   * @param valString the val string
   * @return true, if successful
   */
  boolean validCondString(final String valString) {
    boolean valide = false;

    // String rules support only OP_EQUAL and OP_DIFF, and ordering operators always fail. The
    // match is exact and case-sensitive. A null input fails OP_EQUAL and passes OP_DIFF.
    switch (operator) {
      // opérateur ==
      case OP_EQUAL:
        valide = value.equals(valString);
        break;

      // opérateur !=
      case OP_DIFF:
        valide = !value.equals(valString);
        break;

      // Default
      default:
        valide = false;
        break;
    }
    return valide;
  }
}
