package fr.zalrolor.kernel.document;

import fr.zalrolor.exception.NullRectangle2DException;
import fr.zalrolor.obj.RectangleClip2D;
import fr.zalrolor.point.Point2D;
import fr.zalrolor.utils.NeverHappendException;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;

/**
 * Maps the pixels of a view to the millimetres of the document and back. The pixel (0, 0) is the
 * point (0, 0); the ordinate of the document goes up while the pixel row goes down. The scale
 * multiplies the resolution.
 */
public class DocVisuInfo {

	/** Pixels in one millimetre. */
	private final double resolution;

	/**
	 * Standard initializer.
	 * @param resolution pixels in one millimetre
	 */
	public DocVisuInfo(final double resolution) {
		this.resolution = resolution;
	}//DocVisuInfo()

	/**
	 * Return the point of the document at a pixel.
	 * @param scale the scale
	 * @param point the pixel
	 * @return Point2D (Milli)
	 */
	public Point2D getPoint2D(final int scale, final Point point) {
		final double factor = this.resolution * scale;
		return new Point2D(point.x / factor, -point.y / factor);
	}//getPoint2D()

	/**
	 * Return the pixel position of a point of the document.
	 * @param scale the scale
	 * @param point the point (Milli)
	 * @return the position in pixels
	 */
	public java.awt.geom.Point2D getPixel(final int scale, final Point2D point) {
		final double factor = this.resolution * scale;
		return new java.awt.geom.Point2D.Double(point.getAbscisse() * factor, -point.getOrdonnee() * factor);
	}//getPixel()

	/**
	 * Return the pixels of a length.
	 * @param scale the scale
	 * @param millimetres the length (Milli)
	 * @return int, rounded
	 */
	public int getPoints(final int scale, final double millimetres) {
		return (int) Math.round(getPixels(scale, millimetres));
	}//getPoints()

	/**
	 * Return the pixels of a length, unrounded.
	 * @param scale the scale
	 * @param millimetres the length (Milli)
	 * @return double
	 */
	public double getPixels(final int scale, final double millimetres) {
		return millimetres * this.resolution * scale;
	}//getPixels()

	/**
	 * Return the rectangle of the document under a rectangle of pixels.
	 * @param scale the scale
	 * @param rectangle the pixels, of a width and a height above zero
	 * @return RectangleClip2D
	 */
	public RectangleClip2D getRecClip2D(final int scale, final Rectangle rectangle) {
		try {
			return new RectangleClip2D(getPoint2D(scale, rectangle.getLocation()), getPoint2D(scale, new Point(rectangle.x + rectangle.width, rectangle.y + rectangle.height)), false);
		} catch (final NullRectangle2DException e) {
			// Swing paints no empty area.
			throw new NeverHappendException(e);
		}
	}//getRecClip2D()

	/**
	 * Return the pixels under a rectangle of the document.
	 * @param scale the scale
	 * @param clip the rectangle (Milli)
	 * @return Rectangle2D
	 */
	public Rectangle2D getRectangle(final int scale, final RectangleClip2D clip) {
		final java.awt.geom.Point2D topLeft = getPixel(scale, clip.getTopLeft());
		final java.awt.geom.Point2D bottomRight = getPixel(scale, clip.getBottomRight());
		return new Rectangle2D.Double(topLeft.getX(), topLeft.getY(), bottomRight.getX() - topLeft.getX(), bottomRight.getY() - topLeft.getY());
	}//getRectangle()

}//DocVisuInfo
