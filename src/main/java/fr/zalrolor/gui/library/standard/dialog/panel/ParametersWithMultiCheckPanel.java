package fr.zalrolor.gui.library.standard.dialog.panel;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.List;

import javax.swing.JPanel;

/**
 * Les parametres en fonction avec une case a cocher dans le panel.
 */
class ParametersWithMultiCheckPanel extends JPanel {
  private static final long serialVersionUID = 1L;

  /**
   * Constructeur.
   *
   * @param parameters the params
   * @param align the align
   */
  ParametersWithMultiCheckPanel(final Parameter[] parameters, final int align) {
    super();

    // The parameters take row 0. setCheckPanelList starts check panels at row 1.
    final ParametersPanel paramsPanel = new ParametersPanel(parameters, align);

    setLayout(new GridBagLayout());

    add(paramsPanel, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.WEST,
        GridBagConstraints.VERTICAL, new Insets(0, 0, 0, 0), 0, 0));
  }

  /**
   * Positionnement dans la dialog.
   *
   * @param panels the panels
   */
  void setCheckPanelList(final List<CheckPanel> panels) {
    // Rows restart at 1 on every call, so panels from a second call would share rows with the
    // first.
    for (int index = 0; index < panels.size(); index++) {
      add(panels.get(index), new GridBagConstraints(0, index + 1, 1, 1, 1.0, 1.0,
          GridBagConstraints.WEST, GridBagConstraints.VERTICAL, new Insets(0, 0, 0, 0), 0, 0));
    }
  }
}
