package fr.zalrolor.obj;

import fr.zalrolor.exception.NullRectangle2DException;
import fr.zalrolor.point.Point2D;

/**
 * The rectangle of the document, in millimetres, outside which nothing is drawn.
 */
public class RectangleClip2D {

	/** Smallest abscissa (Milli). */
	private final double minX;

	/** Smallest ordinate (Milli). */
	private final double minY;

	/** Largest abscissa (Milli). */
	private final double maxX;

	/** Largest ordinate (Milli). */
	private final double maxY;

	/**
	 * Standard initializer from two opposite corners, in any order.
	 * @param corner1 a corner
	 * @param corner2 the opposite corner
	 * @param flag passed as false by every caller of the library; nothing here reads it
	 * @throws NullRectangle2DException when the width or the height is zero
	 */
	public RectangleClip2D(final Point2D corner1, final Point2D corner2, final boolean flag) throws NullRectangle2DException {
		this.minX = Math.min(corner1.getAbscisse(), corner2.getAbscisse());
		this.maxX = Math.max(corner1.getAbscisse(), corner2.getAbscisse());
		this.minY = Math.min(corner1.getOrdonnee(), corner2.getOrdonnee());
		this.maxY = Math.max(corner1.getOrdonnee(), corner2.getOrdonnee());
		if (this.minX == this.maxX || this.minY == this.maxY) {
			throw new NullRectangle2DException();
		}
	}//RectangleClip2D()

	/**
	 * Return the top left corner.
	 * @return Point2D
	 */
	public Point2D getTopLeft() {
		return new Point2D(this.minX, this.maxY);
	}//getTopLeft()

	/**
	 * Return the bottom right corner.
	 * @return Point2D
	 */
	public Point2D getBottomRight() {
		return new Point2D(this.maxX, this.minY);
	}//getBottomRight()

}//RectangleClip2D
