/*
 * Tests the numeric fields, the parameter panels and the rule checks behind the parameter dialogs.
 * Typing is simulated by placing the caret at an offset and replacing the selection, and pasting
 * by setText, so both paths go through the field's document. Dialog tests use FrameTestBase's
 * frame and drive, which runs the checks while the dialog is shown. Rule messages are read back
 * from any showing JTextPane in any window, and an empty enabled field is recognised by a 2 px red
 * LineBorder.
 */
package fr.zalrolor.gui.library.standard.dialog.panel;

import static fr.zalrolor.gui.library.standard.SwingTestSupport.fields;
import static fr.zalrolor.gui.library.standard.SwingTestSupport.drive;
import static fr.zalrolor.gui.library.standard.SwingTestSupport.findAll;
import static fr.zalrolor.gui.library.standard.SwingTestSupport.onEdt;
import static fr.zalrolor.gui.library.standard.SwingTestSupport.run;
import static fr.zalrolor.gui.library.standard.SwingTestSupport.type;
import static org.junit.jupiter.api.Assertions.assertAll;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import fr.zalrolor.gui.library.standard.FrameTestBase;
import fr.zalrolor.gui.library.standard.dialog.simple.CircleRadiusDialog;
import fr.zalrolor.gui.library.standard.dialog.simple.PointPolaireDialog;
import fr.zalrolor.gui.library.standard.dialog.simple.PointSplitDialog;

import java.awt.Color;
import java.awt.Window;
import java.util.List;

import javax.swing.JTextPane;
import javax.swing.border.Border;
import javax.swing.border.LineBorder;
import javax.swing.text.BadLocationException;
import javax.swing.text.JTextComponent;

import org.junit.jupiter.api.Test;

class ParameterFieldsTest extends FrameTestBase {

	@Test
	void numericFieldsTakeDigitsOneLeadingMinusAndOneSeparator() {
		final DoubleField real = onEdt(() -> new DoubleField(0.0, false));
		// Keys go at the end in order: "a", the second "-", the "," and the second "." are
		// refused, leaving "-1.5".
		for (final String key : new String[] {"-", "1", "a", "-", ".", ",", ".", "5"}) {
			keyAt(real, -1, key);
		}
		assertEquals("-1.5", text(real));
		assertEquals(-1.5, real.getValue());
		paste(real, "");
		// Both separators are typed at offset 0 of the now empty field.
		keyAt(real, 0, ",");
		keyAt(real, 0, ".");
		assertEquals("", text(real), "a separator cannot start the number");
		// A comma pasted as the separator reads as a point, so "3,25" gives 3.25.
		paste(real, "3,25");
		assertEquals(3.25, real.getValue(), "a comma reads as a point");

		final IntegerField count = onEdt(() -> new IntegerField(0, false));
		// Separators are refused in an integer field, so only "-", "4" and "2" remain.
		for (final String key : new String[] {"-", "4", ".", ",", "2"}) {
			keyAt(count, -1, key);
		}
		assertEquals("-42", text(count));
		paste(count, "12a");
		// The field ends empty rather than at "-42": the old text is removed even though the new
		// text is refused.
		assertEquals("", text(count), "a pasted text with a wrong character is refused whole");
	}

	@Test
	void pastedOrInsertedTextKeepsOneLeadingMinusAndOneSeparator() {
		final DoubleField real = onEdt(() -> new DoubleField(0.0, false));
		// Two separators make the whole paste refused.
		paste(real, "1.5.2");
		final String twoSeparators = text(real);
		paste(real, "--5");
		final String twoMinusPasted = text(real);
		paste(real, "-5");
		// A second minus typed at offset 0, before "-5", is refused while the pasted "-5" stays.
		keyAt(real, 0, "-");
		final String twoMinusTyped = text(real);
		// assertAll reports all three results even when the first one fails.
		assertAll(() -> assertEquals("", twoSeparators),
				() -> assertEquals("", twoMinusPasted),
				() -> assertEquals("-5", twoMinusTyped));
	}

	@Test
	void anEmptyEnabledFieldHasARedBorder() {
		final CircleRadiusDialog dialog = onEdt(() -> new CircleRadiusDialog(frame, "mm"));
		final AbstractParamField field = fields(dialog).get(0);
		// The dialog's first Parameter goes with its first field.
		final Parameter param = dialog.getParamsTab()[0];
		assertTrue(onEdt(() -> isRed(field.getBorder())), "empty at opening");
		// Disabling the parameter drops the red border, and enabling it while still empty brings
		// the border back.
		run(() -> param.setEnabled(false));
		assertFalse(onEdt(() -> isRed(field.getBorder())), "disabled");
		run(() -> param.setEnabled(true));
		assertTrue(onEdt(() -> isRed(field.getBorder())), "enabled again");
		type(field, "4");
		assertFalse(onEdt(() -> isRed(field.getBorder())), "filled");
	}

	@Test
	void aFailingRuleShowsItsMessageAndOkWaitsForEveryField() {
		final PointPolaireDialog dialog = onEdt(() -> new PointPolaireDialog(frame, "mm"));
		drive(dialog, d -> {
			final AbstractParamField radius = fields(d).get(0);
			final AbstractParamField angle = fields(d).get(1);
			assertFalse(d.getOkButton().isEnabled());
			// -2 breaks the positivity rule: the text turns red and the rule's message shows in a
			// popup.
			type(radius, "-2");
			assertEquals(Color.RED, radius.getForeground());
			assertTrue(shownMessages().contains("La valeur doit être positive"), shownMessages());
			assertFalse(d.getOkButton().isEnabled());
			// Clicking OK while it is disabled leaves the dialog open.
			d.getOkButton().doClick();
			assertTrue(d.isVisible(), "a locked OK does not close");
			type(radius, "2");
			assertEquals(Color.BLACK, radius.getForeground());
			assertFalse(shownMessages().contains("positive"));
			assertFalse(d.getOkButton().isEnabled(), "the angle is still empty");
			type(angle, "30");
			assertTrue(d.getOkButton().isEnabled());
			d.getOkButton().doClick();
		});
		assertTrue(dialog.isOK());
	}

	@Test
	void aFailingIntegerRuleShowsItsMessageToo() {
		final PointSplitDialog dialog = onEdt(() -> new PointSplitDialog(frame));
		drive(dialog, d -> {
			final AbstractParamField number = fields(d).get(0);
			// 0 breaks the field's integer rule.
			type(number, "0");
			assertFalse(d.getOkButton().isEnabled());
			// The colour and messages are read inside drive, while the dialog is up, then asserted
			// together.
			final Color colour = number.getForeground();
			final String messages = shownMessages();
			assertAll(() -> assertEquals(Color.RED, colour),
					() -> assertTrue(messages.contains("Le champ ne peut pas prendre la valeur 0"), messages));
		});
	}

	@Test
	void aDecimalPanelKeepsItsOwnDefaultAndShowsInEitherAlignment() {
		final DoubleParameterPanel factor = onEdt(() -> new DoubleParameterPanel("Facteur", 2.5, false, true));
		final LongueurParameterPanel length = onEdt(() -> new LongueurParameterPanel("Pas", 3.0, "mm"));
		run(() -> {
			factor.setVisible(true);
			length.setVisible(true);
			// Once the text is emptied, getValue falls back to the default given to each panel:
			// 2.5, and 3.0 mm.
			factor.getValue().setText("");
			length.getValue().setText("");
		});
		assertEquals(2.5, onEdt(() -> factor.getValue().getValue()));
		assertEquals(3.0, onEdt(length::getValueInMillis));
		// With ALIGN_ALL the label and the field are placed directly in the ParametersPanel, in
		// that order, with nothing wrapping them.
		final ParametersPanel all = onEdt(() -> new ParametersPanel(new Parameter[] {factor}, ParametersPanel.ALIGN_ALL));
		assertEquals(List.of(factor.getLabel(), factor.getValue()), onEdt(() -> List.of(all.getComponents())));
	}

	@Test
	void rulesCompareWithTheirOperatorAndGiveTheFirstFailure() {
		// Each validate call returns the message of the first failing rule of its type, or a valid
		// result.
		final RulesField rules = new RulesField();
		// The string rule fails when the text equals the empty string.
		rules.add(new RuleField(RuleField.TYPE_STRING, RuleField.OP_DIFF, "", "vide"));
		rules.add(new RuleField(RuleField.TYPE_INTEGER, RuleField.OP_EQUAL_SUP, "1", "au moins 1"));
		rules.add(new RuleField(RuleField.TYPE_INTEGER, RuleField.OP_INF, "10", "moins de 10"));
		rules.add(new RuleField(RuleField.TYPE_DOUBLE, RuleField.OP_SUP, "-1.5", "plus de -1.5"));
		rules.add(new RuleField(RuleField.TYPE_DOUBLE, RuleField.OP_EQUAL_INF, "2.5", "au plus 2.5"));
		rules.add(new RuleField(RuleField.TYPE_DOUBLE, RuleField.OP_DIFF, "0.0", "pas 0"));
		assertEquals("vide", rules.validateString("").getMessage());
		assertTrue(rules.validateString("x").isValid());
		// 1 passes the inclusive lower bound and 9 passes the strict upper bound of 10.
		assertTrue(rules.validateInteger(1).isValid() && rules.validateInteger(9).isValid());
		assertEquals("au moins 1", rules.validateInteger(0).getMessage());
		assertEquals("moins de 10", rules.validateInteger(10).getMessage());
		assertTrue(rules.validateDouble(2.5).isValid() && rules.validateDouble(-1.4).isValid());
		// -1.5 fails the strict lower bound, while 2.5 passes the inclusive upper bound.
		assertEquals("plus de -1.5", rules.validateDouble(-1.5).getMessage());
		assertEquals("au plus 2.5", rules.validateDouble(2.6).getMessage());
		assertEquals("pas 0", rules.validateDouble(0.0).getMessage());
		// validCondDouble and validCondInteger test a single rule's condition on its own.
		assertTrue(new RuleField(RuleField.TYPE_DOUBLE, RuleField.OP_EQUAL, "0.5", "").validCondDouble(0.5));
		assertFalse(new RuleField(RuleField.TYPE_INTEGER, RuleField.OP_EQUAL, "3", "").validCondInteger(4));
	}

	private static void keyAt(final JTextComponent field, final int offset, final String key) {
		run(() -> {
			// A negative offset stands for the end of the document.
			field.setCaretPosition(offset < 0 ? field.getDocument().getLength() : offset);
			field.replaceSelection(key);
		});
	}

	private static void paste(final JTextComponent field, final String text) {
		run(() -> field.setText(text));
	}

	private static String text(final JTextComponent field) {
		return onEdt(field::getText);
	}

	/**
	 * Only a red LineBorder 2 px thick counts as the empty-field mark.
	 */
	private static boolean isRed(final Border border) {
		return border instanceof LineBorder && Color.RED.equals(((LineBorder) border).getLineColor())
				&& ((LineBorder) border).getThickness() == 2;
	}

	/** The texts of every message popup on screen. */
	private static String shownMessages() {
		return onEdt(() -> {
			final StringBuilder texts = new StringBuilder();
			for (final Window window : Window.getWindows()) {
				for (final JTextPane pane : findAll(window, JTextPane.class)) {
					// Only showing panes count, so text left in hidden windows is ignored.
					if (pane.isShowing()) {
						try {
							texts.append(pane.getDocument().getText(0, pane.getDocument().getLength()));
						} catch (final BadLocationException e) {
							throw new IllegalStateException(e);
						}
					}
				}
			}
			return texts.toString();
		});
	}
}
