package fr.zalrolor.gui.library.standard.list;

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

import javax.swing.JList;

/**
 * Defines a way to paint line in combo box.
 * 
 */
class ListRendererLines extends AbstractListRenderer<AbstractDefLine> {

	/** Capacity. */
	private static final int CAPACITY = 255;

	/** UID. */
	private static final long serialVersionUID = 1;

	/** Resolution. */
	private final double resolution;

	/**
	 * Standard initializer.
	 * 
	 * @param resolution the resolution
	 * @param size the size of the rendered object.
	 */
	ListRendererLines(final double resolution, final Dimension size) {
		super(size);

		this.resolution = resolution;
	}//ListRendererLines()

	/** {@inheritDoc} */
	@Override
	public void draw(final Graphics2D graphics2D, final AbstractDefLine defLine) {
		final Color color = graphics2D.getColor();

		try {
			final DocVisuInfo docVisuInfo = new DocVisuInfo(this.resolution);
			// The clip comes from the current graphics clip bounds, so the segment is clipped to
			// the area being repainted.
			final RectangleClip2D clip = docVisuInfo.getRecClip2D(1, graphics2D.getClipBounds());

			final Dimension dim = this.getSize();
			// The line sits at 5/8 of the cell height in integer math, so a 20 pixel cell puts it
			// at y=12.
			final int y1 = dim.height * 5 / 8;
			final int x2 = dim.width;
			final int y2 = dim.height * 5 / 8;
			// The pixel end points are converted to document points so Segment2DDesign can draw
			// them with the line type's own pattern.
			final Point2D p1 = docVisuInfo.getPoint2D(1, new Point(0, y1));
			final Point2D p2 = docVisuInfo.getPoint2D(1, new Point(x2, y2));
			final Segment2D segment2d = new Segment2D(p1, p2);
			final Segment2DDesign design = new Segment2DDesign(segment2d, defLine);
			design.draw(graphics2D, 0, null, clip, null, docVisuInfo, false, false);
		} catch (final NullVector2DException e) {
			// Both checked exceptions are rethrown unchecked, so a failure here propagates out of
			// paint.
			throw new NeverHappendException(e);
		} catch (final ElementBadDefinedtException e) {
			throw new NeverHappendException(e);
		} finally {
			// The color is restored in finally so that it holds even when drawing throws.
			graphics2D.setColor(color);
		}
	}//draw()

	/**
	 * Return getListCellRendererComponent.
	 * 
	 * @param list the list
	 * @param value the value
	 * @param index the index
	 * @param isSelected the isselected
	 * @param cellHasFocus the cellhasfocus
	 * @return Component the current component
	 */
	@Override
	public Component getListCellRendererComponent(final JList<?> list, final Object value, final int index, final boolean isSelected, final boolean cellHasFocus) {
		super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);

		// The capacity is only an initial size, and longer tooltips grow the builder.
		final StringBuilder str = new StringBuilder(ListRendererLines.CAPACITY);
		str.append("<html>");
		// The super call has just stored this cell's value, so the tooltip matches the rendered
		// row. A null value fails here.
		str.append(this.getObjDefault().getToolTipText());
		str.append("</html>");
		this.setToolTipText(str.toString());

		return this;
	}//getListCellRendererComponent()

}//ListRendererLines
