/*
 * Puts a Volet with two tabs on the right of a laid-out horizontal split pane and, all on the
 * event thread, checks that the tab titles use VerticalLabelUI, that a title label follows the
 * selected tab, and that the toggle button empties the tabs and pushes the divider right, then
 * restores both.
 */
package fr.zalrolor.gui.library.standard.dialog.specific;

import static fr.zalrolor.gui.library.standard.SwingTestSupport.findAll;
import static fr.zalrolor.gui.library.standard.SwingTestSupport.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import fr.zalrolor.gui.library.standard.SwingTestSupport;
import fr.zalrolor.gui.library.standard.verticallabel.VerticalLabelUI;

import java.awt.Container;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class VoletTest {

	/**
	 * The "Volet …" titles are checked in French.
	 */
	@BeforeAll
	static void french() {
		SwingTestSupport.initFrench();
	}

	@Test
	void tabsHaveVerticalTitlesAndOneClickCollapsesThenRestoresThePanel() {
		run(() -> {
			final Volet volet = new Volet();
			final JPanel calques = new JPanel();
			final JPanel objets = new JPanel();
			volet.addTab(calques, "Calques");
			volet.addTab(objets, "Objets");
			final JSplitPane split = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, new JPanel(), volet);
			// Without a size and a layout, the divider location has no meaning; 300 is the
			// position the second click must restore.
			split.setSize(800, 600);
			split.setDividerLocation(300);
			split.doLayout();
			split.validate();

			final JTabbedPane tabs = findAll(volet, JTabbedPane.class).get(0);
			for (int i = 0; i < 2; i++) {
				final JLabel tabTitle = assertInstanceOf(JLabel.class, tabs.getTabComponentAt(i));
				assertInstanceOf(VerticalLabelUI.class, tabTitle.getUI());
			}
			// The title label is the first JLabel in the volet's first child.
			final JLabel title = findAll((Container) volet.getComponent(0), JLabel.class).get(0);
			tabs.setSelectedIndex(1);
			assertEquals("Volet Objets", title.getText());
			tabs.setSelectedIndex(0);
			assertEquals("Volet Calques", title.getText());

			// The toggle is the volet's first button.
			final JButton button = findAll(volet, JButton.class).get(0);
			assertEquals(">>", button.getText());
			button.doClick();
			split.doLayout();
			assertEquals("<<", button.getText());
			// Collapsing takes the panels out of both tabs.
			assertNull(tabs.getComponentAt(0));
			assertNull(tabs.getComponentAt(1));
			// Collapsed, the divider moves from 300 to 750 of the 800-pixel width.
			assertEquals(750, split.getDividerLocation());

			button.doClick();
			split.doLayout();
			assertEquals(">>", button.getText());
			// assertSame: the same panel objects come back, not new ones.
			assertSame(calques, tabs.getComponentAt(0));
			assertSame(objets, tabs.getComponentAt(1));
			assertEquals(300, split.getDividerLocation());
		});
	}
}
