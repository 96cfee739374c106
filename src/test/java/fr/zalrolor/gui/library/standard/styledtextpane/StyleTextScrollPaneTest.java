/*
 * Appends lines with named styles to a StyleTextScrollPane around a StyleTextPane and reads the
 * document back. One test checks the text kept, the colour of each style, the skipped empty line
 * and the line given while muted. The other checks that the viewport follows the last line in a
 * laid-out frame. Appends run in one block on the event thread; document reads go through onEdt.
 */
package fr.zalrolor.gui.library.standard.styledtextpane;

import static fr.zalrolor.gui.library.standard.SwingTestSupport.onEdt;
import static fr.zalrolor.gui.library.standard.SwingTestSupport.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import fr.zalrolor.gui.library.standard.SwingTestSupport;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Rectangle;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class StyleTextScrollPaneTest {

	@BeforeAll
	static void french() {
		SwingTestSupport.initFrench();
	}

	@Test
	void linesComeInTheirStylesAndNothingWhileMuted() {
		final StyleTextPane pane = onEdt(StyleTextPane::new);
		final StyleTextScrollPane scroll = onEdt(() -> new StyleTextScrollPane(pane));
		run(() -> {
			scroll.appendStyledLineText("Lancement", "normal");
			scroll.appendStyledLineText("Fait", "successful");
			// An empty line adds nothing: the expected text has no blank line.
			scroll.appendStyledLineText("", "error");
			scroll.appendStyledLineText("Erreur", "error");
			scroll.appendStyledLineText("Action", "action");
			scroll.setMute(true);
			// Given while muted, this line is absent from the text.
			scroll.appendStyledLineText("Cach\u00e9", "error");
			scroll.setMute(false);
		});
		final StyledDocument doc = pane.getStyledDocument();
		// Each kept line ends with a newline.
		assertEquals("Lancement\nFait\nErreur\nAction\n", onEdt(() -> doc.getText(0, doc.getLength())));
		// Normal keeps the pane's own colour.
		assertEquals(onEdt(pane::getForeground), colourAt(doc, 0));
		// Offset 10 is the start of "Fait", after "Lancement\n" (9 + 1).
		assertEquals(Color.BLUE, colourAt(doc, 10));
		// Offset 15 = 10 + "Fait\n" (5), the start of "Erreur".
		assertEquals(Color.RED, colourAt(doc, 15));
		// Offset 22 = 15 + "Erreur\n" (7), the start of "Action".
		assertEquals(new Color(0, 127, 0), colourAt(doc, 22));
		// The caret is at the end after the last append.
		assertEquals(doc.getLength(), (int) onEdt(pane::getCaretPosition));
	}

	@Test
	void theLastLineIsScrolledIntoView() {
		final StyleTextPane pane = onEdt(StyleTextPane::new);
		final StyleTextScrollPane scroll = onEdt(() -> new StyleTextScrollPane(pane));
		// A message strip at the foot of a packed frame, as a caller lays it out; never shown.
		final JFrame frame = SwingTestSupport.frame();
		try {
			run(() -> {
				// The centre panel takes the spare room, so the pane is only a strip at the
				// bottom.
				frame.getContentPane().add(new JPanel(), BorderLayout.CENTER);
				frame.getContentPane().add(scroll, BorderLayout.SOUTH);
				frame.pack();
				// Set after pack, this size fixes the frame at 400 by 300 whatever pack chose.
				frame.setSize(400, 300);
				frame.validate();
				for (int i = 1; i <= 30; i++) {
					scroll.appendStyledLineText("Ligne " + i, "normal");
					// Validating after each line keeps the viewport size current as the text
					// grows.
					frame.validate();
				}
			});
			// length - 2 is the last character of "Ligne 30"; length - 1 is its final newline.
			final Rectangle last = onEdt(() -> pane.modelToView2D(pane.getDocument().getLength() - 2).getBounds());
			final Rectangle visible = onEdt(() -> scroll.getViewport().getViewRect());
			// The caret is a zero-width rectangle: compare the rows only.
			assertTrue(visible.y > 0 && visible.y <= last.y && last.y + last.height <= visible.y + visible.height, last + " not in " + visible);
		} finally {
			// Disposed in finally so a failure does not leave the frame open.
			run(frame::dispose);
		}
	}

	private static Color colourAt(final StyledDocument doc, final int offset) {
		return onEdt(() -> StyleConstants.getForeground(doc.getCharacterElement(offset).getAttributes()));
	}
}
