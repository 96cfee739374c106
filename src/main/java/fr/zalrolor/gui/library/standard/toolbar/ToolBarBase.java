package fr.zalrolor.gui.library.standard.toolbar;

import fr.zalrolor.gui.library.standard.screen.ScreenResolution;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JToolBar;
import javax.swing.SwingConstants;

/**
 * Base class of all tool bar.
 * 
 *
 */
public class ToolBarBase extends JToolBar {
  /**
   * Defaul serial version id.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Ancestor.
   */
  private static final String ANCESTOR = "ancestor";

  /**
   * Size of all image's button.
   */
  public static final double ICON_SIZE = 5d;
  /**
   * Gets the last ancestor parent container, or:
   * <ul>
   *   <li>if has never had a parent, {@code null};
   *   <li>has the same parent, the current {@code ancestor}.
   * </ul>
   * 
   */
  private transient Object lastAncestor;
  /**
   * Whether the tool bar is docked.
   */
  private boolean docked;
  
  /**
   * Constructor of ToolBarBase class.
   * A property listener keeps a copy of the {@link Object} ancestor and
   * restores the orientation when the tool bar is docked again.
   * 
   * @param dockedOrientation orientation of the tool bar when docked.
   */
  ToolBarBase(final int dockedOrientation) {
    super(dockedOrientation);
    // Keep a copy of the {@link Object} ancestor on each <code>PropertyChangeEvent</code>.
    this.addPropertyChangeListener(new PropertyChangeListener() {
      @Override
      public void propertyChange(final PropertyChangeEvent evt) {
        // JComponent fires "ancestor" with a null old value when it is added to a parent and a
        // null new value when it is removed.
        if (ANCESTOR.equals(evt.getPropertyName())) {
          if (evt.getNewValue() == null) {
            // On removal, the parent being left is remembered for comparison with the next one.
            setLastAncestor(evt.getOldValue());
          }
          // Re-adding to a different parent means the bar moved between its dock and the floating
          // window, so docked toggles; the first add turns docked from false to true. Re-adding to
          // the same parent changes nothing.
          if (evt.getOldValue() == null && evt.getNewValue() != getLastAncestor()) {
            setDocked(!isDocked());
            if (isDocked()) {
              setOrientation(dockedOrientation);
            } else {
              // A floating bar is always horizontal, whatever the docked orientation.
              setOrientation(SwingConstants.HORIZONTAL);
            }
          }
        }
      }
    });

  }

  /**
   * Gets the ancestor.
   * @return The ancestor.
   */
  Object getLastAncestor() {
    return this.lastAncestor;
  }
  
  
  /**
   * Gets the docked status.
   * @return the docked
   */
  boolean isDocked() {
    return this.docked;
  }

  /**
   * Sets the docked status.
   * @param docked the docked to set
   */
  void setDocked(final boolean docked) {
    this.docked = docked;
  }

  /**
   * Sets the ancestor.
   * @param ancestor Ancestor.
   */
  void setLastAncestor(final Object ancestor) {
    this.lastAncestor = ancestor;
  }
  
  // Utilities

  /**
   * Create a panel with a scaled image and a text under the image.
   * 
   * @param bActiv button to display.
   * @param img image to set.
   * @param title string to display
   * @param infoFiled label of this button.
   * @return the panel with the image.
   */
  public static final JPanel createBufferImagPanel(final JButton bActiv, final BufferedImage img,
      final String title, final String infoFiled) {
    final JPanel panbAct = new JPanel();
    panbAct.setLayout(new BoxLayout(panbAct, BoxLayout.Y_AXIS));
    //
    final JPanel panTitreAct = new JPanel();
    panTitreAct.setLayout(new FlowLayout(FlowLayout.CENTER));
    // image
    ToolBarBase.setBufferedImage(bActiv, img);
    bActiv.setToolTipText(infoFiled);
    // Définition de la taille.
    final Dimension dim = bActiv.getPreferredSize();
    // The width is set to the height, making the button square: e.g. 40 x 36 becomes 36 x 36.
    bActiv.setPreferredSize(new Dimension(dim.height, dim.height));
    panTitreAct.add(bActiv);
    //
    if (title != null && !title.isEmpty()) {
      final JPanel panLabTitreAct = new JPanel();
      panLabTitreAct.setLayout(new FlowLayout(FlowLayout.CENTER));
      // Titre
      final JLabel labTitreAct = new JLabel();
      labTitreAct.setText(title);
      final Font font = labTitreAct.getFont();
      // Keeps the label's font family and style, only forcing a size of 10.
      labTitreAct.setFont(new Font(font.getName(), font.getStyle(), 10));
      panLabTitreAct.add(labTitreAct);
      //
      panbAct.add(panTitreAct);
      panbAct.add(panLabTitreAct);
    } else {
      panbAct.add(panTitreAct);
    }
    return panbAct;

  }

  /**
   * Create a panel with a scal image and a text under the image.
   * 
   * @param bActiv button to display.
   * @param icon icon to set.
   * @param title string to display
   * @param infoFiled label of this button.
   * @return the panel with the image.
   */
  public static final JPanel createPanelIcon(final JButton bActiv, final String icon,
      final String title, final String infoFiled) {
    final JPanel panbAct = new JPanel();
    panbAct.setLayout(new BoxLayout(panbAct, BoxLayout.Y_AXIS));
    //
    final JPanel panTitreAct = new JPanel();
    panTitreAct.setLayout(new FlowLayout(FlowLayout.CENTER));
    // image
    bActiv.setIcon(ScreenResolution.getInstance().getScaledImageIcon(icon, ICON_SIZE));
    bActiv.setToolTipText(infoFiled);
    // Définition de la taille.
    final Dimension dim = bActiv.getPreferredSize();
    // Same squaring as in createBufferImagPanel.
    bActiv.setPreferredSize(new Dimension(dim.height, dim.height));
    panTitreAct.add(bActiv);
    //
    if (title != null && !title.isEmpty()) {
      final JPanel panLabTitreAct = new JPanel();
      panLabTitreAct.setLayout(new FlowLayout(FlowLayout.CENTER));
      // Titre
      final JLabel labTitreAct = new JLabel();
      labTitreAct.setText(title);
      final Font font = labTitreAct.getFont();
      labTitreAct.setFont(new Font(font.getName(), font.getStyle(), 10));
      panLabTitreAct.add(labTitreAct);
      //
      panbAct.add(panTitreAct);
      panbAct.add(panLabTitreAct);
    } else {
      panbAct.add(panTitreAct);
    }
    return panbAct;
  }

  /**
   * Initialise l'icône d'un bouton à partir d'une image.
   * 
   * @param bActiv buton à initialiser.
   * @param img image.
   */
  public static void setBufferedImage(final JButton bActiv, final BufferedImage img) {
    // Resample taille.
    final int vTaill = ScreenResolution.getInstance().getInPoints(ToolBarBase.ICON_SIZE);
    // Both sides take the same size, so a non-square image is stretched into a square.
    final Image scaledImg = img.getScaledInstance(vTaill, vTaill, Image.SCALE_AREA_AVERAGING);
    bActiv.setIcon(new ImageIcon(scaledImg));
  }
}
