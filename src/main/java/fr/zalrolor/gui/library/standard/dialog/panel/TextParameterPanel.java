package fr.zalrolor.gui.library.standard.dialog.panel;

import fr.zalrolor.gui.library.standard.screen.Components;

import java.awt.Font;
import java.awt.event.KeyListener;

import javax.swing.JLabel;

/**
 * <p>
 * Used to add auxiliary informative text to a dialog.
 * </p>
 */
public class TextParameterPanel implements Parameter {
	/**
	 * Default value.
	 */
	private String defaultValue;
	/**
	 * The label.
	 */
	private JLabel label;
	/**
	 * The field.
	 */
	private TextField value;
	/**
	 * Is it visible?
	 */
	private boolean visible;
	
	/**
	 * <p>
	 * Constructor of {@code TextParameterPanel}.
	 * </p>
	 * 
	 * @param labelStr
	 *           {@link String} The label text.
	 * @param text
	 *           {@link String} The field text.
	 * @param bBold
	 *           {@code boolean} Bold text?
	 * @param bVisible
	 *           {@code boolean} Is it visible?
	 */
	public TextParameterPanel(final String labelStr,
	                          final String text,
	                          final boolean bBold,
	                          final boolean bVisible) {
		super();
		// Stored first because printDefaultValue later applies it to the field again, together
		// with the stored default.
		visible = bVisible;
		label = Components.getJLabelComponent(labelStr);
		// Derives the bold font from the label's current font, so its family and size stay the
		// same.
		if (bBold) {
			final Font font = label.getFont();
			final Font fontBold = font.deriveFont(Font.BOLD);
			label.setFont(fontBold);
		}
		// The field gets the same visibility flag as the panel.
		value = new TextField(text, bVisible);
	}

	/**
	 * <p>
	 * Constructor of {@code TextParameterPanel} with rules.
	 * </p>
	 * 
	 * @param labelStr
	 *           {@link String} The label text.
	 * @param text
	 *           {@link String} The field text.
	 * @param bBold
	 *           {@code boolean} Bold text?
	 * @param bVisible
	 *           {@code boolean} Is it visible?
	 * @param rule
	 *           {@link RulesField} The rules of the field.
	 */
	public TextParameterPanel(final String labelStr,
	                          final String text,
	                          final boolean bBold,
	                          final boolean bVisible,
	                          final RulesField rule) {
		// Chains to the main constructor first, because setRules writes to the field that
		// constructor creates.
		this(labelStr, text, bBold, bVisible);
		setRules(rule);
	}

	/**
	 * <p>
	 * Add key listener listener.
	 * </p>
	 * 
	 * @param listener
	 *           {@link KeyListener}
	 */
	@Override
	public void addKeyListener(final KeyListener listener) {
		value.addKeyListener(listener);
	}

	/**
	 * <p>
	 * Empty the field.
	 * </p>
	 */
	@Override
	public void emptyField() {
		value.emptyField();
	}

	/**
	 * <p>
	 * Getter of text field text.
	 * </p>
	 * 
	 * @return {@link String}
	 */
	public String getText() {
		return value.getValue();
	}

	/**
	 * <p>
	 * Getter of field of dimension.
	 * </p>
	 * 
	 * @return {@link TextField}
	 */
	public TextField getValue() {
		return value;
	}

	/**
	 * <p>
	 * Can the fields be modified?
	 * </p>
	 * 
	 * @return {@code boolean}
	 */
	@Override
	public boolean isEnable() {
		// Reports enabled only when the label and the field are both enabled.
		return label.isEnabled() && value.isEnabled();
	}

	/**
	 * <p>
	 * Print pop up.
	 * </p>
	 */
	@Override
	public void printPopup() {
		value.printPopup();
	}

	/**
	 * <p>
	 * Set bold.
	 * </p>
	 * 
	 * @param bBold
	 *           {@code boolean}
	 */
	@Override
	public void setBold(final boolean bBold) {
		final Font font = label.getFont();
		// Builds a new font from the current name and integer size, bold or plain as asked. Unlike
		// deriveFont in the constructor, other attributes of the current font are not carried
		// over.
		final Font newFont = new Font(font.getName(), bBold ? Font.BOLD : Font.PLAIN, font.getSize());
		label.setFont(newFont);
	}

	/**
	 * <p>
	 * Set default value with {@code AbstractParamField}.
	 * </p>
	 * 
	 * @param param
	 *           {@link AbstractParamField}
	 */
	@Override
	public void setDefaultVal(final AbstractParamField param) {
		// Only a TextField supplies a default. Any other parameter type leaves both the stored
		// default and the field unchanged.
		if (param instanceof TextField) {
			defaultValue = ((TextField) param).getValue();
			printDefaultValue();
		}
	}

	/**
	 * <p>
	 * Set is enable.
	 * </p>
	 * 
	 * @param bEnable
	 *           {@code boolean}
	 */
	@Override
	public void setEnabled(final boolean bEnable) {
		label.setEnabled(bEnable);
		value.setEnabled(bEnable);
		// Every call empties the field, whether it enables or disables it, so any typed text is
		// lost.
		value.emptyField();
	}

	/**
	 * <p>
	 * Setter of the label.
	 * </p>
	 * 
	 * @param labelS
	 *           {@link JLabel}
	 */
	public void setLabel(final JLabel labelS) {
		// Only the reference changes. Later calls to isEnable, setEnabled and setLabel(String) act
		// on this label.
		label = labelS;
	}
	
	/**
	 * <p>
	 * Setter of the label text.
	 * </p>
	 * 
	 * @param labelStr
	 *           {@link String}
	 */
	@Override
	public void setLabel(final String labelStr) {
		label.setText(labelStr);
	}
	
	/**
	 * <p>
	 * Setter of text field text.
	 * </p>
	 * 
	 * @param text
	 *           {@link String}
	 */
	public void setText(final String text) {
		value.setText(text);
	}
	
	/**
	 * <p>
	 * Set value with {@code AbstractParamField}.
	 * </p>
	 * 
	 * @param param
	 *           {@link AbstractParamField}
	 */
	@Override
	public void setVal(final AbstractParamField param) {
	}
	
	/**
	 * <p>
	 * Setter of field of dimension.
	 * </p>
	 * 
	 * @param newValue
	 *           {@link TextField}
	 */
	public void setValue(final TextField newValue) {
		// Later calls act on newValue. Rules, listeners and defaults applied earlier stay on the
		// previous field object.
		value = newValue;
	}

	/**
	 * <p>
	 * Set is visible.
	 * </p>
	 * 
	 * @param bVisible
	 *           {@code boolean}
	 */
	@Override
	public void setVisible(final boolean bVisible) {
		// Changing visibility also pushes the stored default value to the field again.
		visible = bVisible;
		printDefaultValue();
	}

	/**
	 * <p>
	 * Validate rules.
	 * </p>
	 */
	@Override
	public boolean validateRules() {
		return value.validateRules();
	}

	/**
	 * <p>
	 * Getter of the label.
	 * </p>
	 * 
	 * @return {@link JLabel}
	 */
	JLabel getLabel() {
		return label;
	}

	/**
	 * <p>
	 * Print default value.
	 * </p>
	 */
	private void printDefaultValue() {
		// The default stays null until setDefaultVal receives a TextField. Visibility is applied
		// after the default value.
		value.setDefaultValue(defaultValue);
		value.setVisible(visible);
	}

	/**
	 * <p>
	 * Set rules.
	 * </p>
	 * 
	 * @param rule
	 *           {@link RulesField}
	 */
	private void setRules(final RulesField rule) {
		value.setRules(rule);
	}	
}
