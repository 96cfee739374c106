package fr.zalrolor.kernel.definition.line;

/**
 * A continuous line.
 */
public class DefLineContinuous extends AbstractDefLine {

	/** Default continuous line of 0.35 mm. */
	public static final DefLineContinuous LINE_035 = new DefLineContinuous("Continu 0.35", 0.35, false);

	/** Default continuous line of 0.70 mm. */
	public static final DefLineContinuous LINE_070 = new DefLineContinuous("Continu 0.70", 0.70, false);

	/**
	 * A line of the user.
	 * @param name the name
	 * @param thickness the thickness (Milli)
	 */
	public DefLineContinuous(final String name, final double thickness) {
		this(name, thickness, true);
	}//DefLineContinuous()

	/**
	 * Standard initializer.
	 * @param name the name
	 * @param thickness the thickness (Milli)
	 * @param deleted true for a line the user may delete
	 */
	private DefLineContinuous(final String name, final double thickness, final boolean deleted) {
		super(name, thickness, deleted);
	}//DefLineContinuous()

}//DefLineContinuous
