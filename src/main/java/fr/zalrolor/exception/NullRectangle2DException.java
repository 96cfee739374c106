package fr.zalrolor.exception;

/**
 * Checked exception raised when a rectangle is built with a zero width or height.
 */
public class NullRectangle2DException extends Exception {

	/** UID. */
	private static final long serialVersionUID = 1L;

	/**
	 * Standard initializer.
	 */
	public NullRectangle2DException() {
		super();
	}//NullRectangle2DException()

}//NullRectangle2DException
