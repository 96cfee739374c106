package fr.zalrolor.kernel.fill;

import fr.zalrolor.kernel.document.DocVisuInfo;
import fr.zalrolor.obj.RectangleClip2D;
import fr.zalrolor.obj.Surface2D;
import fr.zalrolor.point.Point2D;
import fr.zalrolor.segment.Segment2D;

import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Shape;
import java.awt.geom.Path2D;

/**
 * A fill drawn inside a surface.
 */
public class Fill2DDesign {

	/** The fill. */
	private final AbstractFill fill;

	/** The centre of the fill (Milli). */
	private final Point2D centre;

	/** The surface. */
	private final Surface2D surface;

	/** Multiplies the size of the fill's pattern. */
	private final double scale;

	/**
	 * Standard initializer.
	 * @param fill the fill
	 * @param centre the centre of the fill (Milli)
	 * @param surface the surface
	 * @param scale multiplies the size of the fill's pattern
	 */
	Fill2DDesign(final AbstractFill fill, final Point2D centre, final Surface2D surface, final double scale) {
		this.fill = fill;
		this.centre = centre;
		this.surface = surface;
		this.scale = scale;
	}//Fill2DDesign()

	/**
	 * Paint the fill inside the surface and the clip; the graphics are left as they were found.
	 * The parameters are those of Segment2DDesign.draw, and the same ones are not read.
	 * @param g2d the graphics
	 * @param layer not read
	 * @param selection not read
	 * @param clip the rectangle of the document outside which nothing is drawn
	 * @param transform not read
	 * @param docVisuInfo maps the document to the pixels
	 * @param selected not read
	 * @param printing not read
	 */
	public void draw(final Graphics2D g2d, final int layer, final Object selection, final RectangleClip2D clip, final Object transform,
			final DocVisuInfo docVisuInfo, final boolean selected, final boolean printing) {
		final Path2D.Double shape = new Path2D.Double();
		for (final Segment2D segment : this.surface.getCloseLine().getSegments()) {
			final java.awt.geom.Point2D start = docVisuInfo.getPixel(1, segment.getStart());
			if (shape.getCurrentPoint() == null) {
				shape.moveTo(start.getX(), start.getY());
			} else {
				shape.lineTo(start.getX(), start.getY());
			}
		}
		shape.closePath();
		final Paint paintSave = g2d.getPaint();
		final Shape clipSave = g2d.getClip();
		try {
			g2d.clip(docVisuInfo.getRectangle(1, clip));
			g2d.clip(shape);
			this.fill.paint(g2d, shape, this.centre, this.scale, docVisuInfo);
		} finally {
			g2d.setClip(clipSave);
			g2d.setPaint(paintSave);
		}
	}//draw()

}//Fill2DDesign
