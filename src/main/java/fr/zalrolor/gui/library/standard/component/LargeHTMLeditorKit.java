/*
 * An HTMLEditorKit whose view factory swaps in views that draw HTML scaled by a zoom factor. The
 * factory gives the root html element a block view that multiplies its spans, position rectangles
 * and paint transform by the zoom. Paragraph-like elements get a paragraph view whose flow
 * strategy limits each row fragment to a fixed number of characters. The views call getZoom on
 * every layout, paint and hit test, so a later setZoom takes effect on the next pass.
 */
package fr.zalrolor.gui.library.standard.component;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.AffineTransform;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Element;
import javax.swing.text.FlowView;
import javax.swing.text.Position;
import javax.swing.text.StyleConstants;
import javax.swing.text.View;
import javax.swing.text.ViewFactory;
import javax.swing.text.html.BlockView;
import javax.swing.text.html.CSS;
import javax.swing.text.html.HTML;
import javax.swing.text.html.HTMLEditorKit;
import javax.swing.text.html.ParagraphView;

/**
 * Internal class to zoom html component.
 */
public class LargeHTMLeditorKit extends HTMLEditorKit {

  private static final long serialVersionUID = 1L;
  /**
   * MyViewFactory is an inner class, so the block views it builds read this kit's zoom through
   * getZoom.
   */
  transient ViewFactory factory = new MyViewFactory();
  private double zoom;

  /**
   * Large HTML editor kit.
   * @param aZoom  The zoom value.
   */
  public LargeHTMLeditorKit(final double aZoom) {
    super();
    this.zoom = aZoom;
  }

  @Override
  public ViewFactory getViewFactory() {
      return factory;
  }

  /**
   * @return  double  The zoom value.
   */
  public double getZoom() {
    return zoom;
  }

  /**
   * @param aZoom  The zoom value to set.
   */
  public void setZoom(final double aZoom) {
    this.zoom = aZoom;
  }

  /**
   * Class for HTML block view.
   */
  private class HTMLblockView extends BlockView {

    HTMLblockView(final Element element) {
      super(element, View.Y_AXIS);
    }

    @Override
    public float getMaximumSpan(final int axis) {
        // Spans are scaled so layout reserves room for the zoomed content, e.g. a preferred width
        // of 200 at zoom 1.5 becomes 300.
        return (float) (super.getMaximumSpan(axis) * getZoom());
    }
    @Override
    public float getMinimumSpan(final int axis) {
        return (float) (super.getMinimumSpan(axis) * getZoom());
    }
    @Override
    public float getPreferredSpan(final int axis) {
        return (float) (super.getPreferredSpan(axis) * getZoom());
    }

    @Override
    public Shape modelToView(final int pos, final Shape a, final Position.Bias b) throws BadLocationException {
        // Maps the position in unzoomed space, then scales the rectangle to match the painted
        // coordinates; the int fields truncate, so x = 7 at zoom 1.5 becomes 10.
        final Rectangle r = super.modelToView(pos, a, b).getBounds();
        final double zoomLocal = getZoom();
        r.x *= zoomLocal;
        r.y *= zoomLocal;
        r.width *= zoomLocal;
        r.height *= zoomLocal;
        return r;
    }

    @Override
    public void paint(final Graphics g,final Shape a) {
        // Scaling needs Graphics2D; with any other Graphics nothing is painted.
        if(g instanceof Graphics2D){
            final Graphics2D g2 = (Graphics2D)g;
            // The previous transform is restored after painting so the scale does not carry over
            // to the rest of the component's painting.
            final AffineTransform oldTX = g2.getTransform();
            final double zoomLocal = getZoom();
            g2.scale(zoomLocal, zoomLocal);
            super.paint(g2, a);
            g2.setTransform(oldTX);
        }
    }

    @Override
    public int viewToModel(final float x,final float y, final Shape a, final Position.Bias[] bias) {
        // Inverse of modelToView: the point and allocation are divided by the zoom to get back to
        // unzoomed coordinates, e.g. x = 300 at zoom 1.5 becomes 200.
        final Rectangle r=a.getBounds();
        final double zoomLocal = getZoom();
        final float xLocal = (float) (x / zoomLocal);
        final float yLocal = (float) (y / zoomLocal);
        r.x /= zoomLocal;
        r.y /= zoomLocal;
        r.width /= zoomLocal;
        r.height /= zoomLocal;
        return super.viewToModel(xLocal, yLocal, r, bias);
    }

    @Override
    protected void layout(final int width, final int height) {
        // An unbounded width of Integer.MAX_VALUE skips layout; otherwise the width is divided by
        // the zoom so text wraps to fit once scaled, e.g. 600 at zoom 2 lays out at 300.
        if(width<Integer.MAX_VALUE){
            super.layout((int) (width / getZoom()), (int) (height * getZoom()));
        }
    }

  }
  
  /**
   * Internal class to manage the view factory.
   */
  class MyViewFactory extends HTMLFactory {

    @Override
    public View create(final Element element) {
      final AttributeSet attrs = element.getAttributes();
      final Object elementName;
      // Elements carrying the "$ename" attribute are given no tag name, so they fall through to
      // the default factory.
      if (attrs.getAttribute("$ename") != null) { //$NON-NLS-1$
        elementName = null;
      } else {
        elementName =
          attrs.getAttribute(StyleConstants.NameAttribute);
      }
      View v = null;
      if (elementName instanceof HTML.Tag) {
        final HTML.Tag tag = (HTML.Tag)elementName;
        if (tag == HTML.Tag.HTML) {
          v = new HTMLblockView(element);
        } else if (tag == HTML.Tag.IMPLIED) {
          final String ws = (String)element.getAttributes().getAttribute(CSS.Attribute.WHITE_SPACE);
          // Implied paragraphs with white-space pre keep the default view instead of the
          // fragmenting paragraph view.
          if (ws != null && ws.equals("pre")) { //$NON-NLS-1$
            v = super.create(element);
          } else {
            v = new HTMLparagraphView(element);
          }
        } else if (tag == HTML.Tag.P ||
                   tag == HTML.Tag.H1 || tag == HTML.Tag.H2 || tag == HTML.Tag.H3 ||
                   tag == HTML.Tag.H4 || tag == HTML.Tag.H5 || tag == HTML.Tag.H6 ||
                   tag == HTML.Tag.DT) {
          v = new HTMLparagraphView(element);
        } else if (tag == HTML.Tag.IMG) {
          v = super.create(element);
        } else if (tag == HTML.Tag.BODY) {
          v = super.create(element);
        } else {
          v = super.create(element);
        }
      } else {
        v = super.create(element);
      }
        return v;
    }
}

  /**
   * Class for HTML paragraph view.
   */
  static class HTMLparagraphView extends ParagraphView {
    /**
     * Maximum number of document offsets a single row fragment may cover.
     */
    private static final int MAX_VIEW_SIZE = 100;

    HTMLparagraphView(final Element element) {
        super(element);
        // Replaces the inherited FlowView strategy so rows are built by HTMLflowStrategy.
        strategy = new HTMLflowStrategy();
    }

    /**
     * No resize weight, so the view does not flex in layout.
     */
    @Override
    public int getResizeWeight(final int axis) {
        return 0;
    }

    class HTMLflowStrategy extends FlowView.FlowStrategy {
        @Override
      protected View createView(final FlowView fv, final int startOffset, final int spanLeft, final int rowIndex) {
            View v = super.createView(fv, startOffset, spanLeft, rowIndex);

            // A view covering more than MAX_VIEW_SIZE offsets is cut to the first 100 from
            // startOffset, e.g. offsets 0 to 250 become 0 to 100 and the rest flows into later
            // views.
            if (v.getEndOffset() - v.getStartOffset() > MAX_VIEW_SIZE) {
                v = v.createFragment(startOffset, startOffset + MAX_VIEW_SIZE);
            }
            return v;
        }
    }

  }

}
