/*
 * Tests the format combo box through its item count, its selection and its rendered cells, with
 * every Swing call made on the event dispatch thread through onEdt. Each cell comes from the
 * combo's own renderer given a fresh JList. The cell is painted into an image, and the columns
 * holding dark pixels are measured to check that the name is centred and that a longer name spans
 * wider.
 */
package fr.zalrolor.gui.library.standard.combobox;

import static fr.zalrolor.gui.library.standard.SwingTestSupport.onEdt;
import static fr.zalrolor.gui.library.standard.SwingTestSupport.paint;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import fr.zalrolor.gui.library.standard.SwingTestSupport;
import fr.zalrolor.kernel.data.DocFormatList;
import fr.zalrolor.kernel.data.SizeDocument;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.image.BufferedImage;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JList;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** ComboBoxFormat lists the page formats, keeps the chosen one and writes its name. */
class ComboBoxFormatTest {

	/**
	 * Cell size used both to build the combo and to paint each cell, so the centre checks compare
	 * against W / 2, which is 120 here.
	 */
	private static final int W = 240;
	private static final int H = 40;

	@BeforeAll
	static void french() {
		SwingTestSupport.initFrench();
	}

	@Test
	void choosesAFormatAndWritesItsNameCentred() {
		final SizeDocument poster = new SizeDocument();
		poster.setName("Affiche géante");
		poster.setWidth(600d);
		poster.setHeight(800d);
		final DocFormatList formats = new DocFormatList(List.of(SizeDocument.FORMAT_A4, poster));
		final ComboBoxFormat combo = onEdt(() -> new ComboBoxFormat(formats, poster, new Dimension(W, H)));

		assertEquals(2, (int) onEdt(combo::getItemCount));
		// The format passed to the constructor is the one selected at start.
		assertSame(poster, onEdt(combo::getSelected));
		assertSame(SizeDocument.FORMAT_A4, onEdt(() -> {
			combo.setSelectedIndex(0);
			return combo.getSelected();
		}));

		final Component cell = cell(combo, 1);
		final String tip = onEdt(() -> ((JComponent) cell).getToolTipText());
		// The renderer wraps the format's own tooltip text in html tags.
		assertEquals("<html>" + poster.getToolTipText() + "</html>", tip);
		assertTrue(tip.contains("Affiche géante"), tip);
		final int[] longName = textSpan(paint(cell, W, H));
		final int[] shortName = textSpan(paint(cell(combo, 0), W, H));
		// Some text inside the frame, centred on the cell, longer for the longer name.
		assertTrue(longName[1] > longName[0] && shortName[1] > shortName[0]);
		// The span's midpoint must lie within 3 px of the cell centre: for W = 240, a span of
		// 80..160 has its midpoint at 120.
		assertEquals(W / 2d, (longName[0] + longName[1]) / 2d, 3d);
		assertEquals(W / 2d, (shortName[0] + shortName[1]) / 2d, 3d);
		// The message prints both spans so a failure shows how wide each name was drawn.
		assertTrue(longName[1] - longName[0] > 2 * (shortName[1] - shortName[0]), longName[0] + ".." + longName[1] + " vs " + shortName[0] + ".." + shortName[1]);
	}

	/** The first and last columns holding a dark pixel strictly inside the frame drawn 5 px in. */
	private static int[] textSpan(final BufferedImage image) {
		// Starting from MAX_VALUE and -1 lets the first dark pixel replace both; an image with no
		// dark pixel gives {MAX_VALUE, -1}, which fails the span check.
		int first = Integer.MAX_VALUE;
		int last = -1;
		// Starting 7 px in and stopping 7 px before each edge keeps the frame drawn 5 px in out of
		// the count.
		for (int x = 7; x < W - 7; x++) {
			for (int y = 7; y < H - 7; y++) {
				final int rgb = image.getRGB(x, y);
				// A pixel is dark when red + green + blue is under 300, an average channel below
				// 100; white sums to 765 and never counts.
				if (((rgb >> 16) & 0xFF) + ((rgb >> 8) & 0xFF) + (rgb & 0xFF) < 3 * 100) {
					first = Math.min(first, x);
					last = Math.max(last, x);
				}
			}
		}
		return new int[] {first, last};
	}

	private static Component cell(final ComboBoxFormat combo, final int rank) {
		// The rank is given as both the value and the index, with the selected and focus flags
		// off, so the cell is drawn unselected.
		return onEdt(() -> combo.getRenderer().getListCellRendererComponent(new JList<>(), rank, rank, false, false));
	}
}
