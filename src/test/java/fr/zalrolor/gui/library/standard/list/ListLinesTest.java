package fr.zalrolor.gui.library.standard.list;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import fr.zalrolor.gui.library.standard.SwingTestSupport;
import fr.zalrolor.kernel.data.ListLine;
import fr.zalrolor.kernel.data.ListLineDouble;
import fr.zalrolor.kernel.definition.line.AbstractDefLine;
import fr.zalrolor.kernel.definition.line.DefLineContinuous;
import fr.zalrolor.kernel.definition.line.DefLineDot;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.image.BufferedImage;
import java.util.List;

import javax.swing.JComponent;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ListLinesTest {

	/** Pixels in one millimetre. */
	private static final double RES = 10d;

	private static final int WHITE = Color.WHITE.getRGB();

	@BeforeAll
	static void french() {
		SwingTestSupport.initFrench();
	}

	@Test
	void listsTheLinesWithTheGivenOneSelectedAndPaintsEachWithItsTooltip() {
		final ListLine lines = new ListLine();
		// 0.5 mm thick, dash 3 mm, gap 2 mm, dash 1 mm: at 10 px/mm ink on x 0-30 and 50-60.
		final DefLineDot dots = new DefLineDot("Tirets", 0.5, 3d, 2d, 1d);
		dots.setColor(Color.BLUE);
		lines.addLine(dots);
		final DefLineContinuous twin = new DefLineContinuous("Double", 1d);
		// Cells are 200 x 24 (a fifth of the height): the sample sits at 24 * 5 / 8 = 15.
		final ListLines list = SwingTestSupport.onEdt(() -> new ListLines(lines, new ListLineDouble(List.of(twin)), dots, RES, new Dimension(200, 120)));

		SwingTestSupport.run(() -> {
			assertEquals(5, list.getModel().getSize());
			assertSame(dots, list.getSelected());
			list.setSelectedIndex(4);
			assertSame(twin, list.getSelected());
			list.setSelectedIndex(1);
			assertSame(DefLineContinuous.LINE_070, list.getSelected());
			// After a row is deleted, each row still gives the line it shows.
			list.deleteElement(1);
			list.setSelectedIndex(1);
			assertSame(DefLineDot.LINE_020_MIXTE, list.getSelected());
			list.clearSelection();
			assertNull(list.getSelected());
		});

		final JComponent cell = cell(list, dots, 3);
		assertEquals(new Dimension(200, 24), cell.getPreferredSize());
		assertEquals("<html>" + dots.getToolTipText() + "</html>", cell.getToolTipText());
		final BufferedImage image = SwingTestSupport.paint(cell, 200, 24);
		assertEquals(Color.BLUE.getRGB(), image.getRGB(15, 15));
		assertEquals(WHITE, image.getRGB(40, 15));
		assertEquals(Color.BLUE.getRGB(), image.getRGB(55, 15));
		assertEquals(WHITE, image.getRGB(70, 15));
		// Nothing at mid-height, where the combo box draws: the list draws lower.
		assertEquals(WHITE, image.getRGB(15, 10));
		assertEquals(WHITE, image.getRGB(15, 3));
	}

	private static JComponent cell(final ListLines list, final AbstractDefLine line, final int index) {
		return SwingTestSupport.onEdt(() -> (JComponent) list.getCellRenderer().getListCellRendererComponent(list, line, index, false, false));
	}
}
