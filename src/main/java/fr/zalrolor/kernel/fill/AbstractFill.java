package fr.zalrolor.kernel.fill;

import fr.zalrolor.kernel.document.DocVisuInfo;
import fr.zalrolor.obj.Surface2D;
import fr.zalrolor.point.Point2D;

import java.awt.Graphics2D;
import java.awt.Shape;

/**
 * A fill of surfaces, found by its name.
 */
public abstract class AbstractFill {

	/** Name. */
	private final String name;

	/**
	 * Standard initializer.
	 * @param name the name
	 */
	protected AbstractFill(final String name) {
		this.name = name;
	}//AbstractFill()

	/**
	 * Return the name.
	 * @return String
	 */
	public String getName() {
		return this.name;
	}//getName()

	/**
	 * Return the text of the tooltip.
	 * @return String
	 */
	public abstract String getToolTipText();

	/**
	 * Return the drawing of this fill inside a surface.
	 * @param centre the centre of the fill (Milli)
	 * @param surface the surface
	 * @param scale multiplies the size of the fill's pattern
	 * @return Fill2DDesign
	 */
	public Fill2DDesign getNewObject2D(final Point2D centre, final Surface2D surface, final double scale) {
		return new Fill2DDesign(this, centre, surface, scale);
	}//getNewObject2D()

	/**
	 * Paint the fill over a shape in pixels; the graphics are already clipped to it.
	 * @param g2d the graphics
	 * @param shape the surface in pixels
	 * @param centre the centre of the fill (Milli)
	 * @param scale multiplies the size of the fill's pattern
	 * @param docVisuInfo maps the document to the pixels
	 */
	protected abstract void paint(Graphics2D g2d, Shape shape, Point2D centre, double scale, DocVisuInfo docVisuInfo);

}//AbstractFill
