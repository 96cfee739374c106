package fr.zalrolor.gui.library.standard.combobox;

import fr.zalrolor.exception.NullVector2DException;
import fr.zalrolor.kernel.definition.line.AbstractDefLine;
import fr.zalrolor.kernel.document.DocVisuInfo;
import fr.zalrolor.kernel.exception.ElementBadDefinedtException;
import fr.zalrolor.kernel.segment.Segment2DDesign;
import fr.zalrolor.obj.RectangleClip2D;
import fr.zalrolor.point.Point2D;
import fr.zalrolor.segment.Segment2D;
import fr.zalrolor.utils.NeverHappendException;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.JList;

/**
 * This class is used to display items with a special way
 * 
 */
class ComboBoxRendererLines extends AbstractComboBoxRenderer<AbstractDefLine> {

    /** A constant used to serialize data */
    private static final long serialVersionUID = 1L;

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
     * @param receivedResolution
     *            the received resolution
     */
    ComboBoxRendererLines(final double receivedResolution, final Dimension dim) {
	super(dim);
	this.resolution = receivedResolution;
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
	    // A DocVisuInfo is built on each paint from the stored resolution to map pixels to
	    // document points.
	    final DocVisuInfo docInfo = new DocVisuInfo(resolution);
	    // The current clip bounds become the document clip for the segment.
	    final Rectangle rec = g2d.getClipBounds();
	    final RectangleClip2D clip = docInfo.getRecClip2D(1, rec);
	    final Dimension dim = this.getSize();
	    final AbstractDefLine defLine = getAllObj().get(rank);
	    // A horizontal segment across the full width at mid height. A 100 x 20 cell gives (0, 10)
	    // to (100, 10).
	    final Point startPos = new Point(0, dim.height / 2);
	    final Point endPos = new Point(dim.width, dim.height / 2);
	    final Point2D start = docInfo.getPoint2D(1, startPos);
	    final Point2D end = docInfo.getPoint2D(1, endPos);
	    final Segment2D segment = new Segment2D(start, end);
	    // Drawn with the item's own line definition, so the preview shows that line style.
	    final Segment2DDesign auxLine = new Segment2DDesign(segment, defLine);
	    auxLine.draw(g2d, 0, null, clip, null, docInfo, false, false);
	} catch (final NullVector2DException exc) {
	    throw new NeverHappendException(exc);
	} catch (final ElementBadDefinedtException exc) {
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
	final StringBuilder build = new StringBuilder(CAPACITY);
	build.append("<html>");
	// The html tags make the tooltip render as HTML.
	build.append(this.getObjDefault().getToolTipText());
	build.append("</html>");
	this.setToolTipText(build.toString());

	return this;
    }
}
