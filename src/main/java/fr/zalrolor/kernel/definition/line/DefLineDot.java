package fr.zalrolor.kernel.definition.line;

/**
 * A dotted line: a dash, a gap, a second dash, a gap, repeated (lengths in millimetres).
 */
public class DefLineDot extends AbstractDefLine {

	/** Default dash-dot line of 0.20 mm. */
	public static final DefLineDot LINE_020_MIXTE = new DefLineDot("Mixte 0.20", 0.20, 5d, 1d, 1d, false);

	/** First dash (Milli). */
	private double line1;

	/** Gap (Milli). */
	private double espace;

	/** Second dash (Milli). */
	private double line2;

	/**
	 * A line of the user.
	 * @param name the name
	 * @param thickness the thickness (Milli)
	 * @param line1 the first dash (Milli)
	 * @param espace the gap (Milli)
	 * @param line2 the second dash (Milli)
	 */
	public DefLineDot(final String name, final double thickness, final double line1, final double espace, final double line2) {
		this(name, thickness, line1, espace, line2, true);
	}//DefLineDot()

	/**
	 * Standard initializer.
	 * @param name the name
	 * @param thickness the thickness (Milli)
	 * @param line1 the first dash (Milli)
	 * @param espace the gap (Milli)
	 * @param line2 the second dash (Milli)
	 * @param deleted true for a line the user may delete
	 */
	private DefLineDot(final String name, final double thickness, final double line1, final double espace, final double line2, final boolean deleted) {
		super(name, thickness, deleted);
		this.line1 = line1;
		this.espace = espace;
		this.line2 = line2;
	}//DefLineDot()

	/**
	 * Return the first dash.
	 * @return double (Milli)
	 */
	public double getLine1() {
		return this.line1;
	}//getLine1()

	/**
	 * Record the first dash.
	 * @param line1 the first dash (Milli)
	 */
	public void setLine1(final double line1) {
		this.line1 = line1;
	}//setLine1()

	/**
	 * Return the gap.
	 * @return double (Milli)
	 */
	public double getEspace() {
		return this.espace;
	}//getEspace()

	/**
	 * Record the gap.
	 * @param espace the gap (Milli)
	 */
	public void setEspace(final double espace) {
		this.espace = espace;
	}//setEspace()

	/**
	 * Return the second dash.
	 * @return double (Milli)
	 */
	public double getLine2() {
		return this.line2;
	}//getLine2()

	/**
	 * Record the second dash.
	 * @param line2 the second dash (Milli)
	 */
	public void setLine2(final double line2) {
		this.line2 = line2;
	}//setLine2()

	/**
	 * Return the text of the tooltip: the name, the thickness, then the pattern.
	 * @return String
	 */
	@Override
	public String getToolTipText() {
		return super.getToolTipText() + "<br>" + this.line1 + " / " + this.espace + " / " + this.line2 + " mm";
	}//getToolTipText()

}//DefLineDot
