package fr.zalrolor.exception;

/**
 * Checked exception raised when a segment is built between two identical points.
 */
public class NullVector2DException extends Exception {

	/** UID. */
	private static final long serialVersionUID = 1L;

	/**
	 * Standard initializer.
	 */
	public NullVector2DException() {
		super();
	}//NullVector2DException()

}//NullVector2DException
