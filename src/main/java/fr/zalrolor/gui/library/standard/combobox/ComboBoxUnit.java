package fr.zalrolor.gui.library.standard.combobox;

import fr.zalrolor.kernel.translation.AbstractTranslation;
import fr.zalrolor.kernel.unit.UnitMeasure;

import java.awt.Dimension;
import java.util.List;

/** 
 * To get the list of measuring units.<br>
 * The only one allowed objects are strings.
 */
public final class ComboBoxUnit extends AbstractComboBoxWhite<String> {

  private static final long serialVersionUID = 1L;

  /**
   * To get the list of measuring units.
   * @param str  Default unit.
   * @param comboBoxSize  Size of the combo box in pixel.
   */
  public ComboBoxUnit(final String str, final Dimension comboBoxSize) {
    super(comboBoxSize, new ComboBoxRendererUnit(comboBoxSize));
    initComboBox(str);
    setToolTipText(AbstractTranslation.getInstance().translateStr("Choix de l\u2019unité"));//$NON-NLS-1$
  }

  @Override
  public void initAllObj(final List<String> datas) {
    // Fills the given list in place with every unit from the shared UnitMeasure list, and adds to
    // whatever it already holds.
    datas.addAll(UnitMeasure.getInstance().getUnitList());
  }

}
