package fr.zalrolor.gui.library.standard.component;

import fr.zalrolor.utils.NeverHappendException;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.io.IOException;
import java.net.URL;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.event.HyperlinkListener;
import javax.swing.text.BadLocationException;
import javax.swing.text.html.HTMLDocument;
import javax.swing.text.html.HTMLEditorKit;

/**
 * Html viewer.
 */
public class HtmlPanel extends JPanel {

  private static final long serialVersionUID = 1L;
  
  private static final int BORDER = 30;
  private final HTMLDocument doc;
  private final HTMLEditorKit editorKit;
  private final JScrollPane scrollPane;
  private final JTextPane viewer;

  /**
   * Panel to display an HTML text. There is no hyper listener.
   * @param backGroundColor  Background color.
   * @param compSize  The component size.
   * @param zoomFactor  Viewer zoom factor.
   */
  public HtmlPanel(final Color backGroundColor, final Dimension compSize, final double zoomFactor) {
    // Runs the zoom constructor first, so viewer and scrollPane exist before they are sized.
    this(zoomFactor);
    viewer.setBackground(backGroundColor);
    // Preferred, minimum and maximum are all set to one size, so layout managers cannot stretch or
    // shrink the panel.
    scrollPane.setPreferredSize(compSize);
    scrollPane.setSize(compSize);
    scrollPane.setMinimumSize(compSize);
    scrollPane.setMaximumSize(compSize);
    viewer.setPreferredSize(compSize);
    viewer.setSize(compSize);
    viewer.setMinimumSize(compSize);
    viewer.setMaximumSize(compSize);
  }
  
  /**
   * Panel to display an HTML text.
   * @param backGroundColor  Background color.
   * @param viewportSize  The viewport size.
   * @param zoomFactor  Viewer zoom factor.
   * @param hyperListener  The hyper listener to add.
   */
  public HtmlPanel(final Color backGroundColor, final Dimension viewportSize, final double zoomFactor, 
      final HyperlinkListener hyperListener) {
    this(backGroundColor, viewportSize, zoomFactor);
    viewer.addHyperlinkListener(hyperListener);
  }

  /**
   * Panel to display an HTML text.
   * @param zoomFactor  Viewer zoom factor.
   */
  public HtmlPanel(final double zoomFactor) {
    setLayout(new BorderLayout());
    viewer = new JTextPane();
    editorKit = new LargeHTMLeditorKit(zoomFactor);
    // The document is made by the zoom kit, so its views come from that kit's factory.
    doc = (HTMLDocument) editorKit.createDefaultDocument();
    setBackground(Color.LIGHT_GRAY);
    viewer.setContentType("text/html"); //$NON-NLS-1$
    viewer.setEditable(false);
    // setEditorKit installs a fresh default document, so setDocument must come after it or doc
    // would no longer be the displayed document.
    viewer.setEditorKit(editorKit);
    viewer.setDocument(doc);
    scrollPane = new JScrollPane();
    scrollPane.setViewportView(viewer);
    add(scrollPane, BorderLayout.CENTER);
  }
  
  /**
   * Creates an instance from the given backgroundColor, viewportSize, zoomFactor, hyperListener and pageUrl; 
   * the page is loaded from the URL.
   * @param backGroundColor  Background color.
   * @param viewportSize  The viewport size.
   * @param zoomFactor  Viewer zoom factor.
   * @param hyperListener  The hyper listener to add.
   * @param pageUrl  The url page.
   */
  protected HtmlPanel(final Color backGroundColor, final Dimension viewportSize, final double zoomFactor, 
      final HyperlinkListener hyperListener, final URL pageUrl) {
    this(backGroundColor, viewportSize, zoomFactor, hyperListener);
    try {
      viewer.setPage(pageUrl);
    } catch (final IOException ex) {
      // The checked IOException from loading the page is rethrown unchecked.
      throw new NeverHappendException(ex);
    }
  }
  
  /**
   * To add a HyperLink listener.
   * @param hyperListener  Listener to add.
   */
  public void addHyperLinkListener(final HyperlinkListener hyperListener) {
    viewer.addHyperlinkListener(hyperListener);
  }

  /**
   * To resize optimally the component.
   * @param screenWidth  The width size in pixels.
   * @param screenHeight  The height size in pixels.
   * @return  Dimension  The new size value.
   */
  public Dimension resizeCompAuto(final int screenWidth, final int screenHeight) {
    // Width comes from the scroll pane and height from the viewport, each capped by the screen
    // value, then BORDER is added. For example, a viewport height of 500 on a 400 pixel screen
    // gives 400 + 30 = 430.
    final Dimension prefSizeScrollPane = scrollPane.getPreferredSize();
    final Dimension prefSizeViewport = scrollPane.getViewport().getPreferredSize();
    final int width = Math.min(prefSizeScrollPane.width, screenWidth);
    final int height = Math.min(prefSizeViewport.height, screenHeight);
    return new Dimension(width, height + BORDER);
  }
  
  /**
   * To set the component size.
   * @param newSize  The new size to affect for all the components.
   */
  public void setCompSize(final Dimension newSize) {
    this.setSize(newSize);
    scrollPane.setSize(newSize);
    viewer.setSize(newSize);
    this.setPreferredSize(newSize);
    scrollPane.setPreferredSize(newSize);
    viewer.setPreferredSize(newSize);
  }
  
  /**
   * To set the text.
   * @param compManager  Component collaborator to refresh the component after text refresh.
   * @param text  The HTML text to display.
   * @param textSize  The current component text size in pixels.
   * @param withScrollH  Permit or not scroll horizontal bar.
   */
  public void setHtmlText(final HtmlContentRefresh compManager, final String text, final Dimension textSize, 
      final boolean withScrollH) {
    try {
      // The whole document is cleared before inserting at offset 0, so the new text replaces the
      // old text instead of adding to it.
      doc.remove(0, doc.getLength());
      editorKit.insertHTML(doc, 0, text, 0, 0, null);
      // The refresh runs only after the insert, so the collaborator sizes against the new content.
      compManager.refresh(textSize, withScrollH);
    } catch (final BadLocationException ex) {
      // Offsets come from the document's own length, so a bad location is not expected here.
      throw new NeverHappendException(ex);
    } catch (final IOException ex) {
      throw new NeverHappendException(ex);
    }
  }

  /**
   * To set the text.
   * @param text  The HTML text.
   */
  public void setHtmlText(final String text) {
    try {
      doc.remove(0, doc.getLength());
      editorKit.insertHTML(doc, 0, text, 0, 0, null);
    } catch (final BadLocationException ex) {
      throw new NeverHappendException(ex);
    } catch (final IOException ex) {
      throw new NeverHappendException(ex);
    }
  }

}
