package fr.zalrolor.kernel.data;

import fr.zalrolor.kernel.unit.UnitMeasure;

/**
 * A page format: a name, a width and a height in millimetres, and the unit it is shown in.
 */
public class SizeDocument {

	/** The default A4 format. */
	public static final SizeDocument FORMAT_A4 = new SizeDocument("A4", 210d, 297d, false);

	/** Name. */
	private String name;

	/** Width (Milli). */
	private double width;

	/** Height (Milli). */
	private double height;

	/** Unit the format is shown in. */
	private String unit = "mm";

	/** True for a personal format, which may be deleted. */
	private final boolean deleted;

	/**
	 * A personal format, to be filled with the setters.
	 */
	public SizeDocument() {
		this("", 0d, 0d, true);
	}//SizeDocument()

	/**
	 * Standard initializer.
	 * @param name the name
	 * @param width the width (Milli)
	 * @param height the height (Milli)
	 * @param deleted true for a personal format
	 */
	private SizeDocument(final String name, final double width, final double height, final boolean deleted) {
		this.name = name;
		this.width = width;
		this.height = height;
		this.deleted = deleted;
	}//SizeDocument()

	/**
	 * Return the name.
	 * @return String
	 */
	public String getName() {
		return this.name;
	}//getName()

	/**
	 * Record the name.
	 * @param name the name
	 */
	public void setName(final String name) {
		this.name = name;
	}//setName()

	/**
	 * Return the width.
	 * @return double (Milli)
	 */
	public double getWidth() {
		return this.width;
	}//getWidth()

	/**
	 * Record the width.
	 * @param width the width (Milli)
	 */
	public void setWidth(final double width) {
		this.width = width;
	}//setWidth()

	/**
	 * Return the height.
	 * @return double (Milli)
	 */
	public double getHeight() {
		return this.height;
	}//getHeight()

	/**
	 * Record the height.
	 * @param height the height (Milli)
	 */
	public void setHeight(final double height) {
		this.height = height;
	}//setHeight()

	/**
	 * Record the unit the format is shown in.
	 * @param unit a unit name or abbreviation
	 */
	public void setUnit(final String unit) {
		this.unit = unit;
	}//setUnit()

	/**
	 * Tell whether the format may be deleted.
	 * @return false for a default format
	 */
	public boolean isDeleted() {
		return this.deleted;
	}//isDeleted()

	/**
	 * Return the text of the tooltip: the name, then the size in the format's unit.
	 * @return String
	 */
	public String getToolTipText() {
		final UnitMeasure measure = UnitMeasure.getInstance();
		return this.name + "<br>" + measure.getInUnit(this.unit, this.width) + " x " + measure.getInUnit(this.unit, this.height) + " " + measure.getAbreviation(this.unit);
	}//getToolTipText()

}//SizeDocument
