package fr.zalrolor.gui.library.standard;

import javax.swing.JFrame;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

/**
 * Tests of dialogs that a caller opens on its frame: French first, a fresh parent frame for each
 * test, disposed after it.
 */
public abstract class FrameTestBase {

	/** The caller's frame, never shown. */
	protected JFrame frame;

	@BeforeEach
	void openFrame() {
		SwingTestSupport.initFrench();
		frame = SwingTestSupport.frame();
	}

	@AfterEach
	void disposeFrame() {
		SwingTestSupport.run(frame::dispose);
	}
}
