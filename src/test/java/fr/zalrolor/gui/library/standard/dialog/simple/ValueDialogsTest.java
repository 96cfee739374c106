/*
 * Checks the single-value dialogs: length dialogs convert their unit to millimetres, angle dialogs
 * convert to radians, and plain number dialogs return the number as typed. A refused value either
 * keeps the dialog open when OK is clicked or keeps OK disabled. drive is used wherever a refused
 * value is typed, because its message needs the dialog on screen. The helpers take the first value
 * field and the first combo box in the content pane.
 */
package fr.zalrolor.gui.library.standard.dialog.simple;

import static fr.zalrolor.gui.library.standard.SwingTestSupport.button;
import static fr.zalrolor.gui.library.standard.SwingTestSupport.drive;
import static fr.zalrolor.gui.library.standard.SwingTestSupport.findAll;
import static fr.zalrolor.gui.library.standard.SwingTestSupport.onEdt;
import static fr.zalrolor.gui.library.standard.SwingTestSupport.run;
import static fr.zalrolor.gui.library.standard.SwingTestSupport.type;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import fr.zalrolor.gui.library.standard.FrameTestBase;
import fr.zalrolor.gui.library.standard.dialog.base.AbstractDialog;
import fr.zalrolor.gui.library.standard.dialog.panel.AbstractParamField;


import javax.swing.JCheckBox;
import javax.swing.JComboBox;

import org.junit.jupiter.api.Test;

class ValueDialogsTest extends FrameTestBase {

	@Test
	void aLengthDialogGivesMillimetresOfItsUnitAndRefusesZero() {
		final CircleRadiusDialog dialog = onEdt(() -> new CircleRadiusDialog(frame, "cm"));
		drive(dialog, d -> {
			// The unit combo box starts on the unit passed to the constructor.
			assertEquals("cm", combo(d).getSelectedItem());
			type(field(d), "0");
			d.getOkButton().doClick();
			// Clicking OK with 0 does not close the dialog, so the same dialog takes the next
			// value.
			assertTrue(d.isVisible(), "0 is refused");
			// 2,5 cm gives 25 mm.
			type(field(d), "2,5");
			findAll(d.getContentPane(), JCheckBox.class).get(0).doClick();
			d.getOkButton().doClick();
		});
		assertTrue(dialog.isOK());
		assertEquals(25.0, dialog.getRadius(), 1e-12);
		assertTrue(dialog.getCheck());
	}

	@Test
	void decalerComesWithOrWithoutItsKeepBox() {
		// The true argument adds the keep box. "Pouce" selects the "in" unit, so 2 in gives 2 ×
		// 25.4 = 50.8 mm.
		final DecalerDialog keep = onEdt(() -> new DecalerDialog(frame, "Pouce", true));
		assertEquals(1, onEdt(() -> findAll(keep.getContentPane(), JCheckBox.class)).size());
		assertEquals("in", onEdt(() -> combo(keep).getSelectedItem()));
		type(field(keep), "2");
		run(() -> {
			findAll(keep.getContentPane(), JCheckBox.class).get(0).doClick();
			keep.getOkButton().doClick();
		});
		assertTrue(keep.isOK());
		assertEquals(50.8, keep.getDistance(), 1e-12);
		assertTrue(keep.getCheck());

		final DecalerDialog plain = onEdt(() -> new DecalerDialog(frame, "mm", false));
		// With false, the dialog builds no check box at all.
		assertTrue(onEdt(() -> findAll(plain.getContentPane(), JCheckBox.class)).isEmpty());
		type(field(plain), "12");
		assertTrue(onEdt(() -> plain.getOkButton().isEnabled()));
		// A valid value with OK enabled, followed by Annuler, still leaves isOK false.
		run(() -> button(plain, "Annuler").doClick());
		assertFalse(plain.isOK());
	}

	@Test
	void anAngleDialogGivesRadiansOfItsUnit() {
		final RotationDialog rotation = onEdt(() -> new RotationDialog(frame));
		assertEquals("°", onEdt(() -> combo(rotation).getSelectedItem()), "degrees come first");
		// 90° gives π/2.
		type(field(rotation), "90");
		run(() -> {
			findAll(rotation.getContentPane(), JCheckBox.class).get(0).doClick();
			rotation.getOkButton().doClick();
		});
		assertTrue(rotation.isOK());
		assertEquals(Math.PI / 2, rotation.getAngle(), 1e-12);
		assertTrue(rotation.getDuplicate());

		final StraightLineAngleDialog line = onEdt(() -> new StraightLineAngleDialog(frame));
		// In grades, a full turn is 400, so 50 gr gives 50 / 400 × 2π = π/4.
		run(() -> combo(line).setSelectedItem("gr"));
		type(field(line), "50");
		run(() -> line.getOkButton().doClick());
		assertTrue(line.isOK());
		assertEquals(Math.PI / 4, line.getValue(), 1e-12);
		assertFalse(line.getCheck());
	}

	@Test
	void plainNumberDialogsGiveTheNumberTyped() {
		final HomothetyDialog homothety = onEdt(() -> new HomothetyDialog(frame));
		// Negative factors are accepted, and the comma is read as a decimal point.
		type(field(homothety), "-2,5");
		run(() -> {
			findAll(homothety.getContentPane(), JCheckBox.class).get(0).doClick();
			homothety.getOkButton().doClick();
		});
		assertTrue(homothety.isOK());
		assertEquals(-2.5, homothety.getFactor());
		assertTrue(homothety.getCheck());

		final PointSplitDialog split = onEdt(() -> new PointSplitDialog(frame));
		drive(split, d -> {
			// Zero intervals disable OK at once, before any click. A whole 4 is then accepted and
			// returned as an int.
			type(field(d), "0");
			assertFalse(d.getOkButton().isEnabled(), "0 intervals are refused");
			type(field(d), "4");
			d.getOkButton().doClick();
		});
		assertTrue(split.isOK());
		assertEquals(4, split.getNumber());
		assertFalse(split.getCheck());
	}

	/**
	 * These dialogs are driven through the first value field found in their content pane.
	 */
	private static AbstractParamField field(final AbstractDialog dialog) {
		return onEdt(() -> findAll(dialog.getContentPane(), AbstractParamField.class).get(0));
	}

	/**
	 * The first combo box is the unit selector, so it shows the unit the dialog starts on.
	 */
	private static JComboBox<?> combo(final AbstractDialog dialog) {
		return onEdt(() -> findAll(dialog.getContentPane(), JComboBox.class).get(0));
	}
}
