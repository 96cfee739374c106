package fr.zalrolor.utils;

/**
 * Unchecked exception for a failure that the program's logic rules out, such as a missing
 * resource of the library itself or a geometry that the caller has built valid.
 */
public class NeverHappendException extends RuntimeException {

	/** UID. */
	private static final long serialVersionUID = 1L;

	/**
	 * Wraps the cause.
	 * @param cause the exception that should never have been raised
	 */
	public NeverHappendException(final Throwable cause) {
		super(cause);
	}//NeverHappendException()

}//NeverHappendException
