/*
 * Checks that the colour chooser's preview is a label reading "Couleur" in bold italic, sized at
 * 10 points through ScreenResolution, and drawn in the chosen colour. After setColor the test
 * paints the label at its preferred size and counts exact pixel colours, to prove that the new
 * colour replaced the old one.
 */
package fr.zalrolor.gui.library.standard.dialog.specific;

import static fr.zalrolor.gui.library.standard.SwingTestSupport.onEdt;
import static fr.zalrolor.gui.library.standard.SwingTestSupport.paint;
import static fr.zalrolor.gui.library.standard.SwingTestSupport.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import fr.zalrolor.gui.library.standard.SwingTestSupport;
import fr.zalrolor.kernel.resolution.ScreenResolution;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.image.BufferedImage;
import java.util.Arrays;

import javax.swing.JLabel;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ColorChooserDialogTest {

	@BeforeAll
	static void french() {
		SwingTestSupport.initFrench();
	}

	@Test
	void thePreviewIsTheWordCouleurInTheChosenColour() {
		final ColorChooserDialog chooser = onEdt(() -> new ColorChooserDialog(Color.RED));
		final JLabel preview = assertInstanceOf(JLabel.class, onEdt(chooser::getPreviewPanel));
		assertEquals("Couleur", preview.getText());
		assertEquals(Font.BOLD | Font.ITALIC, preview.getFont().getStyle());
		// The expected size goes through ScreenResolution, so it follows the screen resolution
		// instead of a fixed pixel count.
		assertEquals(ScreenResolution.getInstance().getInPoints(10d), preview.getFont().getSize());
		assertEquals(Color.RED, onEdt(preview::getForeground));

		run(() -> chooser.setColor(Color.BLUE));
		assertEquals(Color.BLUE, onEdt(chooser::getColor));
		final Dimension size = onEdt(preview::getPreferredSize);
		// The label is painted off screen at its preferred size, so every pixel of the text falls
		// inside the image.
		final BufferedImage image = paint(preview, size.width, size.height);
		final int[] pixels = image.getRGB(0, 0, image.getWidth(), image.getHeight(), null, 0, image.getWidth());
		// More than 50 pure blue pixels show the text drawn in the new colour. No pure red pixel
		// may be left from the starting colour.
		assertTrue(Arrays.stream(pixels).filter(rgb -> rgb == Color.BLUE.getRGB()).count() > 50);
		assertTrue(Arrays.stream(pixels).noneMatch(rgb -> rgb == Color.RED.getRGB()));
	}
}
