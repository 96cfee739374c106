package fr.zalrolor.gui.library.standard.combobox;

import static fr.zalrolor.gui.library.standard.SwingTestSupport.onEdt;
import static fr.zalrolor.gui.library.standard.SwingTestSupport.paint;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;

import fr.zalrolor.gui.library.standard.SwingTestSupport;
import fr.zalrolor.kernel.data.ListFill;
import fr.zalrolor.kernel.definition.line.DefLineContinuous;
import fr.zalrolor.kernel.fill.FillTexture;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.image.BufferedImage;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JList;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** ComboBoxFill lists texture fills, keeps the chosen one and draws each. */
class ComboBoxFillTest {

	/** Pixels in one millimetre. */
	private static final double RES = 4d;

	/** Cell size: 30 x 10 mm at RES. */
	private static final int W = 120;
	private static final int H = 40;

	@BeforeAll
	static void french() {
		SwingTestSupport.initFrench();
	}

	@Test
	void choosesAFillAndDrawsItsTextureInsideTheOutline() {
		final FillTexture red = new FillTexture("Rouge", solid(Color.RED));
		final FillTexture blue = new FillTexture("Bleu", solid(Color.BLUE));
		blue.setCenter(false);
		blue.setProportion(false);
		blue.setSize(3);
		final ComboBoxFill combo = onEdt(() -> new ComboBoxFill(new ListFill(List.of(red, blue)), blue, RES, new Dimension(W, H)));

		assertEquals(2, (int) onEdt(combo::getItemCount));
		assertSame(blue, onEdt(combo::getSelected));
		assertSame(red, onEdt(() -> {
			combo.setSelectedIndex(0);
			return combo.getSelected();
		}));

		final Component cell = cell(combo, 1);
		assertEquals("<html>" + blue.getToolTipText() + "</html>", onEdt(() -> ((JComponent) cell).getToolTipText()));
		final BufferedImage image = paint(cell, W, H);
		// Inside the rectangle inset by 1 mm (4 px): the texture's colour.
		assertEquals(Color.BLUE.getRGB(), image.getRGB(W / 2, H / 2));
		assertEquals(Color.BLUE.getRGB(), image.getRGB(6, H / 2));
		// On the inset rectangle: the outline, in LINE_035's colour; outside it: nothing.
		final int outline = DefLineContinuous.LINE_035.getColor().getRGB();
		assertEquals(outline, image.getRGB(W / 2, 4));
		assertEquals(outline, image.getRGB(4, H / 2));
		assertEquals(Color.WHITE.getRGB(), image.getRGB(W / 2, 1));
		assertEquals(Color.WHITE.getRGB(), image.getRGB(1, H / 2));
		// The fill's own settings survive the preview.
		assertFalse(blue.isCenter());
		assertFalse(blue.isProportion());
		assertEquals(3, blue.getSize());
		// The other rank draws the other fill.
		assertEquals(Color.RED.getRGB(), paint(cell(combo, 0), W, H).getRGB(W / 2, H / 2));
	}

	@Test
	void previewCentresOneImageSizedTileWhateverTheFillsSettings() {
		// Columns 0-3 red, 4-7 green: the colour of a pixel tells where the tiles start and how wide they are.
		final BufferedImage halves = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
		for (int x = 0; x < 8; x++) {
			for (int y = 0; y < 8; y++) {
				halves.setRGB(x, y, (x < 4 ? Color.RED : Color.GREEN).getRGB());
			}
		}
		final FillTexture fill = new FillTexture("Moitiés", halves);
		fill.setCenter(false);
		fill.setSize(3);
		final ComboBoxFill combo = onEdt(() -> new ComboBoxFill(new ListFill(List.of(fill)), fill, RES, new Dimension(W, H)));
		final BufferedImage image = paint(cell(combo, 0), W, H);
		// The cell's middle (60, 20) is a tile's centre, so a tile spans x 56 to 63.
		final int y = H / 2;
		assertEquals(Color.RED.getRGB(), image.getRGB(56, y));
		assertEquals(Color.RED.getRGB(), image.getRGB(59, y));
		assertEquals(Color.GREEN.getRGB(), image.getRGB(60, y));
		assertEquals(Color.GREEN.getRGB(), image.getRGB(63, y));
		assertEquals(Color.RED.getRGB(), image.getRGB(64, y));
		assertEquals(Color.RED.getRGB(), image.getRGB(8, y));
		assertEquals(Color.GREEN.getRGB(), image.getRGB(12, y));
	}

	/** The renderer's component for one rank, as the combo's list asks for it. */
	private static Component cell(final ComboBoxFill combo, final int rank) {
		return onEdt(() -> combo.getRenderer().getListCellRendererComponent(new JList<>(), rank, rank, false, false));
	}

	private static BufferedImage solid(final Color color) {
		final BufferedImage image = new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB);
		for (int x = 0; x < 4; x++) {
			for (int y = 0; y < 4; y++) {
				image.setRGB(x, y, color.getRGB());
			}
		}
		return image;
	}
}
