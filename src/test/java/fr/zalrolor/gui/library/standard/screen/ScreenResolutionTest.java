/*
 * Checks that ScreenResolution turns millimetres into pixels from the toolkit's dots per inch and
 * loads a library icon at an asked size in millimetres.
 */
package fr.zalrolor.gui.library.standard.screen;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Toolkit;

import javax.swing.ImageIcon;

import org.junit.jupiter.api.Test;

class ScreenResolutionTest {

	@Test
	void millimetresBecomePixelsAndLibraryIconsLoadAtTheAskedSize() {
		final ScreenResolution screen = ScreenResolution.getInstance();
		final int dpi = Toolkit.getDefaultToolkit().getScreenResolution();
		assertEquals(dpi, screen.getInPoints(25.4));
		// 25.4 mm is one inch; at 96 dpi, 10 mm gives round(37.8) = 38.
		assertEquals(Math.round(10 * dpi / 25.4), screen.getInPoints(10));

		final ImageIcon icon = screen.getScaledImageIcon("large/check.png", 10);
		assertEquals(screen.getInPoints(10), icon.getIconWidth());
		assertEquals(screen.getInPoints(10), icon.getIconHeight());
	}
}
