/*
 * Tests the small combo boxes for font families, font sizes, units and unit abbreviations. It
 * checks their item lists, their initial and changed selections, and what they do when the given
 * value is not listed. Swing is touched only through run and onEdt, so all calls happen on the
 * event dispatch thread. Painted images are scanned for inked columns to check where text is
 * placed.
 */
package fr.zalrolor.gui.library.standard.combobox;

import static fr.zalrolor.gui.library.standard.SwingTestSupport.onEdt;
import static fr.zalrolor.gui.library.standard.SwingTestSupport.paint;
import static fr.zalrolor.gui.library.standard.SwingTestSupport.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import fr.zalrolor.gui.library.standard.SwingTestSupport;
import fr.zalrolor.kernel.data.ListLine;
import fr.zalrolor.kernel.definition.line.DefLineContinuous;
import fr.zalrolor.kernel.resolution.ScreenResolution;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.image.BufferedImage;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import javax.swing.JComboBox;
import javax.swing.JList;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class SmallComboBoxesTest {

	/**
	 * Cell size passed to most combos; the unit labels are checked as centred within its 160 px
	 * width.
	 */
	private static final Dimension CELL = new Dimension(160, 24);

	@BeforeAll
	static void french() {
		SwingTestSupport.initFrench();
	}

	@Test
	void eachComboListsItsItemsAndGivesBackTheChosenOne() {
		run(() -> {
			final ComboBoxFont font = new ComboBoxFont("Serif", CELL);
			assertEquals("Serif", font.getSelected());

			final ComboBoxFontSize size = new ComboBoxFontSize(12, CELL);
			// Thirty sizes are listed and 12 is among them.
			assertEquals(30, size.getItemCount());
			assertEquals(12, size.getSelected());

			final ComboBoxUnit unit = new ComboBoxUnit("Centim\u00e8tre", CELL);
			assertEquals("Centim\u00e8tre", unit.getSelected());
			// Index 4 is the inch, the same fifth place that "in" holds in the abbreviation list.
			unit.setSelectedIndex(4);
			assertEquals("Pouce", unit.getSelected());

			// Unlike the others, this combo takes two numbers that go through
			// ScreenResolution.getInPoints: 20 and 6 give the preferred width and height, and the
			// font size is getInPoints(6) minus getInPoints(2).
			final ComboBoxUnitAbbr abbr = new ComboBoxUnitAbbr("cm", 20, 6);
			assertEquals(List.of("mm", "cm", "dm", "m", "in"), items(abbr));
			assertEquals("cm", abbr.getSelectedItem());
			final ScreenResolution screen = ScreenResolution.getInstance();
			assertEquals(new Dimension(screen.getInPoints(20), screen.getInPoints(6)), abbr.getPreferredSize());
			assertEquals(screen.getInPoints(6) - screen.getInPoints(2), abbr.getFont().getSize());

			final ComboBoxUnitAngleAbbr angle = new ComboBoxUnitAngleAbbr("rad", CELL);
			assertEquals(List.of("\u00b0", "rad", "gr"), items(angle));
			assertEquals("rad", angle.getSelectedItem());
			// The dialogs' default "degr\ufffds" matches no item: the first one, degrees, stays chosen.
			assertEquals("\u00b0", new ComboBoxUnitAngleAbbr("degr\ufffds", CELL).getSelectedItem());
		});
	}

	@Test
	void aChoiceNotInTheListLeavesNoSelectionAndABlankCurrentValue() {
		// Thirty sizes are listed, yet 30 is not one of them, so no size is selected.
		final ComboBoxFontSize size = onEdt(() -> new ComboBoxFontSize(30, CELL));
		final ComboBoxLines line = onEdt(() -> new ComboBoxLines(new ListLine(), null, new DefLineContinuous("Absent", 1d), 4d, CELL));
		run(() -> {
			assertNull(size.getSelected());
			assertNull(line.getSelected());
			assertNull(new ComboBoxFont("No such family", CELL).getSelected());
		});
		// The current value is painted, empty, with the list's other items: no size digit is drawn.
		assertEquals(-1, inkColumns(paint(size, CELL.width - 40, CELL.height))[0]);
		// Painting a line combo that has no selection only has to complete without throwing.
		paint(line, CELL.width, CELL.height);
	}

	@Test
	void aUnitCellShowsTheUnitLabelCentred() {
		final ComboBoxUnit unit = onEdt(() -> new ComboBoxUnit("Millim\u00e8tre", CELL));
		for (final int rank : new int[] {0, 3}) {
			final Component cell = onEdt(() -> unit.getRenderer().getListCellRendererComponent(new JList<>(), rank, rank, false, false));
			final BufferedImage image = paint(cell, CELL.width, CELL.height);
			final String label = rank == 0 ? "Millim\u00e8tre" : "M\u00e8tre";
			// Measures the label in the font that the painting Graphics starts with, which
			// predicts the left and right ink edges.
			final FontMetrics metrics = onEdt(() -> cell.getFontMetrics(image.createGraphics().getFont()));
			final int width = metrics.stringWidth(label);
			final int[] ink = inkColumns(image);
			// For a label w px wide, a centred label starts at (160 - w) / 2 and ends at (160 + w)
			// / 2, and each edge is checked within 3 px.
			assertEquals((CELL.width - width) / 2d, ink[0], 3d, label);
			assertEquals((CELL.width + width) / 2d, ink[1], 3d, label);
		}
	}

	private static List<Object> items(final JComboBox<?> combo) {
		// Items are collected in index order, so the lists above also check the order.
		return IntStream.range(0, combo.getItemCount()).mapToObj(combo::getItemAt).collect(Collectors.toList());
	}

	private static int[] inkColumns(final BufferedImage image) {
		int first = -1;
		int last = -1;
		for (int x = 0; x < image.getWidth(); x++) {
			for (int y = 0; y < image.getHeight(); y++) {
				// Only the blue channel is tested: a pixel is ink when its blue value is under
				// 128, which black text meets and white never does.
				if ((image.getRGB(x, y) & 0xff) < 128) {
					// Columns are scanned left to right, so first keeps the earliest inked column
					// while last moves to each later one.
					first = first < 0 ? x : first;
					last = x;
				}
			}
		}
		// last + 1 makes the right edge exclusive; with no ink the result is {-1, 0}.
		return new int[] {first, last + 1};
	}
}
