/*
 * Checks that LinesDialog edits the line list of a NewLine and keeps the caller's ComboBoxLines in
 * step with it. The user can create continuous or dotted lines, rename them, change their
 * thickness and colour, and delete user lines. Each edit is committed to the list by Validation,
 * and OK hands the selected line to the caller. Annuler restores the list as it was, down to the
 * same objects. The form is reached through getParamsTab: index 1 is the name, 3 the thickness,
 * and 4 to 6 the dash lengths. After each test the shared default lines are checked, so no edit
 * may leak into them.
 */
package fr.zalrolor.gui.library.standard.dialog.specific;

import static fr.zalrolor.gui.library.standard.SwingTestSupport.button;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import fr.zalrolor.gui.library.standard.SwingTestSupport;
import fr.zalrolor.gui.library.standard.combobox.ComboBoxLines;
import fr.zalrolor.gui.library.standard.dialog.base.MessageDialog;
import fr.zalrolor.gui.library.standard.dialog.panel.AbstractParamUnitPanel;
import fr.zalrolor.gui.library.standard.dialog.panel.Parameter;
import fr.zalrolor.gui.library.standard.dialog.panel.TextParameterPanel;
import fr.zalrolor.kernel.data.ListLine;
import fr.zalrolor.kernel.data.NewLine;
import fr.zalrolor.kernel.definition.line.AbstractDefLine;
import fr.zalrolor.kernel.definition.line.DefLineContinuous;
import fr.zalrolor.kernel.definition.line.DefLineDot;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.KeyEvent;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JLabel;
import javax.swing.text.JTextComponent;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class LinesDialogTest {

	private static final double RES = 4d;
	/**
	 * These labels use the typographic apostrophe U+2019, so the button lookup by exact text must
	 * use it too.
	 */
	private static final String CONTINUOUS = "Création d\u2019un trait continu";
	private static final String DOTTED = "Création d\u2019un trait pointillé";
	private static final String DELETE = "Suppression d\u2019un trait";
	private static final String VALIDATION = "Validation";
	private static final String CANCEL = "Annuler";
	/**
	 * The default line names in the order a fresh list gives them.
	 */
	private static final List<String> DEFAULTS = List.of("Continu 0.35", "Continu 0.70", "Mixte 0.20");

	@BeforeEach
	void french() {
		SwingTestSupport.initFrench();
	}

	@AfterEach
	void defaultLinesAreUntouched() {
		// A fresh ListLine must still list only the defaults, and the shared LINE_070 must keep
		// its thickness and colour, whatever a test edited.
		assertEquals(DEFAULTS, new ListLine().getLineNameList());
		assertEquals(0.7, DefLineContinuous.LINE_070.getThickness());
		assertEquals(Color.BLACK, DefLineContinuous.LINE_070.getColor());
	}

	@Test
	void createsAContinuousAndADottedLineAndOkHandsThemToTheCaller() {
		final NewLine newLine = new NewLine();
		final ComboBoxLines callerCombo = callerCombo(newLine);
		final LinesDialog dialog = dialog(newLine, callerCombo);
		// Nothing is being edited yet, so Validation is off.
		SwingTestSupport.run(() -> assertFalse(button(dialog, VALIDATION).isEnabled()));

		click(dialog, CONTINUOUS);
		SwingTestSupport.type(field(dialog, 1), "Fin");
		// The thickness field accepts a comma as the decimal separator.
		SwingTestSupport.type(field(dialog, 3), "0,25");
		click(dialog, VALIDATION);
		click(dialog, DOTTED);
		SwingTestSupport.type(field(dialog, 1), "Tirets");
		SwingTestSupport.type(field(dialog, 3), "0.5");
		// The dash fields map to line1, espace and line2, as the assertion below reads them back.
		SwingTestSupport.type(field(dialog, 4), "3");
		SwingTestSupport.type(field(dialog, 5), "2");
		SwingTestSupport.type(field(dialog, 6), "1");
		click(dialog, VALIDATION);
		// After two validations, OK selects the last line created, "Tirets".
		SwingTestSupport.run(() -> dialog.getOkButton().doClick());

		assertTrue(dialog.isOK());
		assertEquals("Tirets", newLine.getSelectedLineName());
		final ListLine lines = newLine.getListLine();
		// Created lines are appended after the defaults in creation order.
		assertEquals(List.of("Continu 0.35", "Continu 0.70", "Mixte 0.20", "Fin", "Tirets"), lines.getLineNameList());
		final AbstractDefLine fine = lines.getLine("Fin");
		assertTrue(fine instanceof DefLineContinuous && fine.isDeleted());
		assertEquals(0.25, fine.getThickness(), 1e-9);
		final DefLineDot dots = (DefLineDot) lines.getLine("Tirets");
		assertEquals(List.of(0.5, 3d, 2d, 1d), List.of(dots.getThickness(), dots.getLine1(), dots.getEspace(), dots.getLine2()));
		SwingTestSupport.run(() -> {
			// The caller's combo box gets both new lines, 3 + 2 = 5 items, and its selection moves
			// to the dotted line.
			assertEquals(5, callerCombo.getItemCount());
			assertSame(dots, callerCombo.getSelected());
		});
	}

	@Test
	void editsTheNameAndThicknessOfAUserLine() {
		final NewLine newLine = new NewLine();
		final DefLineContinuous mine = new DefLineContinuous("Perso", 0.5);
		newLine.getListLine().addLine(mine);
		final ComboBoxLines callerCombo = callerCombo(newLine);
		final LinesDialog dialog = dialog(newLine, callerCombo);

		SwingTestSupport.run(() -> {
			// Index 3 is "Perso". Selecting it loads its name and its thickness, shown with a dot
			// as "0.5".
			dialog.getjChoiceLineComboBox().setSelectedIndex(3);
			assertEquals("Perso", field(dialog, 1).getText());
			assertEquals("0.5", field(dialog, 3).getText());
			// A continuous line has no dash to edit.
			assertFalse(dialog.getParamsTab()[4].isEnable());
		});
		// Edits change the line object in place, so a lookup by the new name returns the same
		// instance.
		SwingTestSupport.type(field(dialog, 1), "Épais");
		SwingTestSupport.type(field(dialog, 3), "1.2");
		click(dialog, VALIDATION);
		SwingTestSupport.run(() -> dialog.getOkButton().doClick());

		assertTrue(dialog.isOK());
		assertEquals("Épais", mine.getName());
		assertEquals(1.2, mine.getThickness(), 1e-9);
		assertEquals("Épais", newLine.getSelectedLineName());
		assertSame(mine, newLine.getListLine().getLine("Épais"));
		SwingTestSupport.run(() -> assertSame(mine, callerCombo.getSelected()));
	}

	@Test
	void refusesToDeleteADefaultLineAndALineWithNoName() {
		final NewLine newLine = new NewLine();
		final LinesDialog dialog = dialog(newLine, callerCombo(newLine));
		// The selected line, Continu 0.70, is a default one: locked, and kept with a message.
		SwingTestSupport.run(() -> {
			// A default line is locked, so its name and thickness fields are disabled.
			assertFalse(dialog.getParamsTab()[1].isEnable());
			assertFalse(dialog.getParamsTab()[3].isEnable());
		});
		// Delete opens a modal message. The handler checks its text and closes it with its own OK
		// button.
		SwingTestSupport.answerModal(() -> button(dialog, DELETE).doClick(), message -> {
			final List<String> texts = SwingTestSupport.findAll(message.getContentPane(), JLabel.class).stream().map(JLabel::getText).collect(Collectors.toList());
			assertTrue(texts.contains("Le trait est un trait par défaut."), texts.toString());
			((MessageDialog) message).getOkButton().doClick();
		});
		assertEquals(DEFAULTS, newLine.getListLine().getLineNameList());

		click(dialog, CONTINUOUS);
		SwingTestSupport.type(field(dialog, 3), "0.5");
		// Without a name, Validation stays off even though a thickness is typed.
		SwingTestSupport.run(() -> assertFalse(button(dialog, VALIDATION).isEnabled()));
		SwingTestSupport.type(field(dialog, 1), "Nommé");
		SwingTestSupport.run(() -> assertTrue(button(dialog, VALIDATION).isEnabled()));
		click(dialog, CANCEL);
		// The line that was being created is dropped, so the list still holds only the defaults.
		assertEquals(DEFAULTS, newLine.getListLine().getLineNameList());
	}

	@Test
	void deletesAUserLineAndCancelRestoresTheListAsItWas() {
		final NewLine newLine = new NewLine();
		final DefLineContinuous first = new DefLineContinuous("Perso A", 0.5);
		final DefLineDot second = new DefLineDot("Perso B", 0.3, 4d, 1d, 2d);
		newLine.getListLine().addLine(first);
		newLine.getListLine().addLine(second);
		final LinesDialog dialog = dialog(newLine, callerCombo(newLine));

		// Perso A is renamed and validated, and then Perso B is deleted.
		SwingTestSupport.run(() -> dialog.getjChoiceLineComboBox().setSelectedIndex(3));
		SwingTestSupport.type(field(dialog, 1), "Renommé");
		click(dialog, VALIDATION);
		SwingTestSupport.run(() -> dialog.getjChoiceLineComboBox().setSelectedIndex(4));
		click(dialog, DELETE);
		// Deletion takes effect in the list at once. The selection falls back to LINE_070, and OK
		// turns on because the list has changed.
		assertEquals(List.of("Continu 0.35", "Continu 0.70", "Mixte 0.20", "Renommé"), newLine.getListLine().getLineNameList());
		SwingTestSupport.run(() -> {
			assertSame(DefLineContinuous.LINE_070, dialog.getjChoiceLineComboBox().getSelected());
			assertTrue(dialog.getOkButton().isEnabled());
		});
		click(dialog, CONTINUOUS);
		SwingTestSupport.type(field(dialog, 1), "Nouveau");
		SwingTestSupport.type(field(dialog, 3), "1");
		click(dialog, VALIDATION);

		// Annuler undoes the rename, the deletion and the creation together.
		click(dialog, CANCEL);
		assertFalse(dialog.isOK());
		final ListLine lines = newLine.getListLine();
		assertEquals(List.of("Continu 0.35", "Continu 0.70", "Mixte 0.20", "Perso A", "Perso B"), lines.getLineNameList());
		// The rename is undone on the same object, not on a copy.
		assertSame(first, lines.getLine("Perso A"));
		final DefLineDot back = (DefLineDot) lines.getLine("Perso B");
		// The caller's combo box still holds the deleted object: the list gets that same one back.
		assertSame(second, back);
		assertEquals(List.of(0.3, 4d, 1d, 2d), List.of(back.getThickness(), back.getLine1(), back.getEspace(), back.getLine2()));
		// The caller's selected line is still the one it had before the dialog opened.
		assertEquals("Continu 0.70", newLine.getSelectedLineName());
	}

	@Test
	void changesTheColourOfAUserLineThroughTheColourChooser() {
		final NewLine newLine = new NewLine();
		final DefLineContinuous mine = new DefLineContinuous("Perso", 0.5);
		newLine.getListLine().addLine(mine);
		final LinesDialog dialog = dialog(newLine, callerCombo(newLine));
		SwingTestSupport.run(() -> dialog.getjChoiceLineComboBox().setSelectedIndex(3));

		chooseColour(dialog, Color.RED);
		// The colour reaches the line object as soon as the chooser confirms, before OK.
		assertEquals(Color.RED, mine.getColor());
		SwingTestSupport.run(() -> {
			// The colour change alone is enough to enable OK.
			assertTrue(dialog.getOkButton().isEnabled());
			dialog.getOkButton().doClick();
		});
		assertEquals(Color.RED, newLine.getListLine().getLine("Perso").getColor());
	}

	@Test
	void aColourChosenWhileCreatingGoesToTheNewLineOnly() {
		final NewLine newLine = new NewLine();
		final LinesDialog dialog = dialog(newLine, callerCombo(newLine));
		click(dialog, CONTINUOUS);
		chooseColour(dialog, Color.BLUE);
		// The colour is chosen before the name and thickness are typed, and it is still applied to
		// the new line.
		SwingTestSupport.type(field(dialog, 1), "Bleu");
		SwingTestSupport.type(field(dialog, 3), "0.5");
		click(dialog, VALIDATION);
		// The line selected before, Continu 0.70, stays black: the check after each test says so.
		assertEquals(Color.BLUE, newLine.getListLine().getLine("Bleu").getColor());
	}

	@Test
	void enterWhileOkIsOffLeavesTheCallersLineAndCombo() {
		final NewLine newLine = new NewLine();
		final ComboBoxLines callerCombo = callerCombo(newLine);
		final LinesDialog dialog = dialog(newLine, callerCombo);
		SwingTestSupport.run(() -> {
			// Index 0 is Continu 0.35. Changing the selection alone leaves OK off.
			dialog.getjChoiceLineComboBox().setSelectedIndex(0);
			assertFalse(dialog.getOkButton().isEnabled());
		});
		// Enter while OK is off neither closes the dialog with OK nor changes the caller.
		SwingTestSupport.press(dialog, KeyEvent.VK_ENTER);
		assertFalse(dialog.isOK());
		assertEquals("Continu 0.70", newLine.getSelectedLineName());
		SwingTestSupport.run(() -> assertSame(DefLineContinuous.LINE_070, callerCombo.getSelected()));
	}

	@Test
	void anotherLineIsShownInMillimetresWhateverUnitWasChosenBefore() {
		final NewLine newLine = new NewLine();
		newLine.getListLine().addLine(new DefLineDot("Perso A", 0.3, 4d, 1d, 2d));
		final DefLineDot second = new DefLineDot("Perso B", 0.3, 4d, 2.54, 2d);
		newLine.getListLine().addLine(second);
		final LinesDialog dialog = dialog(newLine, callerCombo(newLine));
		SwingTestSupport.run(() -> {
			// Perso A is selected, the espace unit is switched to inches, and then Perso B is
			// loaded.
			dialog.getjChoiceLineComboBox().setSelectedIndex(3);
			((AbstractParamUnitPanel) dialog.getParamsTab()[5]).getUnit().setSelectedItem("in");
			dialog.getjChoiceLineComboBox().setSelectedIndex(4);
		});
		// A thickness is typed so that Validation has an edit to commit.
		SwingTestSupport.type(field(dialog, 3), "0.3");
		click(dialog, VALIDATION);
		// Espace stays 2.54 mm, so loading Perso B put the unit back to millimetres. Read as
		// inches, it would have become 64.516 mm.
		assertEquals(2.54, second.getEspace(), 1e-9);
	}

	@Test
	void aZeroThickLineIsCreatedAndANegativeTypedThicknessLeavesThePreviewEmpty() {
		final NewLine newLine = new NewLine();
		final LinesDialog dialog = dialog(newLine, callerCombo(newLine));
		click(dialog, CONTINUOUS);
		SwingTestSupport.type(field(dialog, 1), "Zéro");
		SwingTestSupport.type(field(dialog, 3), "0");
		click(dialog, VALIDATION);
		// A thickness of zero is accepted and stored exactly.
		assertEquals(0d, newLine.getListLine().getLine("Zéro").getThickness(), 0d);

		// A refused value shows its rule's message, which needs the dialog on screen.
		SwingTestSupport.drive(dialog, d -> {
			click(d, CONTINUOUS);
			SwingTestSupport.type(field(d, 1), "Négatif");
			// A negative thickness is refused, so Validation goes off.
			SwingTestSupport.type(field(d, 3), "-0.3");
			assertFalse(button(d, VALIDATION).isEnabled());
			// The centre of the 200 × 80 preview stays white, so nothing is drawn for the refused
			// thickness.
			assertEquals(Color.WHITE.getRGB(), SwingTestSupport.paint(SwingTestSupport.ownPanel(d), 200, 80).getRGB(100, 40));
			click(d, CANCEL);
		});
	}

	private static ComboBoxLines callerCombo(final NewLine newLine) {
		// The caller's combo box shares the NewLine's ListLine and starts on its selected line.
		// RES is the same value handed to the dialog.
		return SwingTestSupport.onEdt(() -> new ComboBoxLines(newLine.getListLine(), null, newLine.getListLine().getLine(newLine.getSelectedLineName()), RES, new Dimension(200, 20)));
	}

	private static LinesDialog dialog(final NewLine newLine, final ComboBoxLines callerCombo) {
		return SwingTestSupport.onEdt(() -> new LinesDialog(SwingTestSupport.frame(), newLine, callerCombo, RES));
	}

	private static JTextComponent field(final LinesDialog dialog, final int index) {
		// The name field is a TextParameterPanel, and the others are unit panels. Both expose
		// their text component through getValue.
		return SwingTestSupport.onEdt(() -> {
			final Parameter parameter = dialog.getParamsTab()[index];
			if (parameter instanceof TextParameterPanel) {
				return ((TextParameterPanel) parameter).getValue();
			}
			return ((AbstractParamUnitPanel) parameter).getValue();
		});
	}

	/** Picks the colour in the chooser that the colour button opens, and confirms it. */
	private static void chooseColour(final LinesDialog dialog, final Color colour) {
		// The colour button opens a modal chooser. Its default button confirms the picked colour.
		SwingTestSupport.answerModal(() -> dialog.getColorButton().doClick(), chooser -> {
			SwingTestSupport.findAll(chooser.getContentPane(), JColorChooser.class).get(0).setColor(colour);
			chooser.getRootPane().getDefaultButton().doClick();
		});
	}

	private static void click(final LinesDialog dialog, final String text) {
		SwingTestSupport.run(() -> {
			final JButton button = button(dialog, text);
			// doClick on a disabled button fires no action, so the helper fails the test with the
			// button's label instead of carrying on silently.
			assertTrue(button.isEnabled(), text);
			button.doClick();
		});
	}
}
