package fr.zalrolor.gui.library.standard.toolbar;

import fr.zalrolor.gui.library.standard.resources.GraphicResources;
import fr.zalrolor.kernel.translation.AbstractTranslation;
import fr.zalrolor.utils.NeverHappendException;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Stroke;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.util.Dictionary;

import javax.imageio.ImageIO;
import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.SwingConstants;

/**
 * Tool bar containing all color definitions.
 * 
 *
 */
public class ColorToolBar extends ToolBarBase {
  private static final long serialVersionUID = 1L;

  /*
   * User choice toolbar :
   */
  /**
   * Bouton fixant la couleur de remplissage ou de tracé.
   */
  private final JButton colorApplyButton = new JButton();
  /**
   * Bouton fixant la couleur de remplissage ou de tracé.
   */
  private final JButton colorApplyInsideButton = new JButton();
  /**
   * Bouton du panneau de choix de la couleur.
   */
  private final JButton colorChoiceButton = new JButton();
  /**
   * Bouton d'application de la couleur au contour ou à l'intérieur.
   */
  private final JButton colorFillButton = new JButton();
  /**
   * Slider display transparency level values.
   */
  private final JSlider jSliderTransparency = new JSlider();


  /**
   * Constructor of ColorToolBar class.
   * 
   * COLOR :CHOIX the button that permit to change the color.
   * COLOR :VALIDER A button that displays the line color.
   * COLOR :VIDE A button that displays the inside color.
   * COLOR :REMPLIR the button that permit to fill the inside of a drawing.
   * A slider for the transparency level.
   * 
   */
  public ColorToolBar() {
    super(SwingConstants.HORIZONTAL);

    final AbstractTranslation at = AbstractTranslation.getInstance();

    // Définition du panel COLOR :CHOIX
    this.add(createPanelIcon(this.colorChoiceButton, "/fr/zalrolor/gui/library/standard/resources/large/color-choice.png",
        at.translateStr("Couleur"), at.translateStr("Choix de la couleur")));
    // La couleur n'est pas fixé
    final BufferedImage colorLineImage = createImagColorLine(Color.BLACK);
    // Définition du panel COLOR :VALIDER
    this.add(createBufferImagPanel(this.colorApplyButton, colorLineImage,
        at.translateStr("Appliquer"), at.translateStr("Appliquer une couleur")));
    // Définition du panel COLOR :VIDE
    final BufferedImage colorUniArea = createImagColor(Color.BLACK);
    // The inside-colour button starts as a solid black square, while the line button shows a black
    // diagonal; both share the same title and tooltip.
    this.add(createBufferImagPanel(this.colorApplyInsideButton, colorUniArea,
        at.translateStr("Appliquer"), at.translateStr("Appliquer une couleur")));
    // Définition du panel COLOR :REMPLIR
    this.add(createPanelIcon(this.colorFillButton, "/fr/zalrolor/gui/library/standard/resources/large/action-fill.png",
        at.translateStr("Remplir"), at.translateStr("Remplissage d’une zone")));

    // définition du niveau de transparence.
    final JPanel panSlider = new JPanel();
    // PAGE_AXIS stacks the title above the slider.
    panSlider.setLayout(new BoxLayout(panSlider, BoxLayout.PAGE_AXIS));
    this.jSliderTransparency.setOrientation(JSlider.HORIZONTAL);
    // Range 0 to 10 in whole steps, starting at the maximum value 10.
    this.jSliderTransparency.setMinimum(0);
    this.jSliderTransparency.setMaximum(10);
    this.jSliderTransparency.setValue(10);
    // One label every 5 from 0, giving the labels 0, 5 and 10.
    final Dictionary<Integer, JComponent> labels = this.jSliderTransparency.createStandardLabels(5, 0);
    this.jSliderTransparency.setLabelTable(labels);
    // Major ticks line up with the labels; minor ticks mark each integer, 11 ticks in all.
    this.jSliderTransparency.setMajorTickSpacing(5);
    this.jSliderTransparency.setMinorTickSpacing(1);
    this.jSliderTransparency.setPaintTicks(true);
    this.jSliderTransparency.setPaintLabels(true);

    // Titre centré au-dessus du slider.
    final JLabel title = new JLabel(at.translateStr("Niveau de transparence"), SwingConstants.CENTER);
    // In a BoxLayout the label itself must be centred on X; SwingConstants.CENTER only centres the
    // text inside the label.
    title.setAlignmentX(Component.CENTER_ALIGNMENT);
    // Add the label above the JSlider
    panSlider.add(title);
    panSlider.add(this.jSliderTransparency);
    // Ecart
    panSlider.setBorder(BorderFactory.createEmptyBorder(0, 10, 0, 10));
    add(panSlider);

    // Management du tooltip.
    this.setToolTipText(at.translateStr("Barre d’outils Couleurs"));
    // JToolBar uses its name as the title of the window when the tool bar floats.
    this.setName(at.translateStr("Barre d’outils Couleurs"));

  }

  /**
   * Créer une image (32 x 32) avec le fond du bouton d'application et 
   * tracer une ligne oblique de la couleur donnée.
   * 
   * @param eColor couleur de la ligne.
   * @return image créé.
   */
  private BufferedImage createImagColorLine(final Color eColor) {
    // TYPE_INT_RGB has no alpha and starts all black, so the background must be painted first or
    // the corners stay black.
    final BufferedImage bufferedImage = new BufferedImage(32, 32,
        BufferedImage.TYPE_INT_RGB);
    final Graphics2D gImg = bufferedImage.createGraphics();
    final Color colorSauve = gImg.getColor();
    final Stroke strokeSauve = gImg.getStroke();
    //
    gImg.setColor(this.colorApplyButton.getBackground());
    gImg.fillRect(0, 0, 32, 32);
    //
    gImg.setStroke(new BasicStroke(2f));
    //
    gImg.setColor(eColor);
    // Diagonal from (5,5) to (27,27) leaves a 5-pixel margin at each end of the 32-pixel square.
    gImg.drawLine(5, 5, 27, 27);
    //
    gImg.setColor(colorSauve);
    gImg.setStroke(strokeSauve);
    // The Graphics was created here, so it is disposed here.
    gImg.dispose();
    //
    return bufferedImage;
  }

  /**
   * Draws the text centered on the transparency icon.
   * Example :
   * <pre>{@code
   *     createImagColorString("TE", Color.GREEN))
   *     }</pre>
   * @param text The string to be displayed.
   * @param eColor Color to use to print the string.
   * @return The icon.
   */
  public static BufferedImage createImagColorString(final String text, final Color eColor) {
    try {
      // The image is read again on each call, so drawing the text never alters a shared copy.
      final BufferedImage img = ImageIO.read(GraphicResources.getURLResource("/fr/zalrolor/gui/library/standard/resources/large/color-transparency.png"));
      final Graphics2D gImg = img.createGraphics();
      // The width is measured with the same font set just below; both must change together or the
      // centring drifts.
      final int stringWidth = gImg.getFontMetrics(new Font("ARIAL", Font.BOLD, 24)).stringWidth(text);

      final Color colorSauve = gImg.getColor();
      final Font fontSauve = gImg.getFont();
      //
      gImg.setColor(eColor);
      gImg.setFont(new Font("ARIAL", Font.BOLD, 24));
      // x = (image width - text width) / 2 centres the text, e.g. (32 - 20) / 2 = 6; 25 is the
      // baseline, not the top.
      gImg.drawString(text, (img.getWidth() - stringWidth) / 2, 25);
      //
      gImg.setColor(colorSauve);
      gImg.setFont(fontSauve);
      gImg.dispose();
      //
      return img;
    } catch (final IOException e) {
      // A read failure is rethrown unchecked, so callers need no throws clause.
      throw new NeverHappendException(e);
    }
  }

  /**
   * Créer une image (32 x 32) remplie de la couleur donnée.
   * 
   * @param eColor couleur de remplissage.
   * @return image créé.
   */
  private static BufferedImage createImagColor(final Color eColor) {
    // TYPE_INT_RGB stores no alpha, so a translucent colour is blended over the image's initial
    // black.
    final BufferedImage bufferedImage = new BufferedImage(32, 32,
        BufferedImage.TYPE_INT_RGB);
    final Graphics2D gImg = bufferedImage.createGraphics();
    final Color colorSauve = gImg.getColor();
    //
    gImg.setColor(eColor);
    gImg.fillRect(0, 0, 32, 32);
    //
    gImg.setColor(colorSauve);
    gImg.dispose();
    //
    return bufferedImage;
  }

}
