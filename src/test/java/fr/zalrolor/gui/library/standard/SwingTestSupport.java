package fr.zalrolor.gui.library.standard;

import fr.zalrolor.gui.library.standard.dialog.panel.AbstractParamField;
import fr.zalrolor.gui.library.standard.translation.Translation;

import java.awt.Component;
import java.awt.Container;
import java.awt.Graphics2D;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

/**
 * What the tests share: the caller's set-up, the event thread, typing, painting and answering a
 * modal dialog that the code under test opens.
 */
public final class SwingTestSupport {

	private SwingTestSupport() {
	}

	/** The caller's first step, in French unless a test asks otherwise. */
	public static void initFrench() {
		Translation.initialize(Locale.FRENCH);
	}

	/** A parent frame, never shown. */
	public static JFrame frame() {
		return onEdt(JFrame::new);
	}

	/** Runs on the event thread and gives back the result; exceptions are rethrown. */
	public static <T> T onEdt(final Callable<T> task) {
		final AtomicReference<T> result = new AtomicReference<>();
		final AtomicReference<Throwable> failure = new AtomicReference<>();
		final Runnable run = () -> {
			try {
				result.set(task.call());
			} catch (final Throwable t) {
				failure.set(t);
			}
		};
		try {
			if (SwingUtilities.isEventDispatchThread()) {
				run.run();
			} else {
				SwingUtilities.invokeAndWait(run);
			}
		} catch (final Exception e) {
			throw new IllegalStateException(e);
		}
		if (failure.get() instanceof RuntimeException) {
			throw (RuntimeException) failure.get();
		}
		if (failure.get() instanceof Error) {
			throw (Error) failure.get();
		}
		if (failure.get() != null) {
			throw new IllegalStateException(failure.get());
		}
		return result.get();
	}

	/** Runs on the event thread. */
	public static void run(final Runnable task) {
		onEdt(() -> {
			task.run();
			return null;
		});
	}

	/** Types as a user does: the text, then a key release seen by every key listener. */
	public static void type(final JTextComponent field, final String text) {
		run(() -> {
			field.setText(text);
			final KeyEvent event = new KeyEvent(field, KeyEvent.KEY_RELEASED, System.currentTimeMillis(), 0, KeyEvent.VK_UNDEFINED, KeyEvent.CHAR_UNDEFINED);
			for (final KeyListener listener : field.getKeyListeners()) {
				listener.keyReleased(event);
			}
		});
	}

	/** Every component of that type under a container, in depth-first order. */
	public static <T> List<T> findAll(final Container root, final Class<T> type) {
		final List<T> found = new ArrayList<>();
		for (final Component child : root.getComponents()) {
			if (type.isInstance(child)) {
				found.add(type.cast(child));
			}
			if (child instanceof Container) {
				found.addAll(findAll((Container) child, type));
			}
		}
		return found;
	}

	/** The button of that type under a container that shows that text. */
	public static <T extends AbstractButton> T button(final Container root, final Class<T> type, final String text) {
		return onEdt(() -> findAll(root, type).stream().filter(b -> text.equals(b.getText())).findFirst()
				.orElseThrow(() -> new AssertionError("no button " + text)));
	}

	/** The plain button under a container that shows that text. */
	public static JButton button(final Container root, final String text) {
		return button(root, JButton.class, text);
	}

	/** The entry fields of a dialog, in depth-first order. */
	public static List<AbstractParamField> fields(final JDialog dialog) {
		return onEdt(() -> findAll(dialog.getContentPane(), AbstractParamField.class));
	}

	/** Presses a key bound on the dialog's root pane, as Enter and Escape are. */
	public static void press(final JDialog dialog, final int keyCode) {
		run(() -> dialog.getRootPane().getActionForKeyStroke(KeyStroke.getKeyStroke(keyCode, 0)).actionPerformed(null));
	}

	/** The dialog's own panel: the first one whose class is declared inside the dialog's class. */
	public static JPanel ownPanel(final JDialog dialog) {
		return onEdt(() -> findAll(dialog.getContentPane(), JPanel.class).stream()
				.filter(panel -> panel.getClass().getEnclosingClass() == dialog.getClass()).findFirst().orElseThrow());
	}

	/** Shows the modal dialog as a caller does, runs the steps on it, and closes it if still open. */
	public static <D extends JDialog> void drive(final D dialog, final Consumer<D> steps) {
		answerModal(() -> dialog.setVisible(true), shown -> {
			try {
				steps.accept(dialog);
			} finally {
				dialog.setVisible(false);
			}
		});
	}

	/** Paints a component of the given size on a white image, clipped to it. */
	public static BufferedImage paint(final Component component, final int width, final int height) {
		return onEdt(() -> {
			final BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
			final Graphics2D g2d = image.createGraphics();
			g2d.setColor(java.awt.Color.WHITE);
			g2d.fillRect(0, 0, width, height);
			g2d.setClip(0, 0, width, height);
			component.setSize(width, height);
			component.paint(g2d);
			g2d.dispose();
			return image;
		});
	}

	/**
	 * Starts an action that opens a modal dialog, waits for the dialog, hands it to the answer
	 * (on the event thread, which should close it), then waits for the action to end.
	 */
	public static void answerModal(final Runnable action, final Consumer<JDialog> answer) {
		final AtomicReference<Throwable> failure = new AtomicReference<>();
		final Thread starter = new Thread(() -> {
			try {
				SwingUtilities.invokeAndWait(action);
			} catch (final Exception e) {
				failure.set(e);
			}
		});
		starter.start();
		final long end = System.currentTimeMillis() + 10_000;
		JDialog dialog = null;
		while (dialog == null && System.currentTimeMillis() < end) {
			dialog = onEdt(() -> {
				for (final Window window : Window.getWindows()) {
					if (window instanceof JDialog && window.isShowing()) {
						return (JDialog) window;
					}
				}
				return null;
			});
			if (dialog == null) {
				sleep();
			}
		}
		if (dialog == null) {
			throw new AssertionError("no modal dialog was opened");
		}
		final JDialog shown = dialog;
		run(() -> answer.accept(shown));
		try {
			starter.join(10_000);
		} catch (final InterruptedException e) {
			Thread.currentThread().interrupt();
		}
		if (failure.get() != null) {
			throw new IllegalStateException(failure.get());
		}
		run(shown::dispose);
	}

	private static void sleep() {
		try {
			Thread.sleep(20);
		} catch (final InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}
}
