/*
 * Tests MessageDialog, built over the test frame with two message lines, for each option set and
 * icon. Its buttons are found by walking the content pane for JButtons and are picked by their
 * French labels, which initFrench sets up. Keys are simulated by calling the root pane's action
 * bound to the keystroke, and isOK reports the latest answer.
 */
package fr.zalrolor.gui.library.standard.dialog.base;

import static fr.zalrolor.gui.library.standard.SwingTestSupport.findAll;
import static fr.zalrolor.gui.library.standard.SwingTestSupport.frame;
import static fr.zalrolor.gui.library.standard.SwingTestSupport.onEdt;
import static fr.zalrolor.gui.library.standard.SwingTestSupport.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import fr.zalrolor.gui.library.standard.SwingTestSupport;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.KeyStroke;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class MessageDialogTest {

	@BeforeAll
	static void init() {
		SwingTestSupport.initFrench();
	}

	private static MessageDialog dialog(final int option, final int icon) {
		// Each of the two lines is expected as its own label.
		return onEdt(() -> new MessageDialog(frame(), "Titre", List.of("Première ligne", "Seconde ligne"), option, icon));
	}

	private static List<String> buttons(final MessageDialog dialog) {
		// Labels come back in the order the buttons appear in the content pane, so the checks
		// below also fix their order.
		return onEdt(() -> findAll(dialog.getContentPane(), JButton.class).stream().map(JButton::getText).collect(Collectors.toList()));
	}

	private static JButton button(final MessageDialog dialog, final String text) {
		// get() throws when no button carries the text, which fails the test.
		return onEdt(() -> findAll(dialog.getContentPane(), JButton.class).stream().filter(b -> text.equals(b.getText())).findFirst().get());
	}

	private static void key(final MessageDialog dialog, final int code) {
		// Runs the action bound to the bare key on the root pane; if the key has no binding the
		// lookup gives null and the call throws.
		run(() -> dialog.getRootPane().getActionForKeyStroke(KeyStroke.getKeyStroke(code, 0))
				.actionPerformed(new ActionEvent(dialog.getRootPane(), ActionEvent.ACTION_PERFORMED, null)));
	}

	@Test
	void messagesStandBesideTheIconAndTheButtonsGiveTheAnswer() {
		final MessageDialog info = dialog(MessageDialog.OK_CANCEL_OPTION, MessageDialog.INFO_ICON);
		final List<JLabel> labels = onEdt(() -> findAll(info.getContentPane(), JLabel.class));
		assertTrue(labels.stream().anyMatch(l -> "Première ligne".equals(l.getText())));
		assertTrue(labels.stream().anyMatch(l -> "Seconde ligne".equals(l.getText())));
		// Any label carrying an icon passes, whichever icon it is.
		assertTrue(labels.stream().anyMatch(l -> l.getIcon() != null));
		assertEquals(List.of("OK", "Annuler"), buttons(info));
		run(() -> button(info, "OK").doClick());
		assertTrue(info.isOK());

		final MessageDialog question = dialog(MessageDialog.YES_NO_OPTION, MessageDialog.QUESTION_ICON);
		assertEquals(List.of("Oui", "Non"), buttons(question));
		run(() -> button(question, "Oui").doClick());
		assertTrue(question.isOK());
		// The same dialog answers again, and a later Non replaces the earlier Oui.
		run(() -> button(question, "Non").doClick());
		assertFalse(question.isOK());

		final MessageDialog error = dialog(MessageDialog.OK_OPTION, MessageDialog.ERROR_ICON);
		assertEquals(List.of("OK"), buttons(error));
		run(() -> button(error, "OK").doClick());
		assertTrue(error.isOK());
	}

	@Test
	void escapeCancelsAndEnterConfirms() {
		final MessageDialog dialog = dialog(MessageDialog.OK_CANCEL_OPTION, MessageDialog.INFO_ICON);
		key(dialog, KeyEvent.VK_ENTER);
		assertTrue(dialog.isOK());
		// Escape after Enter turns the answer back to false.
		key(dialog, KeyEvent.VK_ESCAPE);
		assertFalse(dialog.isOK());
		run(() -> button(dialog, "Annuler").doClick());
		assertFalse(dialog.isOK());
	}
}
