/*
 * Tests how HtmlPanel replaces its text and applies its zoom. A recording HtmlContentRefresh
 * captures the viewer's text, the size and the flag at each call, which shows that the
 * collaborator runs after the new text is in place. The zoom test compares the text area of the
 * inner JTextPane at zoom 1 and zoom 2.
 */
package fr.zalrolor.gui.library.standard.component;

import static fr.zalrolor.gui.library.standard.SwingTestSupport.findAll;
import static fr.zalrolor.gui.library.standard.SwingTestSupport.onEdt;
import static fr.zalrolor.gui.library.standard.SwingTestSupport.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import fr.zalrolor.gui.library.standard.SwingTestSupport;

import java.awt.Dimension;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JTextPane;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class HtmlPanelTest {

	/**
	 * Two paragraphs give the preferred size both a width and a height to scale.
	 */
	private static final String TEXT = "<p>Premier paragraphe</p><p>Second paragraphe</p>";

	@BeforeAll
	static void french() {
		SwingTestSupport.initFrench();
	}

	@Test
	void newTextReplacesTheOldThenTheCollaboratorRefreshes() {
		final List<String> refreshes = new ArrayList<>();
		run(() -> {
			final HtmlPanel panel = new HtmlPanel(1.5);
			// The panel's first JTextPane is the viewer whose document the refresh reads.
			final JTextPane viewer = findAll(panel, JTextPane.class).get(0);
			// Each call records text, size and flag as text|WxH|flag, for example "Ancien
			// texte|300x120|true".
			final HtmlContentRefresh refresh = (size, canModify) -> refreshes.add(text(viewer.getDocument()) + '|' + size.width + 'x' + size.height + '|' + canModify);
			panel.setHtmlText(refresh, "<p>Ancien texte</p>", new Dimension(300, 120), true);
			panel.setHtmlText(refresh, "<p>Nouveau texte</p>", new Dimension(200, 80), false);
		});
		// Each setHtmlText call triggers exactly one refresh.
		assertEquals(2, refreshes.size());
		// Each refresh already sees its own text, and only it.
		assertTrue(refreshes.get(0).contains("Ancien texte|300x120|true"), refreshes.get(0));
		assertTrue(refreshes.get(1).contains("Nouveau texte|200x80|false"), refreshes.get(1));
		assertFalse(refreshes.get(1).contains("Ancien"), refreshes.get(1));
	}

	@Test
	void theZoomScalesTheTextItShows() {
		final Dimension plain = preferredSize(1d);
		final Dimension zoomed = preferredSize(2d);
		// Doubling the zoom must double the inner height and width within 2 px, which allows for
		// rounding.
		assertEquals(2d * plain.height, zoomed.height, 2d, plain + " and " + zoomed);
		assertEquals(2d * plain.width, zoomed.width, 2d, plain + " and " + zoomed);
	}

	private static Dimension preferredSize(final double zoom) {
		return onEdt(() -> {
			final HtmlPanel panel = new HtmlPanel(zoom);
			// The one-argument setHtmlText is used because this test needs no collaborator.
			panel.setHtmlText(TEXT);
			final JTextPane viewer = findAll(panel, JTextPane.class).get(0);
			// The viewer's margins are not zoomed, only the text inside them.
			final Dimension size = viewer.getPreferredSize();
			final Insets insets = viewer.getInsets();
			return new Dimension(size.width - insets.left - insets.right, size.height - insets.top - insets.bottom);
		});
	}

	private static String text(final Document document) {
		try {
			// Reads the whole document, from offset 0 to its length, so the recorded text is
			// everything the viewer holds.
			return document.getText(0, document.getLength());
		} catch (final BadLocationException e) {
			throw new IllegalStateException(e);
		}
	}
}
