package fr.zalrolor.gui.library.standard.dialog.panel;

import fr.zalrolor.gui.library.standard.screen.Components;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.border.EmptyBorder;

/**
 * Le panel separateur.</br>
 * Ce separateur a la particularite de posseder un label horizontal situe a gauche du panel et
 * &eacute;ventuellement une ligne de s&eacute;paration horizontale.
 */
public class SeparatorPanel extends JPanel implements Parameter {
  /**
   * addKeyListener, setEnabled and setVisible from Parameter are satisfied by the inherited JPanel
   * methods. The other Parameter methods do nothing here.
   */
  private static final long serialVersionUID = 1L;

  private static final EmptyBorder EMPTY_BORDER = new EmptyBorder(10, 5, 10, 5);
  /** Marge (pixels) du composant JSeparator. */
  private static final int MARGE = 5;

  /**
   * Instantie le composant SeparatorPanel.
   * <p>
   * Le SeparatorPanel genere un label (jLabel) en fonction de la valeur du {@code name} passee en
   * parametre.
   * </p>
   *
   * @param name le label de la ligne
   * @param labelBold variable booleenne qui permet d'effectuer le label en caractere gras
   * @param separator add js separator
   */
  public SeparatorPanel(final String name, final boolean labelBold, final boolean separator) {
    super();

    setLayout(new GridBagLayout());

    // name must not be null. An empty name adds no label, leaving only column 1.
    if (!name.isEmpty()) {
      final JLabel labelComponent = Components.getJLabelComponent(name);
      if (labelBold) {
        final Font font = labelComponent.getFont();
        // Only the weight changes; the font family and size are kept.
        labelComponent.setFont(new Font(font.getName(), Font.BOLD, font.getSize()));
      }
      add(labelComponent, new GridBagConstraints(0, 0, 1, 1, 0, 0, GridBagConstraints.WEST,
          GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, MARGE), 0, 0));
    }

    if (separator) {
      add(new JSeparator(), new GridBagConstraints(1, 0, 1, 1, 1, 0, GridBagConstraints.CENTER,
          GridBagConstraints.HORIZONTAL, new Insets(0, MARGE, 0, 0), 0, 0));
    } else {
      // Without a line, an empty panel still fills column 1 with weight 1, keeping the label
      // pushed to the left.
      add(new JPanel(), new GridBagConstraints(1, 0, 1, 1, 1, 0, GridBagConstraints.CENTER,
          GridBagConstraints.HORIZONTAL, new Insets(0, MARGE, 0, 0), 0, 0));
    }
    setBorder(EMPTY_BORDER);
  }

  /**
   * Empty field.
   */
  @Override
  public void emptyField() {
    // nothing
  }

  /**
   * Checks if is enable.
   *
   * @return true, if is enable
   */
  @Override
  public boolean isEnable() {
    // A separator never counts as enabled.
    return false;
  }

  /**
   * Prints the popup.
   */
  @Override
  public void printPopup() {
    // nothing
  }

  /**
   * Sets the bold.
   *
   * @param bold the new bold
   */
  @Override
  public void setBold(final boolean bold) {
    // nothing
  }

  /**
   * Sets the default val.
   *
   * @param value the new default val
   */
  @Override
  public void setDefaultVal(final AbstractParamField value) {
    // nothing
  }

  /**
   * Sets the label.
   *
   * @param label the new label
   */
  @Override
  public void setLabel(final String label) {
    // nothing
  }

  /**
   * Sets the val.
   *
   * @param value the new val
   */
  @Override
  public void setVal(final AbstractParamField value) {
    // nothing
  }

  /**
   * Validate rules.
   *
   * @return true, if successful
   */
  @Override
  public boolean validateRules() {
    // Always true, so a separator never blocks validation of the whole form.
    return true;
  }
}
