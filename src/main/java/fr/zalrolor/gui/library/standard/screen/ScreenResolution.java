package fr.zalrolor.gui.library.standard.screen;

import fr.zalrolor.gui.library.standard.resources.GraphicResources;
import fr.zalrolor.utils.NeverHappendException;

import java.awt.Image;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;

/**
 * 3 operations gather.
 */
public final class ScreenResolution extends fr.zalrolor.kernel.resolution.ScreenResolution {

	/** ScreenResolution. */
	private static ScreenResolution instance = new ScreenResolution();

	/**
	 * Standard initializer.
	 */
	private ScreenResolution() {
		// The constructor is private, and the only instance is created when the class loads.
		super();
	}//ScreenResolution()

	/**
	 * Return scaled image.
	 * @param file the file to display
	 * @param sizeMilli the side size (Milli)
	 * @return Image
	 */
	public Image getScaledImage(final String file, final double sizeMilli) {
		try {
			final int imageWidth = this.getInPoints(sizeMilli);
			// The image is scaled to a square of the given side. A missing resource gives a null
			// URL, which ImageIO.read rejects with IllegalArgumentException. A format with no
			// reader returns null and fails on getScaledInstance.
			return ImageIO.read(GraphicResources.getURLResource(file)).getScaledInstance(imageWidth, imageWidth, Image.SCALE_AREA_AVERAGING);
		} catch (final IOException e) {
			// Read errors are rethrown unchecked, so callers never handle IOException.
			throw new NeverHappendException(e);
		}
	}//getScaledImage()

	/**
	 * Return scaled image icon.
	 * @param file the file to display
	 * @param sizeMilli the side size (Milli)
	 * @return ImageIcon
	 */
	public ImageIcon getScaledImageIcon(final String file, final double sizeMilli) {
		return new ImageIcon(this.getScaledImage(file, sizeMilli));
	}//getScaledImageIcon()
	
	/**
	 * Return the instance.
	 * 
	 * @return ScreenResolution
	 */
	public static ScreenResolution getInstance() {
		// The same eagerly built instance is always returned.
		return ScreenResolution.instance;
	}//getInstance()

}//ScreenResolution
