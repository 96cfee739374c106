package fr.zalrolor.exception;

/**
 * Checked exception raised when a value cannot be given back.
 */
public class NotPossibleException extends Exception {

	/** UID. */
	private static final long serialVersionUID = 1L;

	/**
	 * Standard initializer.
	 */
	public NotPossibleException() {
		super();
	}//NotPossibleException()

}//NotPossibleException
