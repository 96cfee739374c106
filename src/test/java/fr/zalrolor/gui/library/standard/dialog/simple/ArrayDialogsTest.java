/*
 * Tests the array and grid dialogs. OK stays locked until every count is typed, and the getters
 * return the typed values, with lengths converted from the dialog's unit to millimetres and angles
 * from degrees to radians. Fields are taken in content-pane order, and ReseauCartesienDialog is
 * driven while it is shown modally through answerModal.
 */
package fr.zalrolor.gui.library.standard.dialog.simple;

import static fr.zalrolor.gui.library.standard.SwingTestSupport.fields;
import static fr.zalrolor.gui.library.standard.SwingTestSupport.answerModal;
import static fr.zalrolor.gui.library.standard.SwingTestSupport.findAll;
import static fr.zalrolor.gui.library.standard.SwingTestSupport.onEdt;
import static fr.zalrolor.gui.library.standard.SwingTestSupport.run;
import static fr.zalrolor.gui.library.standard.SwingTestSupport.type;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import fr.zalrolor.gui.library.standard.FrameTestBase;
import fr.zalrolor.gui.library.standard.dialog.panel.AbstractParamField;

import java.awt.Color;
import java.util.List;

import javax.swing.border.LineBorder;

import org.junit.jupiter.api.Test;

class ArrayDialogsTest extends FrameTestBase {

	@Test
	void arrayDialogsKeepOkLockedUntilTheirCountsAreTyped() throws Exception {
		final ArrayDialog array = onEdt(() -> new ArrayDialog(frame, "mm", "Copies", "Nombre de copies"));
		final AbstractParamField copies = fields(array).get(0);
		// An empty count is marked by a red LineBorder around the field.
		assertTrue(onEdt(() -> copies.getBorder() instanceof LineBorder
				&& Color.RED.equals(((LineBorder) copies.getBorder()).getLineColor())), "the empty count is flagged");
		// Clicking OK while it is locked leaves isOK false.
		run(() -> array.getOkButton().doClick());
		assertFalse(array.isOK(), "OK is locked while the count is empty");
		type(copies, "3");
		run(() -> array.getOkButton().doClick());
		assertTrue(array.isOK());
		assertEquals(3, array.getValue());

		final ArrayCreateDialog create = onEdt(() -> new ArrayCreateDialog(frame, "mm"));
		type(fields(create).get(0), "4");
		// Typing only the four columns keeps OK disabled.
		assertFalse(onEdt(() -> create.getOkButton().isEnabled()), "the line count is still empty");
		type(fields(create).get(1), "2");
		run(() -> create.getOkButton().doClick());
		assertTrue(create.isOK());
		assertEquals(4, create.getNbrColumn());
		assertEquals(2, create.getNbrLine());
	}

	@Test
	void cartesianGridRefusesACountUnderOneAndGivesOffsetsInMillimetres() {
		final ReseauCartesienDialog grid = onEdt(() -> new ReseauCartesienDialog(frame, "cm"));
		// The checks run while the modal dialog is up, and the finally hides it so setVisible
		// returns even when an assertion fails.
		answerModal(() -> grid.setVisible(true), shown -> {
			try {
				final List<AbstractParamField> fields = findAll(grid.getContentPane(), AbstractParamField.class);
				// Fields 2 and 3 are offsets in cm: "1,5" becomes 15 mm and "-2" becomes -20 mm.
				type(fields.get(2), "1,5");
				type(fields.get(3), "-2");
				type(fields.get(0), "3");
				// Line counts of 0 and -1 are both refused.
				type(fields.get(1), "0");
				assertFalse(grid.getOkButton().isEnabled(), "0 lines");
				type(fields.get(1), "-1");
				assertFalse(grid.getOkButton().isEnabled(), "-1 lines");
				type(fields.get(1), "1");
				grid.getOkButton().doClick();
			} finally {
				grid.setVisible(false);
			}
		});
		assertTrue(grid.isOK());
		assertEquals(3, grid.getjValueNbrx());
		assertEquals(1, grid.getjValueNbry());
		assertEquals(15.0, grid.getValueX(), 1e-12);
		assertEquals(-20.0, grid.getValueY(), 1e-12);
	}

	@Test
	void polarGridGivesItsCountsAndSteps() {
		final ReseauPolaireDialog grid = onEdt(() -> new ReseauPolaireDialog(frame, "cm"));
		final List<AbstractParamField> fields = fields(grid);
		// In field order: 2 arcs, 3 rays, a start angle of 90, a step of -45, and a radius step of
		// "0,5" in cm.
		final String[] typed = {"2", "3", "90", "-45", "0,5"};
		for (int i = 0; i < typed.length; i++) {
			type(fields.get(i), typed[i]);
		}
		run(() -> grid.getOkButton().doClick());
		assertTrue(grid.isOK());
		assertEquals(2, grid.getValueNbrArcs());
		assertEquals(3, grid.getValueNbrRayons());
		// 90 and -45 degrees come back as π/2 and -π/4 radians, and 0,5 cm comes back as 5 mm.
		assertEquals(Math.PI / 2, grid.getValueAngleStart(), 1e-12);
		assertEquals(-Math.PI / 4, grid.getValueAnglePas(), 1e-12);
		assertEquals(5.0, grid.getValueRayonPas(), 1e-12);
	}
}
