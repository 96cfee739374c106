package fr.zalrolor.kernel.unit;

import fr.zalrolor.kernel.translation.AbstractTranslation;

import java.util.List;

/**
 * The length units: each has a name (French, translated for display), an abbreviation and its
 * length in millimetres.
 */
public final class UnitMeasure {

	/** The shared instance. */
	private static final UnitMeasure INSTANCE = new UnitMeasure();

	/** Names of the units. */
	private static final List<String> NAMES = List.of("Millimètre", "Centimètre", "Décimètre", "Mètre", "Pouce");

	/** Abbreviations, in the order of the names. */
	private static final List<String> ABBREVIATIONS = List.of("mm", "cm", "dm", "m", "in");

	/** Millimetres in one unit, in the order of the names. */
	private static final double[] MILLIMETRES = {1d, 10d, 100d, 1000d, 25.4};

	/**
	 * Private initializer.
	 */
	private UnitMeasure() {
		// Only the shared instance exists.
	}//UnitMeasure()

	/**
	 * Return the shared instance.
	 * @return UnitMeasure
	 */
	public static UnitMeasure getInstance() {
		return UnitMeasure.INSTANCE;
	}//getInstance()

	/**
	 * Return the names of the units.
	 * @return List
	 */
	public List<String> getUnitList() {
		return UnitMeasure.NAMES;
	}//getUnitList()

	/**
	 * Return the abbreviations of the units.
	 * @return List
	 */
	public List<String> getUnitAbbrList() {
		return UnitMeasure.ABBREVIATIONS;
	}//getUnitAbbrList()

	/**
	 * Return the translated name of a unit.
	 * @param unit a name or an abbreviation
	 * @return String
	 */
	public String getLabel(final String unit) {
		return AbstractTranslation.getInstance().translateStr(UnitMeasure.NAMES.get(indexOf(unit)));
	}//getLabel()

	/**
	 * Return the abbreviation of a unit.
	 * @param unit a name or an abbreviation
	 * @return String
	 */
	public String getAbreviation(final String unit) {
		return UnitMeasure.ABBREVIATIONS.get(indexOf(unit));
	}//getAbreviation()

	/**
	 * Convert a length into millimetres.
	 * @param unit a name or an abbreviation
	 * @param value the length in that unit
	 * @return double
	 */
	public double getInMillimeters(final String unit, final double value) {
		return value * UnitMeasure.MILLIMETRES[indexOf(unit)];
	}//getInMillimeters()

	/**
	 * Convert a length in millimetres into a unit.
	 * @param unit a name or an abbreviation
	 * @param millimetres the length (Milli)
	 * @return double
	 */
	public double getInUnit(final String unit, final double millimetres) {
		return millimetres / UnitMeasure.MILLIMETRES[indexOf(unit)];
	}//getInUnit()

	/**
	 * Return the rank of a unit.
	 * @param unit a name or an abbreviation
	 * @return int
	 */
	private static int indexOf(final String unit) {
		int index = UnitMeasure.NAMES.indexOf(unit);
		if (index == -1) {
			index = UnitMeasure.ABBREVIATIONS.indexOf(unit);
		}
		if (index == -1) {
			throw new IllegalArgumentException("Unknown unit: " + unit);
		}
		return index;
	}//indexOf()

}//UnitMeasure
