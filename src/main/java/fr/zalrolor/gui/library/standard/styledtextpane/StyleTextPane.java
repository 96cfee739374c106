package fr.zalrolor.gui.library.standard.styledtextpane;

import fr.zalrolor.utils.NeverHappendException;

import java.awt.Color;
import java.awt.Dimension;

import javax.swing.JTextPane;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.Style;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyleContext;

/**
 * This class permit to display some messages with style types.
 * 
 */
public class StyleTextPane extends JTextPane {
  private static final long serialVersionUID = 1L;
  /**
   * Color used to display the string related to an action.
   */
  private static final Color ACTION_COLOR = new Color(0, 127, 0);

  /**
   * The list of all styled text.
   */
  private final DefaultStyledDocument doc = new DefaultStyledDocument();

  /**
   * Contructor of StyleTextPane class.
   * Sets the preferred size, defines the styles "normal", "successful",
   * "error" and "action" and installs the styled document.
   * 
   */
  public StyleTextPane() {
    super();
    // A preferred height of 40 with a width of 0; the scroll pane fixes this size as its own
    // preferred size when it wraps the pane.
    setPreferredSize(new Dimension(0, 40));
    // The styles are added to doc itself, so they are defined before setDocument installs it and
    // before any append.
    definirLesStyles();
    setDocument(doc);
  }

  /**
   * Permet d'ajouter une chaine de caractères à la suite d'un document.
   * 
   * @param chaine chaine à insérer à la suite.
   * @param styleName style à utiliser pour la chaine de caractères.
   */
  void appendStyledLineText(final String chaine, final String styleName) {
    try {
      // An empty string adds nothing, not even a line break, so no blank lines appear; a null
      // string throws NullPointerException.
      if (!chaine.isEmpty()) {
        // Inserting at getLength() always appends; styleName should be one of the four names
        // defined in definirLesStyles.
        this.doc.insertString(this.doc.getLength(), chaine + '\n', doc.getStyle(styleName));
      }
    } catch (final BadLocationException e) {
      // Ne doit pas apparaître !
      throw new NeverHappendException(e);
    }
  }
  
  /**
   * définir les styles.
   */
  private void definirLesStyles() {
    // All four styles inherit from the default style, so each one changes only the single
    // attribute set below.
    final Style def = StyleContext.getDefaultStyleContext().getStyle(StyleContext.DEFAULT_STYLE);
    Style style;
    //
    style = doc.addStyle("normal", def);
    StyleConstants.setBold(style, false);
    //
    style = doc.addStyle("successful", def);
    StyleConstants.setForeground(style, Color.BLUE);
    //
    style = doc.addStyle("error", def);
    StyleConstants.setForeground(style, Color.RED);
    //
    style = doc.addStyle("action", def);
    StyleConstants.setForeground(style, ACTION_COLOR);
  }

}
