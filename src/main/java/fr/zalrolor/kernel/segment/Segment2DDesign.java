package fr.zalrolor.kernel.segment;

import fr.zalrolor.kernel.definition.line.AbstractDefLine;
import fr.zalrolor.kernel.definition.line.DefLineDot;
import fr.zalrolor.kernel.document.DocVisuInfo;
import fr.zalrolor.kernel.exception.ElementBadDefinedtException;
import fr.zalrolor.obj.RectangleClip2D;
import fr.zalrolor.segment.Segment2D;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.geom.Line2D;

/**
 * A segment drawn with a line style: its colour, its thickness and, for a dotted line, its
 * pattern.
 */
public class Segment2DDesign {

	/** The segment. */
	private final Segment2D segment;

	/** The line style. */
	private final AbstractDefLine line;

	/** The colour, the line's own unless replaced. */
	private Color color;

	/**
	 * Standard initializer.
	 * @param segment the segment
	 * @param line the line style
	 * @throws ElementBadDefinedtException when the line's thickness is negative, which cannot be
	 * stroked; a thickness of 0 is drawn as the thinnest line
	 */
	public Segment2DDesign(final Segment2D segment, final AbstractDefLine line) throws ElementBadDefinedtException {
		if (!(line.getThickness() >= 0d)) {
			throw new ElementBadDefinedtException();
		}
		this.segment = segment;
		this.line = line;
		this.color = line.getColor();
	}//Segment2DDesign()

	/**
	 * Replace the line's colour for this drawing.
	 * @param color the colour
	 */
	public void setColor(final Color color) {
		this.color = color;
	}//setColor()

	/**
	 * Stroke the segment in pixels, inside the clip; the graphics are left as they were found.
	 * The library passes 0, null, null, false and false to the parameters that nothing here
	 * reads.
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
		final Color colorSave = g2d.getColor();
		final Stroke strokeSave = g2d.getStroke();
		final Shape clipSave = g2d.getClip();
		try {
			g2d.clip(docVisuInfo.getRectangle(1, clip));
			g2d.setColor(this.color);
			g2d.setStroke(createStroke(docVisuInfo));
			g2d.draw(new Line2D.Double(docVisuInfo.getPixel(1, this.segment.getStart()), docVisuInfo.getPixel(1, this.segment.getEnd())));
		} finally {
			g2d.setClip(clipSave);
			g2d.setStroke(strokeSave);
			g2d.setColor(colorSave);
		}
	}//draw()

	/**
	 * Return the stroke of the line in pixels: its thickness, and the dash, gap, dash, gap
	 * pattern of a dotted line.
	 * @param docVisuInfo maps the document to the pixels
	 * @return Stroke
	 */
	private Stroke createStroke(final DocVisuInfo docVisuInfo) {
		final float width = (float) docVisuInfo.getPixels(1, this.line.getThickness());
		if (this.line instanceof DefLineDot) {
			final DefLineDot dot = (DefLineDot) this.line;
			final float gap = (float) docVisuInfo.getPixels(1, dot.getEspace());
			final float[] dash = {(float) docVisuInfo.getPixels(1, dot.getLine1()), gap, (float) docVisuInfo.getPixels(1, dot.getLine2()), gap};
			return new BasicStroke(width, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 10f, dash, 0f);
		}
		return new BasicStroke(width, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER);
	}//createStroke()

}//Segment2DDesign
