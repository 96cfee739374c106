package fr.zalrolor.kernel.data;

/**
 * The grid of a document: active or not, shown or not, magnetic or not, and its step in
 * millimetres.
 */
public class GridView {

	/** True when the grid is active. */
	private boolean active;

	/** True when the grid is shown. */
	private boolean visualization;

	/** True when points are drawn to the grid. */
	private boolean magnet;

	/** Step (Milli). */
	private double value = 10d;

	/**
	 * Tell whether the grid is active.
	 * @return boolean
	 */
	public boolean isActive() {
		return this.active;
	}//isActive()

	/**
	 * Record whether the grid is active.
	 * @param active true when active
	 */
	public void setActive(final boolean active) {
		this.active = active;
	}//setActive()

	/**
	 * Tell whether the grid is shown.
	 * @return boolean
	 */
	public boolean isVisualization() {
		return this.visualization;
	}//isVisualization()

	/**
	 * Record whether the grid is shown.
	 * @param visualization true when shown
	 */
	public void setVisualization(final boolean visualization) {
		this.visualization = visualization;
	}//setVisualization()

	/**
	 * Tell whether the grid is magnetic.
	 * @return boolean
	 */
	public boolean isMagnet() {
		return this.magnet;
	}//isMagnet()

	/**
	 * Record whether the grid is magnetic.
	 * @param magnet true when magnetic
	 */
	public void setMagnet(final boolean magnet) {
		this.magnet = magnet;
	}//setMagnet()

	/**
	 * Return the step.
	 * @return double (Milli)
	 */
	public double getValue() {
		return this.value;
	}//getValue()

	/**
	 * Record the step.
	 * @param value the step (Milli)
	 */
	public void setValue(final double value) {
		this.value = value;
	}//setValue()

}//GridView
