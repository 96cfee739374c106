/*
 * Sets the translation locale from the first argument, then builds on the Swing event thread a
 * frame holding a colour tool bar, a line combo box and two buttons. The combo box and the lines
 * dialog share one NewLine, so the lines and the selected name that the Lines button prints are
 * the ones that dialog left there. The New button opens a dialog over a format list holding only
 * A4 and prints every setting of the DocFormat it returns, alongside its ok flag.
 */
package fr.zalrolor.gui.library.standard.example;

import fr.zalrolor.gui.library.standard.combobox.ComboBoxLines;
import fr.zalrolor.gui.library.standard.dialog.specific.LinesDialog;
import fr.zalrolor.gui.library.standard.dialog.specific.NewDialog;
import fr.zalrolor.gui.library.standard.toolbar.ColorToolBar;
import fr.zalrolor.gui.library.standard.translation.Translation;
import fr.zalrolor.kernel.data.DocFormatList;
import fr.zalrolor.kernel.data.NewLine;
import fr.zalrolor.kernel.data.SizeDocument;
import fr.zalrolor.kernel.document.DocFormat;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Toolkit;
import java.util.List;
import java.util.Locale;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * The part of a drawing program that calls the library: a frame with the colour tool bar, a line
 * combo box, and buttons that open the lines and new document dialogs and print what they return.
 */
public final class ExampleCaller {

	/**
	 * No instance.
	 */
	private ExampleCaller() {
		// Only main.
	}//ExampleCaller()

	/**
	 * Start the example.
	 * @param args the language (en, es, fr), the system's when absent
	 */
	public static void main(final String[] args) {
		// Runs before invokeLater, so the locale is set before any component below is built.
		Translation.initialize(args.length > 0 ? new Locale(args[0]) : Locale.getDefault());
		SwingUtilities.invokeLater(() -> {
			final JFrame frame = new JFrame("Example");
			// Screen resolution is in dots per inch; dividing by 25.4 millimetres per inch gives
			// pixels per millimetre, so 96 dpi gives about 3.78.
			final double resolution = Toolkit.getDefaultToolkit().getScreenResolution() / 25.4;
			final NewLine newLine = new NewLine();
			// The first shown line is found by the selected name, by default the 0.70 continuous
			// line, which the default list holds; getLine gives null for a name no line holds.
			final ComboBoxLines lines = new ComboBoxLines(newLine.getListLine(), null,
					newLine.getListLine().getLine(newLine.getSelectedLineName()), resolution, new Dimension(200, 24));
			final DocFormatList formats = new DocFormatList(List.of(SizeDocument.FORMAT_A4));

			final JButton linesButton = new JButton("Lines");
			linesButton.addActionListener(e -> {
				// Each click builds a new dialog over the same NewLine and combo box.
				final LinesDialog dialog = new LinesDialog(frame, newLine, lines, resolution);
				dialog.setVisible(true);
				System.out.println("LinesDialog ok=" + dialog.isOK() + " selected=" + newLine.getSelectedLineName()
						+ " lines=" + newLine.getListLine().getLineNameList());
			});
			final JButton newButton = new JButton("New");
			newButton.addActionListener(e -> {
				// The unit string matches the default unit of DocFormat.
				final NewDialog dialog = new NewDialog(frame, formats, "Millimètre");
				dialog.setVisible(true);
				final DocFormat doc = dialog.getDocFormat();
				System.out.println("NewDialog ok=" + dialog.isOK() + " file=" + doc.getFileName() + " format="
						+ doc.getSelectedFormat().getName() + " orientation=" + doc.getOrientation() + " frame=" + doc.getFrame()
						+ " frameActive=" + doc.isFrameActive() + " unit=" + doc.getUnit() + " scale=" + doc.getScaleNum() + "/" + doc.getScaleDen());
			});

			final JPanel panel = new JPanel(new FlowLayout());
			panel.add(lines);
			panel.add(linesButton);
			panel.add(newButton);
			frame.add(new ColorToolBar(), BorderLayout.NORTH);
			frame.add(panel, BorderLayout.CENTER);
			frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
			// Packing sizes the frame to its components before it is shown.
			frame.pack();
			frame.setVisible(true);
			System.out.println("Example started");
		});
	}//main()

}//ExampleCaller
