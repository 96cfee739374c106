package fr.zalrolor.gui.library.standard.component;

import java.awt.Dimension;

/** Interface to refresh html content. */
public interface HtmlContentRefresh {
  
  /** Content is refreshed. 
   * @param prefSize  Set scroll pane preferred size.
   * @param canModify  Set scrollpane can modify preferred size.
   */
  void refresh(Dimension prefSize, boolean canModify);
}
