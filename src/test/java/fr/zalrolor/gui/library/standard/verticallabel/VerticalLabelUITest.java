/*
 * Paints JLabels with VerticalLabelUI, turned clockwise and anticlockwise, into images and finds
 * the bounding box of the text and icon pixels. One test checks that the preferred size is the
 * flat one with width and height swapped and that the whole word is drawn down the label. The
 * other checks on which side the icon lies. The bounds helper finds the box of the pixels that
 * match a colour test, and dark picks out the text pixels.
 */
package fr.zalrolor.gui.library.standard.verticallabel;

import static fr.zalrolor.gui.library.standard.SwingTestSupport.onEdt;
import static fr.zalrolor.gui.library.standard.SwingTestSupport.paint;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import fr.zalrolor.gui.library.standard.SwingTestSupport;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.awt.image.DataBufferInt;
import java.util.Arrays;
import java.util.function.IntPredicate;

import javax.swing.ImageIcon;
import javax.swing.JLabel;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class VerticalLabelUITest {

	/**
	 * The spaces paint no ink, so the measured word is TEXT.trim().
	 */
	private static final String TEXT = "    Calques    ";
	/**
	 * A fixed font keeps the measured widths the same from run to run.
	 */
	private static final Font FONT = new Font("Dialog", Font.BOLD, 14);

	@BeforeAll
	static void french() {
		SwingTestSupport.initFrench();
	}

	@Test
	void preferredSizeIsTheHorizontalOneTurnedAndTheWholeTextIsPaintedTurned() {
		// The same label without the UI gives the flat size to compare against.
		final Dimension flat = onEdt(() -> label(null, null).getPreferredSize());
		final int textWidth = onEdt(() -> new JLabel().getFontMetrics(FONT).stringWidth(TEXT.trim()));
		for (final boolean clockwise : new boolean[] {true, false}) {
			final JLabel vertical = onEdt(() -> label(null, new VerticalLabelUI(clockwise)));
			final Dimension size = onEdt(vertical::getPreferredSize);
			// A 90 by 20 flat label must give 20 by 90.
			assertEquals(new Dimension(flat.height, flat.width), size);
			final Rectangle ink = bounds(paint(vertical, size.width, size.height), VerticalLabelUITest::dark);
			// The word runs down the label, whole (not cut to "..."), and is a glyph height wide.
			assertTrue(ink.height > 3 * ink.width, ink.toString());
			// The ink height matches the word's flat width within 4 pixels.
			assertEquals(textWidth, ink.height, 4, ink.toString());
		}
	}

	@Test
	void clockwiseReadsDownwardsAndAnticlockwiseReadsUpwards() {
		final BufferedImage red = new BufferedImage(10, 10, BufferedImage.TYPE_INT_RGB);
		// Fills the raster directly: a 10 by 10 square of pure red.
		Arrays.fill(((DataBufferInt) red.getRaster().getDataBuffer()).getData(), 0xff0000);
		final ImageIcon icon = new ImageIcon(red);
		for (final boolean clockwise : new boolean[] {true, false}) {
			final JLabel vertical = onEdt(() -> label(icon, new VerticalLabelUI(clockwise)));
			final Dimension size = onEdt(vertical::getPreferredSize);
			final BufferedImage image = paint(vertical, size.width, size.height);
			// Only the icon is pure red, so this box is the icon.
			final Rectangle iconInk = bounds(image, rgb -> (rgb & 0xffffff) == 0xff0000);
			final Rectangle textInk = bounds(image, VerticalLabelUITest::dark);
			// The icon is painted whole and at its own size.
			assertEquals(10, iconInk.width);
			assertEquals(10, iconInk.height);
			// The icon leads the text: above it when turned clockwise, below it otherwise.
			if (clockwise) {
				assertTrue(iconInk.y + iconInk.height <= textInk.y, iconInk + " above " + textInk);
			} else {
				assertTrue(textInk.y + textInk.height <= iconInk.y, iconInk + " below " + textInk);
			}
		}
	}

	private static JLabel label(final ImageIcon icon, final VerticalLabelUI ui) {
		// LEADING puts the icon before the text.
		final JLabel label = new JLabel(TEXT, icon, JLabel.LEADING);
		label.setFont(FONT);
		label.setForeground(Color.BLACK);
		// A null UI keeps the default look, used for the flat size.
		if (ui != null) {
			label.setUI(ui);
		}
		return label;
	}

	private static boolean dark(final int rgb) {
		// A pixel counts as dark when each of its channels is below 128.
		return ((rgb >> 16) & 0xff) < 128 && ((rgb >> 8) & 0xff) < 128 && (rgb & 0xff) < 128;
	}

	private static Rectangle bounds(final BufferedImage image, final IntPredicate match) {
		Rectangle found = null;
		for (int y = 0; y < image.getHeight(); y++) {
			for (int x = 0; x < image.getWidth(); x++) {
				if (match.test(image.getRGB(x, y))) {
					// Each match is unioned as a 1 by 1 box, growing the bounds.
					found = found == null ? new Rectangle(x, y, 1, 1) : found.union(new Rectangle(x, y, 1, 1));
				}
			}
		}
		// Fails if no pixel matched.
		assertNotNull(found, "nothing painted");
		return found;
	}
}
