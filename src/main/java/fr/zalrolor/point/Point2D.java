package fr.zalrolor.point;

/**
 * A point of the document, in millimetres, the ordinate going up.
 */
public class Point2D {

	/** Abscissa (Milli). */
	private final double abscisse;

	/** Ordinate (Milli). */
	private final double ordonnee;

	/**
	 * Standard initializer.
	 * @param abscisse the abscissa (Milli)
	 * @param ordonnee the ordinate (Milli)
	 */
	public Point2D(final double abscisse, final double ordonnee) {
		this.abscisse = abscisse;
		this.ordonnee = ordonnee;
	}//Point2D()

	/**
	 * Return the abscissa.
	 * @return double (Milli)
	 */
	public double getAbscisse() {
		return this.abscisse;
	}//getAbscisse()

	/**
	 * Return the ordinate.
	 * @return double (Milli)
	 */
	public double getOrdonnee() {
		return this.ordonnee;
	}//getOrdonnee()

}//Point2D
