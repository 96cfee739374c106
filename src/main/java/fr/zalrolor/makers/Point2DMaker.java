package fr.zalrolor.makers;

import fr.zalrolor.point.Point2D;

/**
 * Builds points from other points.
 */
public final class Point2DMaker {

	/**
	 * No instance.
	 */
	private Point2DMaker() {
		// Only static methods.
	}//Point2DMaker()

	/**
	 * Return the middle of two points.
	 * @param point1 a point
	 * @param point2 a point
	 * @return Point2D
	 */
	public static Point2D makeMiddlePoint(final Point2D point1, final Point2D point2) {
		return new Point2D((point1.getAbscisse() + point2.getAbscisse()) / 2d, (point1.getOrdonnee() + point2.getOrdonnee()) / 2d);
	}//makeMiddlePoint()

}//Point2DMaker
