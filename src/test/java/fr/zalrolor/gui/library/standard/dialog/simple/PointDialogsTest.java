/*
 * Checks the point and translation dialogs: each converts typed coordinates from the unit passed
 * at construction into millimetres, and the polar dialog also returns its angle in radians.
 * FrameTestBase supplies the owner frame. Fields come from fields(dialog) in display order and are
 * filled with type. OK stays disabled until every value is present. The check boxes, ticked or
 * left alone, are read back through getCheck or getDuplicateCheck.
 */
package fr.zalrolor.gui.library.standard.dialog.simple;

import static fr.zalrolor.gui.library.standard.SwingTestSupport.fields;
import static fr.zalrolor.gui.library.standard.SwingTestSupport.findAll;
import static fr.zalrolor.gui.library.standard.SwingTestSupport.onEdt;
import static fr.zalrolor.gui.library.standard.SwingTestSupport.run;
import static fr.zalrolor.gui.library.standard.SwingTestSupport.type;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import fr.zalrolor.gui.library.standard.FrameTestBase;
import fr.zalrolor.gui.library.standard.dialog.panel.AbstractParamField;

import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;

import org.junit.jupiter.api.Test;

class PointDialogsTest extends FrameTestBase {

	@Test
	void pointDialogsGiveXAndYInMillimetres() {
		final PointKeyboardDialog point = onEdt(() -> new PointKeyboardDialog(frame, "cm"));
		final List<AbstractParamField> xy = fields(point);
		// In centimetres with a comma decimal, -1,5 gives -15 mm.
		type(xy.get(0), "-1,5");
		// Only x is filled at this point, so OK must still be off.
		assertFalse(onEdt(() -> point.getOkButton().isEnabled()), "y is still empty");
		type(xy.get(1), "2");
		run(() -> point.getOkButton().doClick());
		assertTrue(point.isOK());
		assertEquals(-15.0, point.getValueX(), 1e-12);
		assertEquals(20.0, point.getValueY(), 1e-12);

		// The unit can be given by its full name. In millimetres the typed values come back
		// unchanged.
		final PointRelativeDialog relative = onEdt(() -> new PointRelativeDialog(frame, "Millimètre"));
		type(fields(relative).get(0), "3");
		// A dot is accepted as the decimal separator as well as a comma.
		type(fields(relative).get(1), "-4.25");
		run(() -> {
			findAll(relative.getContentPane(), JCheckBox.class).get(0).doClick();
			relative.getOkButton().doClick();
		});
		assertTrue(relative.isOK());
		assertEquals(3.0, relative.getValueX(), 1e-12);
		assertEquals(-4.25, relative.getValueY(), 1e-12);
		assertTrue(relative.getCheck());
	}

	@Test
	void polarDialogGivesRadiusInMillimetresAndAngleInRadians() {
		final PointPolaireDialog polar = onEdt(() -> new PointPolaireDialog(frame, "m"));
		final List<AbstractParamField> fields = fields(polar);
		// 0,5 m gives 500 mm for the radius.
		type(fields.get(0), "0,5");
		// The second combo box is set to radians, so -1.25 comes back unchanged as the angle.
		run(() -> findAll(polar.getContentPane(), JComboBox.class).get(1).setSelectedItem("rad"));
		type(fields.get(1), "-1.25");
		run(() -> polar.getOkButton().doClick());
		assertTrue(polar.isOK());
		assertEquals(500.0, polar.getValueRadius(), 1e-9);
		assertEquals(-1.25, polar.getValueAngle(), 1e-12);
		// No box was clicked here, so the check stays false.
		assertFalse(polar.getCheck());
	}

	@Test
	void translationDialogShowsItsTwoOffsetsAndItsDuplicateBox() {
		final TranslationDialog move = onEdt(() -> new TranslationDialog(frame, "dm"));
		final List<AbstractParamField> xy = fields(move);
		assertEquals(2, xy.size(), "offset fields shown");
		// In decimetres, 1 gives 100 mm and -0,5 gives -50 mm.
		type(xy.get(0), "1");
		type(xy.get(1), "-0,5");
		run(() -> {
			findAll(move.getContentPane(), JCheckBox.class).get(0).doClick();
			move.getOkButton().doClick();
		});
		assertTrue(move.isOK());
		assertEquals(100.0, move.getValueX(), 1e-12);
		assertEquals(-50.0, move.getValueY(), 1e-12);
		assertTrue(move.getDuplicateCheck());
	}
}
