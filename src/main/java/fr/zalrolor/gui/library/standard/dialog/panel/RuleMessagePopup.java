package fr.zalrolor.gui.library.standard.dialog.panel;

import fr.zalrolor.gui.library.standard.component.HtmlPanel;
import fr.zalrolor.gui.library.standard.screen.ScreenResolution;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;

import javax.swing.Popup;
import javax.swing.PopupFactory;

/**
 * Popup message box (jaune).
 */
public class RuleMessagePopup {
  private static final int DELTA = 10;

  /**
   * Sizes are converted from points once, when the class loads.
   */
  private static final int HEIGHT = ScreenResolution.getInstance().getInPoints(12.0);
  private static final int WIDTH = ScreenResolution.getInstance().getInPoints(40.0);

  private final HtmlPanel panel;
  private final Component parent;
  private Popup popup;

  private boolean state;

  /**
   * Contructeur.
   *
   * @param parent le composant parent où s'affiche le popup
   */
  RuleMessagePopup(final Component parent) {
    super();

    final Color color = new Color(0xFF, 0xFF, 0x96);
    this.parent = parent;

    this.panel = new HtmlPanel(color, new Dimension(WIDTH, HEIGHT), 1.0);

    // A popup is built here so getPopup is never null. show replaces it with one positioned over
    // the parent.
    popup = new PopupFactory().getPopup(this.parent, panel, 0, 0);
    state = false;
  }

  /**
   * Gets the popup.
   *
   * @return l'objet Popup.
   */
  public Popup getPopup() {
    return popup;
  }

  /**
   * Cache le composant ({@link #panel}).
   */
  public void hide() {
    if (state) {
      popup.hide();
      state = false;
    }
  }

  /**
   * Affiche le popup.
   */
  public void show() {
    // state keeps show and hide idempotent, so repeated calls never stack or double-hide popups.
    if (!state) {
      final Dimension comSize = parent.getSize();
      // The parent must be showing on screen for getLocationOnScreen to succeed.
      final Point comPoint = parent.getLocationOnScreen();

      // The popup is centred horizontally on the parent, with its bottom DELTA pixels above the
      // parent's top. Example: parent at x=100 with width 200 and WIDTH 120 gives x = 100 + 40 =
      // 140.
      popup = new PopupFactory().getPopup(parent, panel,
          (int) comPoint.getX() + (comSize.width - WIDTH) / 2,
          (int) comPoint.getY() - HEIGHT - DELTA);
      popup.show();
      state = true;
    }
  }

  /**
   * Modifie le texte à afficher
   *
   * @param message le texte du message
   */
  void setMessage(final String message) {
    panel.setHtmlText(message);
  }
}
