package fr.zalrolor.segment;

import fr.zalrolor.exception.NullVector2DException;
import fr.zalrolor.point.Point2D;

/**
 * A segment between two distinct points.
 */
public class Segment2D {

	/** Start point. */
	private final Point2D start;

	/** End point. */
	private final Point2D end;

	/**
	 * Standard initializer.
	 * @param start the start point
	 * @param end the end point
	 * @throws NullVector2DException when both points are the same
	 */
	public Segment2D(final Point2D start, final Point2D end) throws NullVector2DException {
		if (Double.compare(start.getAbscisse(), end.getAbscisse()) == 0 && Double.compare(start.getOrdonnee(), end.getOrdonnee()) == 0) {
			throw new NullVector2DException();
		}
		this.start = start;
		this.end = end;
	}//Segment2D()

	/**
	 * Return the start point.
	 * @return Point2D
	 */
	public Point2D getStart() {
		return this.start;
	}//getStart()

	/**
	 * Return the end point.
	 * @return Point2D
	 */
	public Point2D getEnd() {
		return this.end;
	}//getEnd()

}//Segment2D
