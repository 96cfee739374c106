/*
 * Checks on the event thread that the Components factory sizes each text field, label, button, box
 * and unit combo box from millimetre lengths through the kernel's ScreenResolution, and gives each
 * a plain font whose size is also taken from millimetres.
 */
package fr.zalrolor.gui.library.standard.screen;

import static fr.zalrolor.gui.library.standard.SwingTestSupport.run;
import static org.junit.jupiter.api.Assertions.assertEquals;

import fr.zalrolor.gui.library.standard.SwingTestSupport;
import fr.zalrolor.gui.library.standard.combobox.ComboBoxUnit;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;

import javax.swing.JLabel;
import javax.swing.JTextField;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ComponentsTest {

	@BeforeAll
	static void french() {
		SwingTestSupport.initFrench();
	}

	@Test
	void everyComponentIsSizedFromMillimetres() {
		// Written in full because this package has its own ScreenResolution class.
		final fr.zalrolor.kernel.resolution.ScreenResolution screen = fr.zalrolor.kernel.resolution.ScreenResolution.getInstance();
		// A font 3 mm high, shared by the label, buttons, boxes and combo box.
		final int font = screen.getInPoints(3d);
		run(() -> {
			final JTextField field = Components.getJTextField(30d, 8d);
			assertEquals(new Dimension(screen.getInPoints(30d), screen.getInPoints(8d)), field.getPreferredSize());
			// The text is 3 mm smaller than the field.
			assertPlain(screen.getInPoints(5d), field);

			final JLabel label = Components.getJLabelComponent("Largeur", 25d);
			assertEquals("Largeur", label.getText());
			assertEquals(new Dimension(screen.getInPoints(25d), screen.getInPoints(3d)), label.getPreferredSize());
			assertPlain(font, label);

			for (final Component sized : new Component[] {Components.getJButton(), Components.getJCheckBox(), Components.getJRadioButton()}) {
				// Only the height is fixed for these, at 6 mm.
				assertEquals(screen.getInPoints(6d), sized.getPreferredSize().height);
				assertPlain(font, sized);
			}
			// The label made with no arguments is also 3 mm high.
			assertEquals(screen.getInPoints(3d), Components.getJLabelComponent().getPreferredSize().height);

			// The escape keeps the source ASCII; the string is "Centimètre".
			final ComboBoxUnit unit = Components.getComboBoxUnit("Centim\u00e8tre");
			assertEquals("Centim\u00e8tre", unit.getSelected());
			assertEquals(new Dimension(screen.getInPoints(20d), screen.getInPoints(6d)), unit.getPreferredSize());
			assertPlain(font, unit);
		});
	}

	private static void assertPlain(final int size, final Component component) {
		// The class name in the message tells which component failed.
		assertEquals(size, component.getFont().getSize(), component.getClass().getSimpleName());
		assertEquals(Font.PLAIN, component.getFont().getStyle(), component.getClass().getSimpleName());
	}
}
