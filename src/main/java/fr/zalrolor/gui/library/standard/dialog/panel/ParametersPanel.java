/*
 * Lays out a list of Parameter components in a GridBagLayout. The constructor copies the array,
 * then analyse splits it at each SeparatorPanel into sections and a separate list of separators.
 * Then either alignAll places every parameter directly in one shared three-column grid (label,
 * value, unit), or alignSection stacks one nested panel per section with the separators placed
 * between them. alignSection depends on the sections and separators that analyse fills, so analyse
 * must run first.
 */
package fr.zalrolor.gui.library.standard.dialog.panel;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

/**
 * The Class ParametersPanel.
 */
public class ParametersPanel extends JPanel {
  /**
   * Alignement de tous les composants verticalement.
   */
  public static final int ALIGN_ALL = 1;
  /**
   * Alignement de tous les composants verticalement entre separateur.
   */
  public static final int ALIGN_SECTION = 2;
  private static final long serialVersionUID = 1L;

  /** Marge (pixels) des parametres. */
  private static final Insets INSETS = new Insets(0, 5, 5, 5);
  /**
   * Extra top margin for check parameters inside a section panel; alignAll places check parameters
   * with its own insets instead.
   */
  private static final Insets CHECK_INSETS = new Insets(10, 5, 0, 5);

  /**
   * Constructeur.
   * <p>
   * Initialisation des parametres et du type d'alignement (utiliser {@link #ALIGN_ALL} ou
   * {@link #ALIGN_SECTION}).</br>
   * L'alignement {@link #ALIGN_ALL} aligne tous les parametres verticalement.</br>
   * L'alignement {@link #ALIGN_SECTION} aligne tous les parametres entre separateurs verticalement.
   * </p>
   *
   * @param params the params
   * @param align the align
   */
  public ParametersPanel(final Parameter[] params, final int align) {
    super();

    // recopie des parametres dans une liste de taille fixe
    this.params = Arrays.copyOf(params, params.length);

    // Must run before the alignment switch: alignSection reads sections and separators, which are
    // empty until analyse fills them.
    analyse();

    setLayout(new GridBagLayout());
    setBorder(new EmptyBorder(10, 10, 10, 10));

    // Any align value other than ALIGN_ALL or ALIGN_SECTION adds no child, leaving only the empty
    // border.
    switch (align) {
      case ALIGN_ALL:
        alignAll();
        break;
      case ALIGN_SECTION:
        alignSection();
        break;
      default:
    }
  }

  /**
   * Alignement de tous les composants verticalement.
   */
  private void alignAll() {
    // The grid row is the array index, so separators take their own row and the display order
    // matches the array; a parameter matching no branch leaves its row unused.
    for (int index = 0; index < params.length; index++) {
      final Parameter param = params[index];
      if (param instanceof SeparatorPanel) {
        final SeparatorPanel separatorPanel = (SeparatorPanel) param;
        // The first row gets no top margin and later rows get 10 pixels, e.g. a separator at index
        // 0 gets 0 and one at index 3 gets 10.
        final int top = getTop(index);
        add(separatorPanel, new GridBagConstraints(0, index, 3, 1, 1, 0, GridBagConstraints.NORTHWEST,
            GridBagConstraints.HORIZONTAL, new Insets(top, 0, 0, 0), 0, 0));
      } else if (param instanceof CheckParameterPanel) {
        final CheckParameterPanel checkParameterPanel = (CheckParameterPanel) param;
        final int top = getTop(index);
        add(checkParameterPanel,
            new GridBagConstraints(0, index, 3, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.HORIZONTAL, new Insets(top, 0, 0, 0), 0, 0));
      } else if (param instanceof AbstractParamUnitPanel) {
        // Only the value column has weightx 1.0, so it absorbs extra width while the label and
        // unit combo keep their preferred size.
        final AbstractParamUnitPanel parameterUnitPanel = (AbstractParamUnitPanel) param;
        final JLabel label = parameterUnitPanel.getLabel();
        final AbstractParamField value = parameterUnitPanel.getValue();
        final JComboBox<?> unit = parameterUnitPanel.getUnit();
        add(label, new GridBagConstraints(0, index, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
            GridBagConstraints.HORIZONTAL, INSETS, 0, 0));
        add(value, new GridBagConstraints(1, index, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
            GridBagConstraints.HORIZONTAL, INSETS, 0, 0));
        add(unit, new GridBagConstraints(2, index, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
            GridBagConstraints.HORIZONTAL, INSETS, 0, 0));
      } else if (param instanceof TextParameterPanel) {
        final TextParameterPanel text = (TextParameterPanel) param;
        final JLabel label = text.getLabel();
        final TextField value = text.getValue();
        add(label, new GridBagConstraints(0, index, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
            GridBagConstraints.HORIZONTAL, INSETS, 0, 0));
        // Text, decimal and integer values span columns 1 and 2, because they have no unit combo box.
        add(value, new GridBagConstraints(1, index, 2, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
            GridBagConstraints.HORIZONTAL, INSETS, 0, 0));
      } else if (param instanceof DoubleParameterPanel) {
        final DoubleParameterPanel real = (DoubleParameterPanel) param;
        add(real.getLabel(), new GridBagConstraints(0, index, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
            GridBagConstraints.HORIZONTAL, INSETS, 0, 0));
        add(real.getValue(), new GridBagConstraints(1, index, 2, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
            GridBagConstraints.HORIZONTAL, INSETS, 0, 0));
      } else if (param instanceof IntegerParameterPanel) {
        final IntegerParameterPanel integer = (IntegerParameterPanel) param;
        final JLabel label = integer.getLabel();
        final IntegerField value = integer.getValue();
        add(label, new GridBagConstraints(0, index, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST,
            GridBagConstraints.HORIZONTAL, INSETS, 0, 0));
        add(value, new GridBagConstraints(1, index, 2, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
            GridBagConstraints.HORIZONTAL, INSETS, 0, 0));
      }
    }
  }

  /**
   * Alignement de tous les composants verticalement entre separateurs.
   */
  private void alignSection() {

    // compt is the outer grid row. Each section uses two rows, one for its separator and one for
    // its panel, and compt advances past the separator row even when no separator is left.
    int compt = 0;
    int comptSeparator = 0;

    final Iterator<SectionParameters> it = sections.iterator();

    // Precondition: params must hold at least one element. If it starts with a separator, each
    // separator comes before its section; otherwise each section is followed by the next
    // separator. Example: [S1, a, b, S2, c] gives sections [[a, b], [c]], and the rows are S1 at
    // 0, panel(a, b) at 1, S2 at 2, panel(c) at 3.
    if (params[0] instanceof SeparatorPanel) {
      while (it.hasNext()) {
        // SEPARATEUR
        if (comptSeparator < separators.size()) {
          // Uses the separator count for the margin, so only the first separator sits flush at the
          // top.
          final int top = getTop(comptSeparator);
          add(separators.get(comptSeparator), new GridBagConstraints(0, compt, 1, 1, 1, 1,
              GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(top, 0, 0, 0), 0, 0));
          comptSeparator++;
        }
        compt++;

        // PANEL
        add(getPanel(it.next()), new GridBagConstraints(0, compt, 1, 1, 1, 1,
            GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, INSETS, 0, 0));
        compt++;
      }
    } else {
      // Example: [a, S1, b] gives sections [[a], [b]], and the rows are panel(a) at 0, S1 at 1,
      // panel(b) at 2; row 3 is skipped because no separator is left.
      while (it.hasNext()) {
        // PANEL
        add(getPanel(it.next()), new GridBagConstraints(0, compt, 1, 1, 1, 1,
            GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, INSETS, 0, 0));
        compt++;

        // SEPARATEUR
        if (comptSeparator < separators.size()) {
          add(separators.get(comptSeparator), new GridBagConstraints(0, compt, 1, 1, 1, 1,
              GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
          comptSeparator++;
        }
        compt++;
      }
    }
  }

  /**
   * Methode privee permettant d'analyser la liste des parametres.
   */
  private void analyse() {
    // 1. Analyse
    SectionParameters sectionParameters = new SectionParameters();
    // Separators are collected in order, and the non-separator parameters between them form one
    // section.
    for (final Parameter param : params) {
      if (param instanceof SeparatorPanel) {
        // 1.1.1 SEPARATEUR
        final SeparatorPanel ligne = (SeparatorPanel) param;
        // Every separator is recorded, even when it closes no section, so a leading separator
        // still appears in the layout.
        separators.add(ligne);

        // 1.1.2 Cas previous separator (zero component in sectionParameters)
        if (!sectionParameters.isEmpty()) {
          // A section is closed only if it holds parameters, so a leading separator or two
          // adjacent separators do not produce an empty section.
          sections.add(sectionParameters);
          sectionParameters = new SectionParameters();
        }
      } else {
        // 1.2 WIDGETS
        sectionParameters.add(param);
      }
    }
    // The last section is always added, even when empty. For example, [a, S1] yields sections
    // [[a], []], and alignSection then lays out an empty panel after S1.
    sections.add(sectionParameters);
  }

  /**
   * Recupere le panel d'une section.
   *
   * @param parameters the parameters
   * @return le panel d'une section.
   */
  private static JPanel getPanel(final List<Parameter> parameters) {
    // Row counter within this section's own grid. Because each section gets a separate
    // GridBagLayout, its columns line up only with rows of the same section, not with other
    // sections.
    int index = 0;

    final JPanel panel = new JPanel();
    final Iterator<Parameter> iterator = parameters.iterator();

    // Unlike alignAll, labels here get weightx 1.0 and every cell fills BOTH, so labels and values
    // share the extra width.
    panel.setLayout(new GridBagLayout());

    while (iterator.hasNext()) {
      final Parameter param = iterator.next();
      if (param instanceof AbstractParamUnitPanel) {
        final AbstractParamUnitPanel parameterUnitPanel = (AbstractParamUnitPanel) param;
        final JLabel label = parameterUnitPanel.getLabel();
        final AbstractParamField value = parameterUnitPanel.getValue();
        final JComboBox<?> unit = parameterUnitPanel.getUnit();
        panel.add(label, new GridBagConstraints(0, index, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
            GridBagConstraints.BOTH, INSETS, 0, 0));
        panel.add(value, new GridBagConstraints(1, index, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
            GridBagConstraints.BOTH, INSETS, 0, 0));
        panel.add(unit, new GridBagConstraints(2, index, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
            GridBagConstraints.BOTH, INSETS, 0, 0));
      } else if (param instanceof TextParameterPanel) {
        final TextParameterPanel text = (TextParameterPanel) param;
        final JLabel label = text.getLabel();
        final TextField value = text.getValue();
        // Tests the label's component name from getName, not its displayed text. Without a name,
        // the value alone spans columns 0 and 1; with one, the label takes column 0 and the value
        // spans columns 1 and 2.
        if (label == null || label.getName() == null || "".equals(label.getName())) {
          panel.add(value, new GridBagConstraints(0, index, 2, 1, 1.0, 0.0,
              GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, INSETS, 0, 0));
        } else {
          panel.add(label, new GridBagConstraints(0, index, 1, 1, 0.0, 0.0,
              GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, INSETS, 0, 0));
          panel.add(value, new GridBagConstraints(1, index, 2, 1, 1.0, 0.0,
              GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, INSETS, 0, 0));
        }
      } else if (param instanceof DoubleParameterPanel) {
        final DoubleParameterPanel realParameterPanel = (DoubleParameterPanel) param;
        final JLabel label = realParameterPanel.getLabel();
        final DoubleField value = realParameterPanel.getValue();
        panel.add(label, new GridBagConstraints(0, index, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
            GridBagConstraints.BOTH, INSETS, 0, 0));
        panel.add(value, new GridBagConstraints(1, index, 2, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
            GridBagConstraints.BOTH, INSETS, 0, 0));
      } else if (param instanceof IntegerParameterPanel) {
        final IntegerParameterPanel integer = (IntegerParameterPanel) param;
        final JLabel label = integer.getLabel();
        final IntegerField value = integer.getValue();
        panel.add(label, new GridBagConstraints(0, index, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
            GridBagConstraints.BOTH, INSETS, 0, 0));
        panel.add(value, new GridBagConstraints(1, index, 2, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
            GridBagConstraints.BOTH, INSETS, 0, 0));
      } else if (param instanceof CheckParameterPanel) {
        final CheckParameterPanel checkParam = (CheckParameterPanel) param;
        // A check parameter spans all three columns and uses CHECK_INSETS, which gives it 10
        // pixels of extra top margin.
        panel.add(checkParam, new GridBagConstraints(0, index, 3, 1, 1.0, 0.0,
            GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, CHECK_INSETS, 0, 0));
      }
      // Advances for every parameter, including any type matched by no branch, which then leaves
      // an empty row.
      index++;
    }
    return panel;
  }

  /**
   * Renvoie la taille de marge haute du cadre selon l'index.
   *
   * @param index l'index du composant (utile pour remplir le GridBagLayout).
   * @return 10 si {@code index > 0}, 0 sinon.
   */
  private static int getTop(final int index) {
    return index > 0 ? 10 : 0;
  }

  /**
   * A copy of the caller's array made by Arrays.copyOf. Replacing elements in the original array
   * afterwards does not change this list, though the Parameter objects themselves are shared. It
   * is transient, so it is excluded from serialization.
   */
  private transient Parameter[] params;
  /**
   * Filled only by analyse; each entry holds the non-separator parameters found between two
   * separators.
   */
  private final List<SectionParameters> sections = new ArrayList<>();
  /**
   * Every SeparatorPanel from params, in array order, filled by analyse.
   */
  private final List<SeparatorPanel> separators = new ArrayList<>();
}
