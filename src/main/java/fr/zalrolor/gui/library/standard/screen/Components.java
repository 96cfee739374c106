package fr.zalrolor.gui.library.standard.screen;

import fr.zalrolor.gui.library.standard.combobox.ComboBoxUnit;

import java.awt.Dimension;
import java.awt.Font;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

/**
 * Define the text field.
 */
public final class Components {

	/** Delta. */
	public static final double FONT_DELTA = 3.0;

	/** Text field size (mm). */
	public static final double TEXT_FIELD_SIZE = 6.0;

	/** Label size (mm). */
	private static final double LABEL_SIZE = 3.0;

	/** Radio button size (mm). */
	private static final double RADIO_BUTTON_SIZE = 6.0;

	/** Check button size (mm). */
	private static final double CHECK_BUTTON_SIZE = 6.0;

	/** Button size (mm). */
	private static final double BUTTON_SIZE = 6.0;

	/** Combo unit size (mm). */
	private static final double COMBO_UNIT_SIZE = 6.0;

	/** Combo unit width (mm). */
	private static final double COMBO_UNIT_WIDTH = 20.0;
	
	/**
	 * Standard initializer.
	 */
	private Components() {
		// NTD
	}//Components()

	/**
	 * Return a fixed combo box unit.
	 * @param name the name of the combo box
	 * @return ComboBoxUnit
	 */
	public static ComboBoxUnit getComboBoxUnit(final String name) {
		// All sizes are given in millimetres and converted to screen points.
		final int width = ScreenResolution.getInstance().getInPoints(Components.COMBO_UNIT_WIDTH);
		final int height = ScreenResolution.getInstance().getInPoints(Components.COMBO_UNIT_SIZE);
		// The font size is a fixed 3 mm for every component built here.
		final int size = ScreenResolution.getInstance().getInPoints(3);

		final ComboBoxUnit comboBoxUnit = new ComboBoxUnit(name, new Dimension(width, height));
		// The float cast picks deriveFont(float), which sets the size. The next call with an int
		// picks deriveFont(int), which sets the style and keeps that size.
		comboBoxUnit.setFont(comboBoxUnit.getFont().deriveFont((float) size));
		comboBoxUnit.setFont(comboBoxUnit.getFont().deriveFont(Font.PLAIN));
		
		return comboBoxUnit;
	}//getComboBoxUnit()
	
	/**
	 * Return a button.
	 * 
	 * @return JButton
	 */
	public static JButton getJButton() {
		final int height = ScreenResolution.getInstance().getInPoints(Components.BUTTON_SIZE);
		final int size = ScreenResolution.getInstance().getInPoints(3);

		final JButton jButton = new JButton();
		
		// The preferred width is 0, and only the height comes from the millimetre constant.
		jButton.setPreferredSize(new Dimension(0, height));
		jButton.setFont(jButton.getFont().deriveFont((float) size));
		jButton.setFont(jButton.getFont().deriveFont(Font.PLAIN));
		
		return jButton;
	}//getJButton()
	
	/**
	 * Return a check box.
	 * 
	 * @return JCheckBox
	 */
	public static JCheckBox getJCheckBox() {
		final int height = ScreenResolution.getInstance().getInPoints(Components.CHECK_BUTTON_SIZE);
		final int size = ScreenResolution.getInstance().getInPoints(3);

		final JCheckBox jCheckBox = new JCheckBox();
		
		// Only the height is fixed here, and the preferred width stays 0.
		jCheckBox.setPreferredSize(new Dimension(0, height));
		jCheckBox.setFont(jCheckBox.getFont().deriveFont((float) size));
		jCheckBox.setFont(jCheckBox.getFont().deriveFont(Font.PLAIN));
		
		return jCheckBox;
	}//getJCheckBox()
	
	/**
	 * Return the label filed size.
	 * 
	 * @return JLabel
	 */
	public static JLabel getJLabelComponent() {
		final int height = ScreenResolution.getInstance().getInPoints(Components.LABEL_SIZE);
		final int size = ScreenResolution.getInstance().getInPoints(3);
		
		final JLabel jlabel = new JLabel();
		
		// The preferred width is 0 and the height is the 3 mm label size.
		jlabel.setPreferredSize(new Dimension(0, height));
		jlabel.setFont(jlabel.getFont().deriveFont((float) size));
		jlabel.setFont(jlabel.getFont().deriveFont(Font.PLAIN));
		
		return jlabel;
	}//getJLabelComponent()

	/**
	 * Return the label filed size.
	 * 
	 * @param str the text
	 * @return JLabel
	 */
	public static JLabel getJLabelComponent(final String str) {
		final int height = ScreenResolution.getInstance().getInPoints(Components.LABEL_SIZE);
		final int size = ScreenResolution.getInstance().getInPoints(3);
		
		final JLabel jlabel = new JLabel(str);
		jlabel.setFont(jlabel.getFont().deriveFont((float) size));
		jlabel.setFont(jlabel.getFont().deriveFont(Font.PLAIN));
		// This overload sets only the current size and keeps the text's own width.
		jlabel.setSize(new Dimension(jlabel.getSize().width, height));
		
		return jlabel;
	}//getJLabelComponent()
	
	/**
	 * Return the label filed size.
	 * 
	 * @param str the text
	 * @param width the width label size (mm)
	 * @return JLabel
	 */
	public static JLabel getJLabelComponent(final String str, final double width) {
		final int widthPoints = ScreenResolution.getInstance().getInPoints(width);
		final int height = ScreenResolution.getInstance().getInPoints(Components.LABEL_SIZE);
		final int size = ScreenResolution.getInstance().getInPoints(3);
		
		final JLabel jlabel = new JLabel(str);
		jlabel.setFont(jlabel.getFont().deriveFont((float) size));
		jlabel.setFont(jlabel.getFont().deriveFont(Font.PLAIN));
		jlabel.setSize(new Dimension(widthPoints, height));
		// Both the current and preferred sizes get the given width, so layouts that use either see
		// the same box.
		jlabel.setPreferredSize(new Dimension(widthPoints, height));
		
		return jlabel;
	}//getJLabelComponent()
	
	/**
	 * Return the tool.
	 * 
	 * @return JRadioButton
	 */
	public static JRadioButton getJRadioButton() {
		final int height = ScreenResolution.getInstance().getInPoints(Components.RADIO_BUTTON_SIZE);
		final int size = ScreenResolution.getInstance().getInPoints(3);

		final JRadioButton jradio = new JRadioButton();
		
		jradio.setPreferredSize(new Dimension(0, height));
		jradio.setFont(jradio.getFont().deriveFont((float) size));
		jradio.setFont(jradio.getFont().deriveFont(Font.PLAIN));
		
		return jradio;
	}//getJRadioButton()

	/**
	 * Return the text field to put a number.
	 * 
	 * @param eltWidth the element width
	 * @param eltHeight the element height
	 * 
	 * @return JTextField
	 */
	public static JTextField getJTextField(final double eltWidth, final double eltHeight) {
		final int width = ScreenResolution.getInstance().getInPoints(eltWidth);
		final int height = ScreenResolution.getInstance().getInPoints(eltHeight);
		// The font is 3 mm smaller than the field, so a 6 mm field gets a 3 mm font. Heights under
		// 3 mm give a size of zero or less.
		final int size = ScreenResolution.getInstance().getInPoints(
				eltHeight - Components.FONT_DELTA);

		final JTextField jTextField = new JTextField();
		jTextField.setPreferredSize(new Dimension(width, height));
		jTextField.setFont(jTextField.getFont().deriveFont((float) size));
		jTextField.setFont(jTextField.getFont().deriveFont(Font.PLAIN));
		
		return jTextField;
	}//getJTextField()

}//Components
