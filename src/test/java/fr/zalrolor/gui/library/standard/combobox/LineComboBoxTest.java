/*
 * Tests the line combo box, which lists the lines of a ListLine and then any double lines, selects
 * the given line and renders each line as a stroke. Cells from the combo's renderer are painted
 * into 200 by 20 images. Their pixels are probed at mid-height, and RES converts the line's
 * millimetre sizes into pixels.
 */
package fr.zalrolor.gui.library.standard.combobox;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import fr.zalrolor.gui.library.standard.SwingTestSupport;
import fr.zalrolor.kernel.data.ListLine;
import fr.zalrolor.kernel.data.ListLineDouble;
import fr.zalrolor.kernel.definition.line.DefLineContinuous;
import fr.zalrolor.kernel.definition.line.DefLineDot;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.image.BufferedImage;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JList;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class LineComboBoxTest {

	/** Pixels in one millimetre. */
	private static final double RES = 10d;

	/**
	 * Packed RGB of white, including alpha, so it compares directly with BufferedImage.getRGB.
	 */
	private static final int WHITE = Color.WHITE.getRGB();

	@BeforeAll
	static void french() {
		SwingTestSupport.initFrench();
	}

	@Test
	void listsSimpleThenDoubleLinesSelectsTheGivenOneAndGivesBackTheChosenOne() {
		final ListLine lines = new ListLine();
		final DefLineContinuous mine = new DefLineContinuous("Perso", 0.5);
		lines.addLine(mine);
		final DefLineContinuous twin = new DefLineContinuous("Double", 1d);
		final ListLineDouble doubles = new ListLineDouble(List.of(twin));

		final ComboBoxLines combo = SwingTestSupport.onEdt(() -> new ComboBoxLines(lines, doubles, mine, RES, new Dimension(200, 20)));
		SwingTestSupport.run(() -> {
			// The user line lands at index 3 after the fresh list's own entries, of which LINE_035
			// is first, and the double line comes last at index 4.
			assertEquals(5, combo.getItemCount());
			assertEquals(3, combo.getSelectedIndex());
			assertSame(mine, combo.getSelected());
			combo.setSelectedIndex(0);
			assertSame(DefLineContinuous.LINE_035, combo.getSelected());
			combo.setSelectedIndex(4);
			assertSame(twin, combo.getSelected());
			// A new list re-initialises the items and the selection.
			final ListLine other = new ListLine();
			other.deleteLine(DefLineContinuous.LINE_035.getName());
			// A null double list is accepted, and initComboBox rebuilds the items and the
			// selection from the new arguments.
			combo.initComboBox(other, null, DefLineDot.LINE_020_MIXTE);
			assertEquals(2, combo.getItemCount());
			assertSame(DefLineDot.LINE_020_MIXTE, combo.getSelected());
		});
	}

	@Test
	void paintsEachLineInItsColourAtMidHeightWithGapsForADottedLineAndAnHtmlTooltip() {
		final ListLine lines = new ListLine();
		// 0.5 mm thick, dash 3 mm, gap 2 mm, dash 1 mm: at 10 px/mm ink on x 0-30 and 50-60.
		final DefLineDot dots = new DefLineDot("Tirets", 0.5, 3d, 2d, 1d);
		dots.setColor(Color.RED);
		lines.addLine(dots);
		final ComboBoxLines combo = SwingTestSupport.onEdt(() -> new ComboBoxLines(lines, null, dots, RES, new Dimension(200, 20)));

		// Rank 3 is the added dotted line, matching the index the user line takes in the first
		// test.
		final JComponent cell = cell(combo, 3);
		assertEquals("<html>" + dots.getToolTipText() + "</html>", cell.getToolTipText());
		final BufferedImage dotted = SwingTestSupport.paint(cell, 200, 20);
		// x 15 falls in the 0-30 dash, 40 in the 30-50 gap, 55 in the 50-60 dash, and 70 lies
		// beyond the second dash, in white.
		assertEquals(Color.RED.getRGB(), dotted.getRGB(15, 10));
		assertEquals(WHITE, dotted.getRGB(40, 10));
		assertEquals(Color.RED.getRGB(), dotted.getRGB(55, 10));
		assertEquals(WHITE, dotted.getRGB(70, 10));
		// A 0.5 mm stroke is 5 px thick, centred on y 10, so it covers about 7.5 to 12.5 and
		// leaves y 3 and y 17 white.
		assertEquals(WHITE, dotted.getRGB(15, 3));
		assertEquals(WHITE, dotted.getRGB(15, 17));

		// Rank 1 is a built-in line drawn in black without gaps, checked from near the left edge
		// at x 2 to near the right at x 197.
		final BufferedImage continuous = SwingTestSupport.paint(cell(combo, 1), 200, 20);
		for (final int x : new int[] {2, 40, 70, 197}) {
			assertEquals(Color.BLACK.getRGB(), continuous.getRGB(x, 10));
		}
		assertEquals(WHITE, continuous.getRGB(100, 3));
	}

	private static JComponent cell(final ComboBoxLines combo, final int rank) {
		return SwingTestSupport.onEdt(() -> (JComponent) combo.getRenderer().getListCellRendererComponent(new JList<Integer>(), rank, rank, false, false));
	}
}
