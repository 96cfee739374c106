/*
 * Drives the new-document dialog from JUnit: each test builds a NewDialog on a frame from
 * SwingTestSupport with a DocFormatList and a unit name, types into its parameter panels, clicks
 * its controls, then checks the DocFormat it returns or the very list it edited. Clicks go to the
 * event thread through run or onEdt. answerModal is given an action that opens a modal and a
 * callback that fills and closes that modal. Buttons and messages are found by their French text,
 * so French is loaded once before all tests.
 */
package fr.zalrolor.gui.library.standard.dialog.specific;

import static fr.zalrolor.gui.library.standard.SwingTestSupport.button;
import static fr.zalrolor.gui.library.standard.SwingTestSupport.answerModal;
import static fr.zalrolor.gui.library.standard.SwingTestSupport.findAll;
import static fr.zalrolor.gui.library.standard.SwingTestSupport.onEdt;
import static fr.zalrolor.gui.library.standard.SwingTestSupport.run;
import static fr.zalrolor.gui.library.standard.SwingTestSupport.type;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import fr.zalrolor.gui.library.standard.SwingTestSupport;
import fr.zalrolor.gui.library.standard.combobox.ComboBoxUnit;
import fr.zalrolor.gui.library.standard.dialog.base.AbstractDialog;
import fr.zalrolor.gui.library.standard.dialog.base.MessageDialog;
import fr.zalrolor.gui.library.standard.dialog.panel.IntegerParameterPanel;
import fr.zalrolor.gui.library.standard.dialog.panel.LongueurParameterPanel;
import fr.zalrolor.gui.library.standard.dialog.panel.TextParameterPanel;
import fr.zalrolor.kernel.data.DocFormatList;
import fr.zalrolor.kernel.data.SizeDocument;
import fr.zalrolor.kernel.document.DocFormat;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** NewDialog fills a DocFormat; personal formats are made, refused when taken, deleted. */
class NewDialogTest {

	/**
	 * Runs once before both tests; the lookups by "Format personnalisé" and the refusal texts only
	 * match once French is set.
	 */
	@BeforeAll
	static void french() {
		SwingTestSupport.initFrench();
	}

	@Test
	void okFillsTheDocFormatWithEveryChoice() {
		// A personal format sits second in the list, but index 0 is chosen below, so the result
		// must still be A4.
		final SizeDocument square = personal("Carré", 150d, 150d);
		final NewDialog dialog = open(new DocFormatList(List.of(SizeDocument.FORMAT_A4, square)), "Millimètre");
		// Panel 0 takes the file name. The assertions below show panel 2 gives the scale numerator
		// (2) and panel 1 the denominator (50).
		type(((TextParameterPanel) dialog.getParamsTab()[0]).getValue(), "plan");
		type(((IntegerParameterPanel) dialog.getParamsTab()[2]).getValue(), "2");
		type(((IntegerParameterPanel) dialog.getParamsTab()[1]).getValue(), "50");
		// All clicks and selections go in one block on the event thread.
		run(() -> {
			dialog.getLandscapeRadioButton().doClick();
			// The cartridge button is enabled by the frame box only.
			dialog.getFrameCheckBox().doClick();
			// This click comes after the frame box; together they give frame 2 with the frame
			// active.
			dialog.getFrameCartridgeRadioButton().doClick();
			// The first unit combo in the dialog; index 1 turns the "Millimètre" the dialog opened
			// with into "Centimètre" in the result.
			findAll(dialog.getContentPane(), ComboBoxUnit.class).get(0).setSelectedIndex(1);
			// Index 0 is the list's first entry, A4, checked by identity below.
			dialog.getChoiceComboBox().setSelectedIndex(0);
		});
		// The preview shows A4 turned: the white page is wider than high, at 297 / 210.
		final BufferedImage image = SwingTestSupport.paint(preview(dialog), 200, 200);
		// whiteBox gives {width, height} of the white page in pixels.
		final int[] page = whiteBox(image);
		// A landscape A4 gives 297 / 210 ≈ 1.414; a portrait page would give about 0.707, far
		// outside the 0.05 tolerance.
		assertEquals(297d / 210d, (double) page[0] / page[1], 0.05);
		// OK is clicked last, so isOK and the DocFormat reflect every choice above.
		run(() -> dialog.getOkButton().doClick());

		assertTrue(dialog.isOK());
		final DocFormat format = dialog.getDocFormat();
		assertEquals("plan", format.getFileName());
		assertEquals(2, format.getScaleNum());
		assertEquals(50, format.getScaleDen());
		// Orientation 2 comes from the landscape click.
		assertEquals(2, format.getOrientation());
		assertEquals(2, format.getFrame());
		assertTrue(format.isFrameActive());
		assertEquals("Centimètre", format.getUnit());
		// assertSame: the format is the list's own A4 instance.
		assertSame(SizeDocument.FORMAT_A4, format.getSelectedFormat());
	}

	@Test
	void personalFormatIsAddedSelectedRefusedWhenTakenAndDeleted() {
		// The dialog edits this list, so the assertions read it directly.
		final DocFormatList formats = new DocFormatList(List.of(SizeDocument.FORMAT_A4));
		final NewDialog dialog = open(formats, "Centimètre");
		final JButton personal = button(dialog, "Format personnalisé");
		final JButton delete = button(dialog, "Suppression du format");

		// Width 10 and height 15 are typed in centimetres, the dialog's unit, and are stored as
		// 100 and 150 (millimetres), as the assertions show.
		answerModal(personal::doClick, sub -> fillPersonal(sub, "Carte", "10", "15"));
		assertEquals(List.of("A4", "Carte"), formats.getListFormatName());
		final SizeDocument card = onEdt(() -> dialog.getChoiceComboBox().getSelected());
		assertEquals("Carte", card.getName());
		assertEquals(100d, card.getWidth(), 1e-9);
		assertEquals(150d, card.getHeight(), 1e-9);
		// The combo box holds exactly the list's two formats.
		assertEquals(2, (int) onEdt(dialog.getChoiceComboBox()::getItemCount));

		// The same name again: the sub-dialog closes, then a message refuses it.
		final List<String> refusal = new ArrayList<>();
		// Collects any error from the answering thread, since a failed assertion there would not
		// fail the test by itself.
		final AtomicReference<Throwable> failure = new AtomicReference<>();
		// An array lets the lambda below store the thread it creates.
		final Thread[] answerer = new Thread[1];
		answerModal(personal::doClick, sub -> {
			answerer[0] = new Thread(() -> {
				try {
					// With a no-op action, this answerModal handles the modal opened by the OK
					// click in fillPersonal: the refusal message.
					answerModal(() -> { }, message -> refusal.addAll(readAndClose(message)));
				} catch (final Throwable t) {
					failure.set(t);
				}
			});
			// These sizes are refused, so the stored "Carte" keeps 100 wide.
			fillPersonal(sub, "Carte", "20", "30");
			// Started inside the callback, so it is already waiting when the message opens after
			// the sub-dialog has closed.
			answerer[0].start();
		});
		// Waits for the answering thread and rethrows any error it caught.
		join(answerer[0], failure);
		assertTrue(refusal.contains("Le nom du format existe déjà."), refusal.toString());
		assertEquals(List.of("A4", "Carte"), formats.getListFormatName());
		assertEquals(100d, formats.getFormat("Carte").getWidth(), 1e-9);

		// A personal format is deleted and A4 is chosen again; A4 itself is refused.
		run(delete::doClick);
		assertEquals(List.of("A4"), formats.getListFormatName());
		// Once "Carte" is gone, the selection falls back to A4.
		assertSame(SizeDocument.FORMAT_A4, onEdt(() -> dialog.getChoiceComboBox().getSelected()));
		final List<String> defaultRefusal = new ArrayList<>();
		// Deleting A4 opens a message instead of removing it.
		answerModal(delete::doClick, message -> defaultRefusal.addAll(readAndClose(message)));
		assertTrue(defaultRefusal.contains("Le format est un format par défaut."), defaultRefusal.toString());
		assertEquals(List.of("A4"), formats.getListFormatName());
	}

	private static NewDialog open(final DocFormatList formats, final String unit) {
		final JFrame frame = SwingTestSupport.frame();
		// The dialog is built on the event thread, owned by a frame from SwingTestSupport.
		return onEdt(() -> new NewDialog(frame, formats, unit));
	}

	private static SizeDocument personal(final String name, final double width, final double height) {
		// Sizes are stored as given, in the unit the card checks read (10 cm stored as 100).
		final SizeDocument format = new SizeDocument();
		format.setName(name);
		format.setWidth(width);
		format.setHeight(height);
		return format;
	}

	/** Types name, width and height (in the dialog's unit) into the personal format dialog, then OK. */
	private static void fillPersonal(final JDialog sub, final String name, final String width, final String height) {
		final AbstractDialog personal = (AbstractDialog) sub;
		// Panels 1, 3 and 4 are name, width and height.
		type(((TextParameterPanel) personal.getParamsTab()[1]).getValue(), name);
		type(((LongueurParameterPanel) personal.getParamsTab()[3]).getValue(), width);
		type(((LongueurParameterPanel) personal.getParamsTab()[4]).getValue(), height);
		// OK comes only after all three fields are typed.
		personal.getOkButton().doClick();
	}

	/** The texts of a message dialog, which is then closed with its OK button. */
	private static List<String> readAndClose(final JDialog message) {
		// Fails at once, naming the class, if the modal is not a message.
		assertTrue(message instanceof MessageDialog, message.getClass().getName());
		// The texts are read before the OK click closes the message.
		final List<String> texts = findAll(message.getContentPane(), JLabel.class).stream().map(JLabel::getText).collect(Collectors.toList());
		((MessageDialog) message).getOkButton().doClick();
		return texts;
	}

	private static void join(final Thread thread, final AtomicReference<Throwable> failure) {
		try {
			// Waits at most 15 seconds.
			thread.join(15_000);
		} catch (final InterruptedException e) {
			// Restores the interrupt flag instead of swallowing it.
			Thread.currentThread().interrupt();
		}
		if (failure.get() != null) {
			// Rethrows the thread's error here so it fails the calling test.
			throw new AssertionError(failure.get());
		}
	}

	private static JPanel preview(final NewDialog dialog) {
		// The preview is the first panel whose class is nested inside NewDialog; orElseThrow fails
		// the test if there is none.
		return onEdt(() -> findAll(dialog.getContentPane(), JPanel.class).stream()
				.filter(panel -> panel.getClass().getEnclosingClass() == NewDialog.class).findFirst().orElseThrow());
	}

	/** Width and height of the box holding the pure white pixels. */
	private static int[] whiteBox(final BufferedImage image) {
		// Bounds start reversed so the first white pixel sets all four.
		int minX = Integer.MAX_VALUE;
		int maxX = -1;
		int minY = Integer.MAX_VALUE;
		int maxY = -1;
		for (int x = 0; x < image.getWidth(); x++) {
			for (int y = 0; y < image.getHeight(); y++) {
				if (image.getRGB(x, y) == Color.WHITE.getRGB()) {
					minX = Math.min(minX, x);
					maxX = Math.max(maxX, x);
					minY = Math.min(minY, y);
					maxY = Math.max(maxY, y);
				}
			}
		}
		// +1 because both ends count: white pixels from x 10 to 19 give width 10.
		return new int[] {maxX - minX + 1, maxY - minY + 1};
	}
}
