package fr.zalrolor.gui.library.standard.styledtextpane;

import fr.zalrolor.kernel.translation.AbstractTranslation;

import java.awt.Dimension;

import javax.swing.JScrollPane;

/**
 * This class permit to display some messages with style types. It will contain the
 * styled text pane and will make scrollable the displayed messages
 * in this container.
 * The scroll bar will always make visible the last inserted message.
 * 
 */
public class StyleTextScrollPane extends JScrollPane {
  private static final long serialVersionUID = 1L;
  /**
   * If <code>true</code> this object is muted (nothing displayed).
   */
  private boolean mute = false;
  /**
   * Contain all messages to be displayed.
   */
  private final StyleTextPane text;

  /**
   * Contructor of StyleTextScrollPane class.
   * A {@link StyleTextScrollPane} instance contains a {@link StyleTextPane}
   * instance. The {@link StyleTextPane} instance is a own container of
   * all styled messages.
   * 
   * @param text the styled string panel.
   */
  public StyleTextScrollPane(final StyleTextPane text) {
    // The text pane becomes the viewport view; this scroll pane does the scrolling.
    super(text);
    this.text = text;
    this.text.setToolTipText(AbstractTranslation.getInstance().translateStr("Fenêtre de visualisation des messages"));
    this.text.setAutoscrolls(true);
    // L'utilisateur ne peut pas modifier les messages.
    this.text.setEditable(false);
    // Setting the current preferred size explicitly fixes it, so later messages do not change the
    // requested size.
    this.text.setPreferredSize(new Dimension(this.text.getPreferredSize().width, this.text.getPreferredSize().height));
    this.setAutoscrolls(true);
    // Fixes the scroll pane's preferred size as computed from the text pane's height, so the panel
    // does not grow with its content.
    this.setPreferredSize(new Dimension(this.getPreferredSize().width, this.getPreferredSize().height));
  }

  /**
   * Permet d'ajouter une chaine de caractères avec le style donné.
   * 
   * @param chaine chaine à insérer à la suite.
   * @param styleName style à utiliser pour la chaine de caractères.
   */
  public void appendStyledLineText(final String chaine, final String styleName) {
    // While muted, messages are dropped, not queued; unmuting does not show them afterwards.
    if (!this.mute) {
      this.text.appendStyledLineText(chaine, styleName);
      // Called after every append so the last message stays in view.
      this.init();
    }
  }

  /**
   * True means that the messages are not displayed.
   * 
   * @return True means that the messages are not displayed.
   */
  public boolean isMute() {
    return this.mute;
  }

  /**
   * Specify if the messages are displayed.
   * 
   * @param mute True mean that the messages are not displayed.
   */
  public void setMute(final boolean mute) {
    this.mute = mute;
  }

  /**
   * Initialisation de l'ascenseur.
   */
  private void init() {
    // Placing the caret after the trailing newline makes the text pane scroll the viewport to the
    // last inserted line.
    this.text.setCaretPosition(this.text.getDocument().getLength());
  }

}
