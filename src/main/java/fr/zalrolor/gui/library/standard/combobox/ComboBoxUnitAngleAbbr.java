package fr.zalrolor.gui.library.standard.combobox;

import fr.zalrolor.kernel.translation.AbstractTranslation;
import fr.zalrolor.kernel.unit.AngleMeasure;

import java.awt.Dimension;
import java.util.Vector;

import javax.swing.JComboBox;

/**
 * To get the list of measuring units abbreviations.
 */
public final class ComboBoxUnitAngleAbbr extends JComboBox<String> {

  private static final long serialVersionUID = 1L;

  /**
   * To get the list of measuring units for angle.
   * @param str  String to select.
   * @param size  Size.
   */
  public ComboBoxUnitAngleAbbr(final String str, final Dimension size) {
    // getObjs is static because it must run inside the super call, before the instance exists.
    super(getObjs());
    // Only the current size is set, not the preferred size, so a layout manager may still resize
    // the box.
    setSize(size);
    setSelectedItem(str);
    setToolTipText(AbstractTranslation.getInstance().translateStr("Choix de l\u2019unité"));//$NON-NLS-1$
  }

  /**
   * @return  Vector  The vector containing of the units Strings for angle.
   */
  private static Vector<String> getObjs() {
    final Vector<String> vector = new Vector<>();
    vector.addAll(AngleMeasure.getInstance().getUnitAbbrList());
    return vector;
  }

}
