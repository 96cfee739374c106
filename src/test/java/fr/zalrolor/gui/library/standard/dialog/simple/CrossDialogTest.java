/*
 * Checks that CrossDialog reads a width and a height in the unit it is given and returns them in
 * millimetres, together with a line picked from the caller's list and the state of its keep box.
 * Each test builds the dialog on the event thread, reaches the value fields through getParamsTab,
 * types into them and then asserts inside run, so every Swing call stays on that thread. OK is
 * enabled only while both values are filled and non-zero, and clicking a disabled OK leaves isOK
 * false.
 */
package fr.zalrolor.gui.library.standard.dialog.simple;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import fr.zalrolor.gui.library.standard.SwingTestSupport;
import fr.zalrolor.gui.library.standard.combobox.ComboBoxLines;
import fr.zalrolor.gui.library.standard.dialog.panel.AbstractParamUnitPanel;
import fr.zalrolor.kernel.data.NewLine;
import fr.zalrolor.kernel.data.NewLineDouble;
import fr.zalrolor.kernel.definition.line.DefLineContinuous;
import fr.zalrolor.kernel.definition.line.DefLineDot;

import java.awt.event.KeyEvent;

import javax.swing.JCheckBox;
import javax.swing.text.JTextComponent;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class CrossDialogTest {

	@BeforeAll
	static void french() {
		SwingTestSupport.initFrench();
	}

	@Test
	void givesWidthAndHeightInMillimetresTheChosenLineOfTheCallerAndTheKeepBox() {
		final NewLine newLine = new NewLine();
		final DefLineContinuous mine = new DefLineContinuous("Perso", 0.5);
		newLine.getListLine().addLine(mine);
		final CrossDialog dialog = SwingTestSupport.onEdt(() -> new CrossDialog(SwingTestSupport.frame(), "cm", 4d, newLine, new NewLineDouble()));
		final ComboBoxLines combo = SwingTestSupport.onEdt(() -> SwingTestSupport.findAll(dialog.getContentPane(), ComboBoxLines.class).get(0));
		SwingTestSupport.run(() -> {
			// The caller's list holds the three default lines plus "Perso", so the combo box lists
			// four. The dialog starts on the mixed line, not on the caller's selected line.
			assertEquals(4, combo.getItemCount());
			assertSame(DefLineDot.LINE_020_MIXTE, dialog.getDefinitionLineSelected());
			// Both fields are still empty, so OK is off.
			assertFalse(dialog.getOkButton().isEnabled());
		});

		// The comma is read as a decimal separator: 2,5 cm gives 25 mm and 4 cm gives 40 mm.
		SwingTestSupport.type(field(dialog, 0), "2,5");
		SwingTestSupport.type(field(dialog, 1), "4");
		SwingTestSupport.run(() -> {
			// Index 3 is "Perso", the line added after the three defaults.
			combo.setSelectedIndex(3);
			// The only check box is the keep box, and this click ticks it, so getCheck turns true.
			SwingTestSupport.findAll(dialog.getContentPane(), JCheckBox.class).get(0).doClick();
			assertTrue(dialog.getOkButton().isEnabled());
			dialog.getOkButton().doClick();
			assertTrue(dialog.isOK());
			assertEquals(25d, dialog.getValueWidth(), 1e-9);
			assertEquals(40d, dialog.getValueHeight(), 1e-9);
			assertSame(mine, dialog.getDefinitionLineSelected());
			assertTrue(dialog.getCheck());
		});
	}

	@Test
	void refusesAZeroWidthOrHeight() {
		final CrossDialog dialog = SwingTestSupport.onEdt(() -> new CrossDialog(SwingTestSupport.frame(), "mm", 4d, new NewLine(), new NewLineDouble()));
		SwingTestSupport.type(field(dialog, 0), "3");
		SwingTestSupport.type(field(dialog, 1), "5");
		// In millimetres, 3 and 5 pass through unchanged and both are non-zero, so OK is on before
		// the height is cleared to zero.
		SwingTestSupport.run(() -> assertTrue(dialog.getOkButton().isEnabled()));
		// The rule runs in the dialog's listener; the field's own one would pop its message up
		// over a field that is not on screen, so only the dialog hears this key.
		typeForDialogOnly(dialog, field(dialog, 1), "0");
		SwingTestSupport.run(() -> {
			assertFalse(dialog.getOkButton().isEnabled());
			dialog.getOkButton().doClick();
			assertFalse(dialog.isOK());
		});
	}

	/**
	 * Index 0 is the width panel and index 1 the height panel. The cast reaches the text component
	 * that the panel wraps.
	 */
	private static JTextComponent field(final CrossDialog dialog, final int index) {
		return SwingTestSupport.onEdt(() -> ((AbstractParamUnitPanel) dialog.getParamsTab()[index]).getValue());
	}

	/**
	 * setText fires no key events, so the dialog's keyReleased is called by hand with the field as
	 * the event source. Only the dialog's check runs, and the field's own listener stays silent.
	 */
	private static void typeForDialogOnly(final CrossDialog dialog, final JTextComponent field, final String text) {
		SwingTestSupport.run(() -> {
			field.setText(text);
			// The key and char codes are left undefined because the test relies on the dialog
			// re-reading the field's text, not the key that was pressed.
			dialog.keyReleased(new KeyEvent(field, KeyEvent.KEY_RELEASED, 0L, 0, KeyEvent.VK_UNDEFINED, KeyEvent.CHAR_UNDEFINED));
		});
	}
}
