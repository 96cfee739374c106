/*
 * Checks the toolbars: ColorToolBar's four icon buttons, painted into images and sampled at set
 * pixels, its transparency slider, the text icon built by its static createImagColorString, and a
 * ToolBarBase that turns horizontal while floating and vertical again once docked. Icon sides come
 * from ToolBarBase.ICON_SIZE converted by the kernel ScreenResolution. Bars are built and moved on
 * the event thread; the frame is disposed in finally.
 */
package fr.zalrolor.gui.library.standard.toolbar;

import static fr.zalrolor.gui.library.standard.SwingTestSupport.findAll;
import static fr.zalrolor.gui.library.standard.SwingTestSupport.onEdt;
import static fr.zalrolor.gui.library.standard.SwingTestSupport.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import fr.zalrolor.gui.library.standard.SwingTestSupport;
import fr.zalrolor.kernel.resolution.ScreenResolution;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.List;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JSlider;
import javax.swing.SwingConstants;
import javax.swing.plaf.basic.BasicToolBarUI;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ToolBarsTest {

	@BeforeAll
	static void french() {
		SwingTestSupport.initFrench();
	}

	@Test
	void colorToolBarShowsItsIconsSwatchesAndTransparencySlider() {
		final ColorToolBar bar = onEdt(ColorToolBar::new);
		final List<JButton> buttons = onEdt(() -> findAll(bar, JButton.class));
		assertEquals(4, buttons.size());
		// The icon side in pixels, from the millimetre size.
		final int side = ScreenResolution.getInstance().getInPoints(ToolBarBase.ICON_SIZE);
		buttons.forEach(button -> assertEquals(new Dimension(side, side), new Dimension(button.getIcon().getIconWidth(), button.getIcon().getIconHeight())));
		// Choice, line colour (black diagonal on the button's ground), inside colour (black), fill.
		final BufferedImage line = onEdt(() -> image(buttons.get(1).getIcon()));
		// Only the blue channel is read; the centre pixel lies on the diagonal.
		assertTrue((line.getRGB(side / 2, side / 2) & 0xff) < 64, "the diagonal is black");
		// A pixel near the top-right corner, off the diagonal, keeps the button's background.
		assertEquals(onEdt(() -> buttons.get(1).getBackground()).getRGB(), line.getRGB(side - 2, 1));
		final BufferedImage inside = onEdt(() -> image(buttons.get(2).getIcon()));
		// The same pixel on the inside-colour icon is black.
		assertEquals(Color.BLACK.getRGB(), inside.getRGB(side - 2, 1));

		final JSlider slider = onEdt(() -> findAll(bar, JSlider.class).get(0));
		// Minimum 0, maximum 10, and the slider starts at 10.
		assertEquals(List.of(0, 10, 10), List.of(slider.getMinimum(), slider.getMaximum(), slider.getValue()));
	}

	@Test
	void transparencyIconCarriesTheTextInTheGivenColour() {
		final BufferedImage green = ColorToolBar.createImagColorString("TE", Color.GREEN);
		final BufferedImage red = ColorToolBar.createImagColorString("TE", Color.RED);
		// More than 20 green pixels means the text was drawn in the given colour.
		assertTrue(count(green, Color.GREEN) > 20);
		assertEquals(0, count(green, Color.RED));
		// A fresh icon each call: the green text is not left on the shared image.
		assertTrue(count(red, Color.RED) > 20);
		assertEquals(0, count(red, Color.GREEN));
	}

	@Test
	void aFloatingBarTurnsHorizontalAndTakesBackItsOrientationWhenDocked() {
		// A packed frame is displayable, so moving the bar fires its ancestor events; nothing is shown.
		final JFrame frame = SwingTestSupport.frame();
		try {
			final ToolBarBase bar = onEdt(() -> {
				// Starts vertical, docked on the west side.
				final ToolBarBase vertical = new ToolBarBase(SwingConstants.VERTICAL);
				vertical.add(new JButton("A"));
				frame.getContentPane().add(vertical, BorderLayout.WEST);
				frame.pack();
				return vertical;
			});
			assertEquals(SwingConstants.VERTICAL, bar.getOrientation());
			final BasicToolBarUI ui = (BasicToolBarUI) bar.getUI();
			// setFloating(true, null) moves the bar out of the frame into a floating window.
			run(() -> ui.setFloating(true, null));
			assertTrue(ui.isFloating());
			assertFalse(onEdt(() -> frame.getContentPane().isAncestorOf(bar)));
			// Floating turns the bar horizontal.
			assertEquals(SwingConstants.HORIZONTAL, bar.getOrientation());
			run(() -> ui.setFloating(false, null));
			assertTrue(onEdt(() -> frame.getContentPane().isAncestorOf(bar)));
			// Docking gives back the vertical orientation it had.
			assertEquals(SwingConstants.VERTICAL, bar.getOrientation());
		} finally {
			run(frame::dispose);
		}
	}

	private static BufferedImage image(final Icon icon) {
		// TYPE_INT_RGB has no alpha, so the sampled pixels are opaque; paintIcon is given no
		// component.
		final BufferedImage image = new BufferedImage(icon.getIconWidth(), icon.getIconHeight(), BufferedImage.TYPE_INT_RGB);
		final Graphics2D g = image.createGraphics();
		icon.paintIcon(null, g, 0, 0);
		g.dispose();
		return image;
	}

	private static int count(final BufferedImage image, final Color color) {
		int n = 0;
		for (int y = 0; y < image.getHeight(); y++) {
			for (int x = 0; x < image.getWidth(); x++) {
				// The 0xffffff mask compares colour only, ignoring alpha.
				n += (image.getRGB(x, y) & 0xffffff) == (color.getRGB() & 0xffffff) ? 1 : 0;
			}
		}
		return n;
	}
}
