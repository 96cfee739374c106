package fr.zalrolor.gui.library.standard.combobox;

import fr.zalrolor.gui.library.standard.screen.ScreenResolution;
import fr.zalrolor.kernel.translation.AbstractTranslation;
import fr.zalrolor.kernel.unit.UnitMeasure;

import java.awt.Dimension;
import java.util.Vector;

import javax.swing.JComboBox;

/**
 * To get the list of measuring units.
 */
public final class ComboBoxUnitAbbr extends JComboBox<String> {

  private static final long serialVersionUID = 1L;
  private static final double DELTA = 2d;

  /**
   * To get the list of measuring units abbreviations.
   * @param str  String to select.
   * @param comboBoxWidth  Width in millimeters.
   * @param comboBoxHeight  Height in millimeters.
   */
  public ComboBoxUnitAbbr(final String str, final double comboBoxWidth, final double comboBoxHeight) {
    // getObjs is static because it must run inside the super call, before the instance exists.
    super(getObjs());
    final int w = ScreenResolution.getInstance().getInPoints(comboBoxWidth);
    final int h = ScreenResolution.getInstance().getInPoints(comboBoxHeight);
    final int margin = ScreenResolution.getInstance().getInPoints(DELTA);
    setPreferredSize(new Dimension(w, h));
    // The font size is the box height less the DELTA margin, both converted by getInPoints, so the
    // text stays smaller than the box it sits in.
    setFont(getFont().deriveFont((float) (h - margin)));
    // The box is not editable, so a value missing from the list leaves the selection unchanged.
    setSelectedItem(str);
    setToolTipText(AbstractTranslation.getInstance().translateStr("Choix de l\u2019unité"));//$NON-NLS-1$
  }

  /**
   * @return  Vector  The vector containing of the units Strings.
   */
  private static Vector<String> getObjs() {
    final Vector<String> vector = new Vector<>();
    vector.addAll(UnitMeasure.getInstance().getUnitAbbrList());
    return vector;
  }

}
