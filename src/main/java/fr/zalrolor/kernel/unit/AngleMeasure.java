package fr.zalrolor.kernel.unit;

import java.util.List;

/**
 * The angle units: degrees first, then radians and grades.
 */
public final class AngleMeasure {

	/** The shared instance. */
	private static final AngleMeasure INSTANCE = new AngleMeasure();

	/** Abbreviations of the units. */
	private static final List<String> ABBREVIATIONS = List.of("°", "rad", "gr");

	/** Radians in one unit, in the order of the abbreviations. */
	private static final double[] RADIANS = {Math.PI / 180d, 1d, Math.PI / 200d};

	/**
	 * Private initializer.
	 */
	private AngleMeasure() {
		// Only the shared instance exists.
	}//AngleMeasure()

	/**
	 * Return the shared instance.
	 * @return AngleMeasure
	 */
	public static AngleMeasure getInstance() {
		return AngleMeasure.INSTANCE;
	}//getInstance()

	/**
	 * Return the abbreviations of the units.
	 * @return List
	 */
	public List<String> getUnitAbbrList() {
		return AngleMeasure.ABBREVIATIONS;
	}//getUnitAbbrList()

	/**
	 * Convert an angle into radians.
	 * @param unit an abbreviation
	 * @param value the angle in that unit
	 * @return double
	 */
	public double getInRadians(final String unit, final double value) {
		final int index = AngleMeasure.ABBREVIATIONS.indexOf(unit);
		if (index == -1) {
			throw new IllegalArgumentException("Unknown unit: " + unit);
		}
		return value * AngleMeasure.RADIANS[index];
	}//getInRadians()

}//AngleMeasure
