package fr.zalrolor.kernel.exception;

/**
 * Checked exception raised when an element is built with a bad definition, such as a line of a negative thickness.
 */
public class ElementBadDefinedtException extends Exception {

	/** UID. */
	private static final long serialVersionUID = 1L;

	/**
	 * Standard initializer.
	 */
	public ElementBadDefinedtException() {
		super();
	}//ElementBadDefinedtException()

}//ElementBadDefinedtException
