package fr.zalrolor.around;

import fr.zalrolor.segment.Segment2D;

import java.util.ArrayList;
import java.util.List;

/**
 * A closed outline: segments added in order, each one starting where the previous one ends.
 */
public class CloseLine2D {

	/** The segments. */
	private final List<Segment2D> segments = new ArrayList<>();

	/**
	 * Add a segment at the end of the outline.
	 * @param segment the segment
	 */
	public void add(final Segment2D segment) {
		this.segments.add(segment);
	}//add()

	/**
	 * Return the segments, in their order.
	 * @return List
	 */
	public List<Segment2D> getSegments() {
		return this.segments;
	}//getSegments()

}//CloseLine2D
