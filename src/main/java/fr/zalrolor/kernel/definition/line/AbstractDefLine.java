package fr.zalrolor.kernel.definition.line;

import fr.zalrolor.utils.NeverHappendException;

import java.awt.Color;

/**
 * A line style: a name, a thickness in millimetres and a colour. A default line of the program
 * cannot be deleted; a line made by the user can.
 */
public abstract class AbstractDefLine implements Cloneable {

	/** Name of the line. */
	private String name;

	/** Thickness (Milli). */
	private double thickness;

	/** Colour. */
	private Color color = Color.BLACK;

	/** True for a line the user may delete. */
	private final boolean deleted;

	/**
	 * Standard initializer.
	 * @param name the name
	 * @param thickness the thickness (Milli)
	 * @param deleted true for a line the user may delete
	 */
	protected AbstractDefLine(final String name, final double thickness, final boolean deleted) {
		this.name = name;
		this.thickness = thickness;
		this.deleted = deleted;
	}//AbstractDefLine()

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
	 * Return the thickness.
	 * @return the thickness (Milli)
	 */
	public double getThickness() {
		return this.thickness;
	}//getThickness()

	/**
	 * Record the thickness.
	 * @param thickness the thickness (Milli)
	 */
	public void setThickness(final double thickness) {
		this.thickness = thickness;
	}//setThickness()

	/**
	 * Return the colour.
	 * @return Color
	 */
	public Color getColor() {
		return this.color;
	}//getColor()

	/**
	 * Record the colour.
	 * @param color the colour
	 */
	public void setColor(final Color color) {
		this.color = color;
	}//setColor()

	/**
	 * Tell whether the user may delete this line.
	 * @return false for a default line
	 */
	public boolean isDeleted() {
		return this.deleted;
	}//isDeleted()

	/**
	 * Return the text of the tooltip: the name, then the thickness.
	 * @return String
	 */
	public String getToolTipText() {
		return this.name + "<br>" + this.thickness + " mm";
	}//getToolTipText()

	/**
	 * Return a copy of this line.
	 * @return AbstractDefLine
	 */
	@Override
	public AbstractDefLine clone() {
		try {
			return (AbstractDefLine) super.clone();
		} catch (final CloneNotSupportedException e) {
			// The class is Cloneable.
			throw new NeverHappendException(e);
		}
	}//clone()

}//AbstractDefLine
