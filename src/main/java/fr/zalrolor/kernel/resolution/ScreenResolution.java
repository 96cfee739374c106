package fr.zalrolor.kernel.resolution;

import java.awt.Toolkit;

/**
 * Converts lengths in millimetres into pixels of this screen.
 */
public class ScreenResolution {

	/** Millimetres in one inch. */
	private static final double MM_PER_INCH = 25.4;

	/** The shared instance. */
	private static ScreenResolution instance;

	/** Dots per inch of the screen. */
	private final int dotsPerInch;

	/**
	 * Standard initializer: reads the screen resolution.
	 */
	protected ScreenResolution() {
		this.dotsPerInch = Toolkit.getDefaultToolkit().getScreenResolution();
	}//ScreenResolution()

	/**
	 * Return the shared instance.
	 * @return ScreenResolution
	 */
	public static synchronized ScreenResolution getInstance() {
		if (ScreenResolution.instance == null) {
			ScreenResolution.instance = new ScreenResolution();
		}
		return ScreenResolution.instance;
	}//getInstance()

	/**
	 * Return the pixels of a length on this screen.
	 * @param millimetres the length (Milli)
	 * @return the length in pixels, rounded
	 */
	public int getInPoints(final double millimetres) {
		return (int) Math.round(millimetres * this.dotsPerInch / ScreenResolution.MM_PER_INCH);
	}//getInPoints()

}//ScreenResolution
