/*
 * Checks that GridDialog edits a GridView: the active, shown and magnet boxes and a step typed in
 * any length unit. OK writes all of them back in millimetres, while Annuler and Escape write
 * nothing. OK is enabled only once something differs from the grid and the step is valid, so Enter
 * on a refused step leaves the dialog open. A preview panel draws blue crosses at multiples of the
 * step, scaled by RES, and only while the grid is both active and shown. The tests paint that
 * panel into a 100 × 100 image and read exact pixels.
 */
package fr.zalrolor.gui.library.standard.dialog.specific;

import static fr.zalrolor.gui.library.standard.SwingTestSupport.button;
import static fr.zalrolor.gui.library.standard.SwingTestSupport.onEdt;
import static fr.zalrolor.gui.library.standard.SwingTestSupport.run;
import static fr.zalrolor.gui.library.standard.SwingTestSupport.type;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import fr.zalrolor.gui.library.standard.SwingTestSupport;
import fr.zalrolor.gui.library.standard.dialog.panel.LongueurParameterPanel;
import fr.zalrolor.kernel.data.GridView;

import java.awt.Color;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JPanel;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** GridDialog shows a GridView, previews its points and writes it back on OK only. */
class GridDialogTest {

	/** Pixels in one millimetre: a 5 mm step is 20 px in the preview. */
	private static final double RES = 4d;

	/**
	 * Kept as an int so it compares directly with BufferedImage.getRGB, which includes the opaque
	 * alpha.
	 */
	private static final int BLUE = Color.BLUE.getRGB();

	@BeforeAll
	static void french() {
		SwingTestSupport.initFrench();
	}

	@Test
	void okWritesTheChoicesAndTheStepInMillimetres() {
		final GridView grid = new GridView();
		final GridDialog dialog = open(grid);
		run(() -> {
			// A fresh GridView starts with every box off, so each click here ticks a box.
			dialog.getActiveGrid().doClick();
			dialog.getVisuGrid().doClick();
			button(dialog, JCheckBox.class, "Aimantation activée").doClick();
			step(dialog).getUnit().setSelectedItem("cm");
		});
		// 0.5 cm gives a 5 mm step.
		type(step(dialog).getValue(), "0.5");
		run(() -> dialog.getOkButton().doClick());

		assertTrue(dialog.isOK());
		assertTrue(grid.isActive());
		assertTrue(grid.isVisualization());
		assertTrue(grid.isMagnet());
		assertEquals(5d, grid.getValue(), 1e-9);
	}

	@Test
	void cancelWritesNothing() {
		final GridView grid = new GridView();
		final GridDialog dialog = open(grid);
		run(() -> {
			dialog.getActiveGrid().doClick();
			dialog.getVisuGrid().doClick();
		});
		// The typed 2 is dropped on cancel, and the fresh grid keeps its 10 mm step exactly.
		type(step(dialog).getValue(), "2");
		run(() -> button(dialog, JButton.class, "Annuler").doClick());

		assertFalse(dialog.isOK());
		assertFalse(grid.isActive());
		assertFalse(grid.isVisualization());
		assertEquals(10d, grid.getValue(), 0d);
	}

	@Test
	void enterOnARefusedStepThenEscapeLeavesTheGridAsItWas() {
		final GridView grid = activeGrid();
		final GridDialog dialog = open(grid);
		// A refused value shows its rule's message, which needs the dialog on screen.
		SwingTestSupport.drive(dialog, d -> {
			// Zero is refused: OK goes off, Enter leaves the dialog visible, and Escape then
			// closes it without OK.
			type(step(d).getValue(), "0");
			assertFalse(d.getOkButton().isEnabled());
			SwingTestSupport.press(d, KeyEvent.VK_ENTER);
			assertTrue(d.isVisible());
			SwingTestSupport.press(d, KeyEvent.VK_ESCAPE);
		});
		assertFalse(dialog.isOK());
		assertEquals(20d, grid.getValue(), 0d);
	}

	@Test
	void untickingOnlyTheMagnetCanBeConfirmed() {
		final GridView grid = activeGrid();
		final GridDialog dialog = open(grid);
		run(() -> {
			// Nothing differs from the grid yet, so OK starts disabled. Unticking the magnet box
			// is enough of a change to enable it.
			assertFalse(dialog.getOkButton().isEnabled());
			button(dialog, JCheckBox.class, "Aimantation activée").doClick();
			assertTrue(dialog.getOkButton().isEnabled());
			dialog.getOkButton().doClick();
		});
		assertTrue(dialog.isOK());
		assertFalse(grid.isMagnet());
		assertTrue(grid.isActive() && grid.isVisualization());
	}

	@Test
	void aBoxClickKeepsOkForATypedStepButNotForARefusedOne() {
		final GridView grid = activeGrid();
		final GridDialog dialog = open(grid);
		final JCheckBox magnet = button(dialog, JCheckBox.class, "Aimantation activée");
		// A refused value shows its rule's message, which needs the dialog on screen.
		SwingTestSupport.drive(dialog, d -> {
			type(step(d).getValue(), "5");
			// Two clicks put the magnet box back as it was, yet OK stays on, because the typed 5
			// differs from the grid's 20.
			magnet.doClick();
			magnet.doClick();
			assertTrue(d.getOkButton().isEnabled());
			type(step(d).getValue(), "0");
			// Once the step is refused, a box click does not turn OK back on.
			magnet.doClick();
			assertFalse(d.getOkButton().isEnabled());
			SwingTestSupport.press(d, KeyEvent.VK_ENTER);
			SwingTestSupport.press(d, KeyEvent.VK_ESCAPE);
		});
		assertEquals(20d, grid.getValue(), 0d);
	}

	@Test
	void opensOnTheCallersGridAndPreviewsItsStep() {
		final GridView grid = new GridView();
		grid.setActive(true);
		grid.setVisualization(true);
		grid.setValue(7.5d);
		final GridDialog dialog = open(grid);
		assertTrue(onEdt(() -> dialog.getActiveGrid().isSelected() && dialog.getVisuGrid().isSelected()));
		assertFalse(onEdt(() -> button(dialog, JCheckBox.class, "Aimantation activée").isSelected()));
		// 7.5 mm = 30 px.
		final BufferedImage image = SwingTestSupport.paint(SwingTestSupport.ownPanel(dialog), 100, 100);
		// 7.5 mm × 4 px = 30 px, so crosses sit at 30 and 60. The pixel at (60, 61) lies one off a
		// centre, so it checks that a cross has arms.
		assertEquals(BLUE, image.getRGB(30, 30));
		assertEquals(BLUE, image.getRGB(60, 61));
		type(step(dialog).getValue(), "2,5");
		run(() -> dialog.getOkButton().doClick());
		assertTrue(dialog.isOK());
		assertTrue(grid.isActive() && grid.isVisualization() && !grid.isMagnet());
		assertEquals(2.5d, grid.getValue(), 1e-9);
	}

	@Test
	void previewShowsBluePointsOnlyWhileTheGridIsActiveAndShown() {
		final GridDialog dialog = open(new GridView());
		final JPanel preview = SwingTestSupport.ownPanel(dialog);
		// A fresh grid is neither active nor shown, so nothing blue is drawn.
		assertEquals(0, blue(preview));
		run(() -> dialog.getActiveGrid().doClick());
		// Active but not shown still draws nothing.
		assertEquals(0, blue(preview));
		run(() -> dialog.getVisuGrid().doClick());
		// The grid's own step, 10 mm = 40 px: crosses at 40 and 80, none at 20.
		BufferedImage image = SwingTestSupport.paint(preview, 100, 100);
		assertEquals(BLUE, image.getRGB(40, 40));
		assertEquals(BLUE, image.getRGB(81, 80));
		// 20 px is not a multiple of 40, so there is no cross there.
		assertTrue(image.getRGB(20, 20) != BLUE);
		// The typed step in another unit: 0.5 cm = 20 px.
		run(() -> step(dialog).getUnit().setSelectedItem("cm"));
		type(step(dialog).getValue(), "0.5");
		image = SwingTestSupport.paint(preview, 100, 100);
		// 0.5 cm = 5 mm = 20 px, so the preview uses the typed step before OK.
		assertEquals(BLUE, image.getRGB(20, 20));
		assertEquals(BLUE, image.getRGB(60, 41));
		run(() -> dialog.getVisuGrid().doClick());
		assertEquals(0, blue(preview));
		run(() -> {
			// Shown but no longer active draws nothing either.
			dialog.getVisuGrid().doClick();
			dialog.getActiveGrid().doClick();
		});
		assertEquals(0, blue(preview));
	}

	/**
	 * A grid with all three boxes on and a 20 mm step, so any change can be seen against it.
	 */
	private static GridView activeGrid() {
		final GridView grid = new GridView();
		grid.setActive(true);
		grid.setVisualization(true);
		grid.setMagnet(true);
		grid.setValue(20d);
		return grid;
	}

	private static GridDialog open(final GridView grid) {
		final JFrame frame = SwingTestSupport.frame();
		// The grid's current step is passed alongside the grid as the value the dialog starts
		// from.
		return onEdt(() -> new GridDialog(frame, grid, RES, grid.getValue()));
	}

	private static LongueurParameterPanel step(final GridDialog dialog) {
		// The first parameter panel is the step, with its value field and unit combo box.
		return (LongueurParameterPanel) dialog.getParamsTab()[0];
	}

	/**
	 * Counts exact blue pixels in a 100 × 100 paint. A count of zero means no grid point was
	 * drawn.
	 */
	private static int blue(final JPanel preview) {
		final BufferedImage image = SwingTestSupport.paint(preview, 100, 100);
		int count = 0;
		for (int x = 0; x < 100; x++) {
			for (int y = 0; y < 100; y++) {
				count += image.getRGB(x, y) == BLUE ? 1 : 0;
			}
		}
		return count;
	}
}
