package fr.zalrolor.obj;

import fr.zalrolor.around.CloseLine2D;

/**
 * A surface bounded by a closed outline.
 */
public class Surface2D {

	/** The outline. */
	private final CloseLine2D closeLine;

	/**
	 * Standard initializer.
	 * @param closeLine the outline
	 */
	public Surface2D(final CloseLine2D closeLine) {
		this.closeLine = closeLine;
	}//Surface2D()

	/**
	 * Return the outline.
	 * @return CloseLine2D
	 */
	public CloseLine2D getCloseLine() {
		return this.closeLine;
	}//getCloseLine()

}//Surface2D
