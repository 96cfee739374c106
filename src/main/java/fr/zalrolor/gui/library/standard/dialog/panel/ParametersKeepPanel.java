package fr.zalrolor.gui.library.standard.dialog.panel;

import java.util.ArrayList;
import java.util.List;

/**
 * The Class ParametersKeepPanel.
 */
public class ParametersKeepPanel extends ParametersWithMultiCheckPanel {
  private static final long serialVersionUID = 1L;

  private final KeepPanel keepPanel;

  /**
   * Constructeur.
   * <p>
   * Initialisation des parametres et du type d'alignement (utiliser
   * {@link ParametersPanel#ALIGN_ALL} ou {@link ParametersPanel#ALIGN_SECTION}).</br>
   * L'alignement {@link ParametersPanel#ALIGN_ALL} aligne tous les parametres verticalement.</br>
   * L'alignement {@link ParametersPanel#ALIGN_SECTION} aligne tous les parametres entre
   * separateurs verticalement.
   * </p>
   *
   * @param params the params
   * @param align the align
   */
  public ParametersKeepPanel(final Parameter[] params, final int align) {
    super(params, align);

    // The only check panel is kept in a field so getCheckValue can read it. setCheckPanelList
    // places it in row 1, under the parameters.
    final List<CheckPanel> panels = new ArrayList<>();
    this.keepPanel = new KeepPanel();
    panels.add(keepPanel);
    setCheckPanelList(panels);
  }

  /**
   * Renvoie la valeur booleenne associee a la case a cocher.
   *
   * @return la valeur de la case a cocher
   */
  public boolean getCheckValue() {
    // This reads the check box added in the constructor.
    return keepPanel.getCheckValue();
  }

}
