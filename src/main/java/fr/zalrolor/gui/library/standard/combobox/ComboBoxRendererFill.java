package fr.zalrolor.gui.library.standard.combobox;

import edu.umd.cs.findbugs.annotations.Nullable;

import fr.zalrolor.around.CloseLine2D;
import fr.zalrolor.exception.NullRectangle2DException;
import fr.zalrolor.exception.NullVector2DException;
import fr.zalrolor.kernel.definition.line.DefLineContinuous;
import fr.zalrolor.kernel.document.DocVisuInfo;
import fr.zalrolor.kernel.exception.ElementBadDefinedtException;
import fr.zalrolor.kernel.fill.AbstractFill;
import fr.zalrolor.kernel.fill.FillTexture;
import fr.zalrolor.kernel.segment.Segment2DDesign;
import fr.zalrolor.makers.Point2DMaker;
import fr.zalrolor.obj.RectangleClip2D;
import fr.zalrolor.obj.Surface2D;
import fr.zalrolor.point.Point2D;
import fr.zalrolor.segment.Segment2D;
import fr.zalrolor.utils.NeverHappendException;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Point;

import javax.swing.JList;

/**
 * This class is used to display items with a special way
 * 
 */
class ComboBoxRendererFill extends AbstractComboBoxRenderer<AbstractFill> {

    /** A constant used to serialize data */
    private static final long serialVersionUID = 1L;

    /**
     * This constant gives the line width
     */
    private static final int BORDER = 1;

    /**
     * This constant gives the capacity of the string buffer
     */
    private static final int CAPACITY = 255;

    /** This value gives the resolution */
    private final double resolution;

    /**
     * Construction with default values
     * 
     * @param dim
     *            the size to be
     * @param res
     *            the resolution of the document
     */
    ComboBoxRendererFill(final double res, final Dimension dim) {
	// Each fill is painted inside a rectangle inset by BORDER from the cell, then outlined with
	// DefLineContinuous.LINE_035 segments.
	super(dim);
	resolution = res;
    }

    /**
     * Draw a line with a given rank of a JPanel
     * 
     * @param g2d
     *            kernel to manage graphism
     * @param rank
     *            number of obj to be managed
     */
    @Override
    public void draw(final Graphics2D g2d, final int rank) {
	// The colour is put back in finally, so it is restored even when drawing throws.
	final Color colorSave = g2d.getColor();
	try {
	    // A DocVisuInfo is built on each paint from the stored resolution to turn cell pixels into
	    // document points.
	    final DocVisuInfo docInfo = new DocVisuInfo(resolution);
	    final Dimension dim = this.getSize();
	    final AbstractFill fc = getAllObj().get(rank);
	    // The cell's corners, (0, 0) and (width, height), bound the preview.
	    final Point startPos = new Point(0, 0);
	    final Point endPos = new Point(dim.width, dim.height);
	    final Point2D start = docInfo.getPoint2D(1, startPos);
	    final Point2D end = docInfo.getPoint2D(1, endPos);
	    drawItem(g2d, docInfo, fc, start, end);
	} catch (final NullVector2DException exc) {
	    throw new NeverHappendException(exc);
	} catch (final ElementBadDefinedtException exc) {
	    throw new NeverHappendException(exc);
	} catch (final NullRectangle2DException exc) {
	    throw new NeverHappendException(exc);
	} finally {
	    g2d.setColor(colorSave);
	}
    }

    /**
     * Call the super method
     * 
     * @param list
     *            the list
     * @param value
     *            the value of the item in cas
     * @param index
     *            the index of the item
     * @param isSelected
     *            true if it is selected
     * @param cellHasFocus
     *            true if focus
     * @return the current object
     * 
     * @see DefaultListCellRenderer#
     */
    @Override
    public Component getListCellRendererComponent(final JList<?> list, final Object value, final int index,
	    final boolean isSelected, final boolean cellHasFocus) {
	// The super call must run first because it sets the rank that getObjDefault reads.
	super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
	// With no selection the current value is null: a blank cell, with no object to describe.
	if (value == null) {
	    return this;
	}
	// CAPACITY is only the initial size; the builder grows for longer tooltips.
	final StringBuilder build = new StringBuilder(CAPACITY);
	build.append("<html>");
	// The html tags make the tooltip render as HTML.
	build.append(this.getObjDefault().getToolTipText());
	build.append("</html>");
	this.setToolTipText(build.toString());

	return this;
    }

    /**
     * Create the close line for 4 segments
     * 
     * @param segment1
     *            a segment to be managed
     * @param segment2
     *            a segment to be managed
     * @param segment3
     *            a segment to be managed
     * @param segment4
     *            a segment to be managed
     * @return the close line
     */
    @Nullable
    private static CloseLine2D createCloseLIne(final Segment2D segment1, final Segment2D segment2,
	    final Segment2D segment3, final Segment2D segment4) {
	// Segments are added in the order top, right, bottom, left, so each one starts where the
	// previous one ends and the path closes.
	final CloseLine2D cl2D = new CloseLine2D();
	cl2D.add(segment1);
	cl2D.add(segment2);
	cl2D.add(segment3);
	cl2D.add(segment4);
	return cl2D;
    }

    /**
     * Draw a rectangle and each side
     * 
     * @param g2d
     *            the graphics tools
     * @param docVisuInfo
     *            the information to manage the kernel units
     * @param clip
     *            a clip to manage the kernel window that the user want to display
     * @param segment1
     *            a segment to be managed
     * @param segment2
     *            a segment to be managed
     * @param segment3
     *            a segment to be managed
     * @param segment4
     *            a segment to be managed
     * @throws ElementBadDefinedtException
     *             this line thickhness is null
     */
    private static void drawAround(final Graphics2D g2d, final DocVisuInfo docVisuInfo, final RectangleClip2D clip,
	    final Segment2D segment1, final Segment2D segment2, final Segment2D segment3, final Segment2D segment4)
		    throws ElementBadDefinedtException {
	// The four sides are drawn one by one, all with the same continuous line and the same clip.
	final Segment2DDesign seg1 = new Segment2DDesign(segment1, DefLineContinuous.LINE_035);
	final Segment2DDesign seg2 = new Segment2DDesign(segment2, DefLineContinuous.LINE_035);
	final Segment2DDesign seg3 = new Segment2DDesign(segment3, DefLineContinuous.LINE_035);
	final Segment2DDesign seg4 = new Segment2DDesign(segment4, DefLineContinuous.LINE_035);

	seg1.draw(g2d, 0, null, clip, null, docVisuInfo, false, false);
	seg2.draw(g2d, 0, null, clip, null, docVisuInfo, false, false);
	seg3.draw(g2d, 0, null, clip, null, docVisuInfo, false, false);
	seg4.draw(g2d, 0, null, clip, null, docVisuInfo, false, false);
    }

    /**
     * Draw one item with a rectangle include inside the given fill
     * 
     * @param g2d
     *            the graphics tools
     * @param docVisuInfo
     *            the information to manage the kernel units
     * @param fc
     *            a fill
     * @param startPoint
     *            the start point item
     * @param endPoint
     *            the end point of the item
     * @throws ElementBadDefinedtException
     *             this line thickhness is null
     * @throws NullRectangle2DException
     *             the rectangle is null
     * @throws NullVector2DException
     *             a vector is null
     */
    private static void drawItem(final Graphics2D g2d, final DocVisuInfo docVisuInfo, final AbstractFill fc,
	    final Point2D startPoint, final Point2D endPoint)
		    throws ElementBadDefinedtException, NullRectangle2DException, NullVector2DException {

	final double x1 = startPoint.getAbscisse();
	final double x2 = endPoint.getAbscisse();
	final double y1 = startPoint.getOrdonnee();
	final double y2 = endPoint.getOrdonnee();

	// The signs assume the ordinate from getPoint2D decreases down the cell. The top edge moves
	// down by subtracting BORDER and the bottom edge moves up by adding it. With start (0, 20) and
	// end (100, 0), the corners become (1, 19) and (99, 1).
	final Point2D tlPoint2D = new Point2D(x1 + BORDER, y1 - BORDER);
	final Point2D brPoint2D = new Point2D(x2 - BORDER, y2 + BORDER);
	// The inset rectangle clips both the fill and the outline.
	final RectangleClip2D clip = new RectangleClip2D(tlPoint2D, brPoint2D, false);

	final Point2D trPoint2D = new Point2D(x2 - BORDER, y1 - BORDER);
	final Point2D blPoint2D = new Point2D(x1 + BORDER, y2 + BORDER);

	final Segment2D segment1 = new Segment2D(tlPoint2D, trPoint2D);
	final Segment2D segment2 = new Segment2D(trPoint2D, brPoint2D);
	final Segment2D segment3 = new Segment2D(brPoint2D, blPoint2D);
	final Segment2D segment4 = new Segment2D(blPoint2D, tlPoint2D);

	final CloseLine2D cl2D = createCloseLIne(segment1, segment2, segment3, segment4);
	final Surface2D surface = new Surface2D(cl2D);

	// The fill is painted before the outline so the border stays on top.
	fillSurface(g2d, docVisuInfo, fc, tlPoint2D, brPoint2D, clip, surface);

	drawAround(g2d, docVisuInfo, clip, segment1, segment2, segment3, segment4);

    }

    /**
     * @param g2d
     *            the graphics tools
     * @param docVisuInfo
     *            the information to manage the kernel units
     * @param fc
     *            the fill center
     * @param tlPoint2D
     *            top left point
     * @param brPoint2D
     *            bottom right point
     * @param clip
     *            the clip tool
     * @param surface
     *            the concerned surface
     */
    private static void fillSurface(final Graphics2D g2d, final DocVisuInfo docVisuInfo, final AbstractFill fc,
	    final Point2D tlPoint2D, final Point2D brPoint2D, final RectangleClip2D clip, final Surface2D surface) {

	// Textures get preview settings; any other fill is built at the middle of the rectangle as it
	// is.
	if (fc instanceof FillTexture) {
	    final FillTexture ft = (FillTexture) fc;
	    fillTexture(g2d, docVisuInfo, ft, tlPoint2D, brPoint2D, clip, surface);
	} else {

	    fc.getNewObject2D(Point2DMaker.makeMiddlePoint(tlPoint2D, brPoint2D), surface, 1d)
		    .draw(g2d, 0, null, clip, null, docVisuInfo, false, false);
	}

    }

    /**
     * @param g2d
     *            the graphics tools
     * @param docVisuInfo
     *            the information to manage the kernel units
     * @param fc
     *            the fill center
     * @param tlPoint2D
     *            top left point
     * @param brPoint2D
     *            bottom right point
     * @param clip
     *            the clip tool
     * @param surface
     *            the concerned surface
     */
    private static void fillTexture(final Graphics2D g2d, final DocVisuInfo docVisuInfo, final FillTexture fc,
	    final Point2D tlPoint2D, final Point2D brPoint2D, final RectangleClip2D clip, final Surface2D surface) {
	// The fill object itself is changed for the preview, so its center, proportion and size are
	// saved and put back afterwards.
	final boolean centerStored = fc.isCenter();
	final boolean proportionStored = fc.isProportion();
	final int size = fc.getSize();
	fc.setCenter(true);
	fc.setProportion(true);
	fc.setSize(1);
	fc.getNewObject2D(Point2DMaker.makeMiddlePoint(tlPoint2D, brPoint2D), surface, 1d)
		.draw(g2d, 0, null, clip, null, docVisuInfo, false, false);
	fc.setCenter(centerStored);
	fc.setProportion(proportionStored);
	fc.setSize(size);
    }
}
