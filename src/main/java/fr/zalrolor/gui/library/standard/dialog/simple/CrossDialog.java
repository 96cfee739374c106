package fr.zalrolor.gui.library.standard.dialog.simple;

import fr.zalrolor.gui.library.standard.combobox.ComboBoxLines;
import fr.zalrolor.gui.library.standard.dialog.base.AbstractDialogUnit;
import fr.zalrolor.gui.library.standard.dialog.panel.AbstractParamUnitPanel;
import fr.zalrolor.gui.library.standard.dialog.panel.LongueurParameterPanel;
import fr.zalrolor.gui.library.standard.dialog.panel.ParametersKeepPanel;
import fr.zalrolor.gui.library.standard.dialog.panel.ParametersPanel;
import fr.zalrolor.gui.library.standard.dialog.panel.RuleField;
import fr.zalrolor.kernel.data.ListLine;
import fr.zalrolor.kernel.data.NewLine;
import fr.zalrolor.kernel.data.NewLineDouble;
import fr.zalrolor.kernel.definition.line.AbstractDefLine;
import fr.zalrolor.kernel.definition.line.DefLineDot;
import fr.zalrolor.kernel.translation.AbstractTranslation;

import java.awt.Dimension;
import java.awt.Frame;

import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * <p>
 * Dialog box to create a cross.
 * </p>
 */
public class CrossDialog extends AbstractDialogUnit {
	/**
	 * Id of class for serialization.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Id parameter.
	 */
	private static final int PARAM_MAX = 2;
	/**
	 * Id value width parameter.
	 */
	private static final int CROSS_WIDTH = 0;
	/**
	 * Id value height parameter.
	 */
	private static final int CROSS_HEIGHT = 1;
	/**
	 * Panel that stores the check boxes.
	 */
	private ParametersKeepPanel keepPanel;
	/**
	 * Stores the combo box of the choice of the dot line.
	 */
	private final ComboBoxLines choiceLineComboBox;
	
	/**
	 * <p>
	 * Constructor of {@code CrossDialog}.
	 * </p>
	 * 
	 * @param parent
	 *           {@link Frame}
	 * @param sUnit
	 *           {@link String}
	 * @param penThickness
	 *           {@code double}
	 * @param newLine
	 *           {@link NewLine}
	 * @param definitionTrace
	 *           {@link NewLineDouble}
	 */
	public CrossDialog(final Frame parent,
	                   final String sUnit,
	                   final double penThickness,
	                   final NewLine newLine,
	                   final NewLineDouble definitionTrace) {
		super(parent, AbstractTranslation.getInstance().translateStr("Création d’une croix"), sUnit);
		// The line types offered in the combo box come from this list.
		final ListLine listLine = newLine.getListLine();
		
		// Built before init() because createClientPanel adds it to the layout. It preselects
		// DefLineDot.LINE_020_MIXTE and is sized 170 by 45 pixels.
		choiceLineComboBox = new ComboBoxLines(listLine, null, DefLineDot.LINE_020_MIXTE, penThickness, new Dimension(170, 45));
		// Two slots, CROSS_WIDTH = 0 and CROSS_HEIGHT = 1, filled in createClientPanel.
		setParamsTab(new AbstractParamUnitPanel[PARAM_MAX]);
		init();
	}
	
	/**
	 * <p>
	 * Getter of the mode.
	 * </p>
	 * 
	 * @return {@link boolean}
	 */
	public boolean getCheck() {
		// Reads the check box of keepPanel. That panel is nested inside the returned component,
		// not returned itself.
		return keepPanel.getCheckValue();
	}
	/**
	 * <p>
	 * Returns the line type selected in the combo box.
	 * </p>
	 * 
	 * @return {@link AbstractDefLine}
	 */
	public AbstractDefLine getDefinitionLineSelected() {
		return choiceLineComboBox.getSelected();
	}

	/**
	 * <p>
	 * Getter of the length of the cross's height.
	 * </p>
	 * 
	 * @return {@code double}
	 */
	public double getValueHeight() {
		// Height comes from slot 1 and width from slot 0. Swapping the index constants swaps the
		// two values.
		return ((LongueurParameterPanel) getParamsTab()[CROSS_HEIGHT]).getValueInMillis();
	}

	/**
	 * <p>
	 * Getter of the length of the cross's width.
	 * </p>
	 * 
	 * @return {@code double}
	 */
	public double getValueWidth() {
		return ((LongueurParameterPanel) getParamsTab()[CROSS_WIDTH]).getValueInMillis();
	}
	
	/**
	 * <p>
	 * Creates a panel with parameters.
	 * </p>
	 *
	 * @return {@link JComponent}
	 */
	@Override
	protected JComponent createClientPanel(final String sUnit) {
		final AbstractTranslation translation = AbstractTranslation.getInstance();
		getParamsTab()[CROSS_WIDTH] = new LongueurParameterPanel(translation.translateStr("Valeur de la largeur"),
		                                                         sUnit);
		// A single RuleField instance is later added to both the width and height rule lists, so
		// the same check applies to both.
		getParamsTab()[CROSS_HEIGHT] = new LongueurParameterPanel(translation.translateStr("Valeur de la hauteur"),
		                                                          sUnit);
		// Create the panel that stores the combo box of the line types
		final JPanel comboPanel = new JPanel();
		// The combo box sits in its own panel so it forms one row above the parameters.
		comboPanel.add(choiceLineComboBox);
		
		// Create rule about the width and height parameter
		final RuleField rule = new RuleField(RuleField.TYPE_DOUBLE,
		                                     RuleField.OP_DIFF,
		                                     "0.0",
		                                     translation.translateStr("Le champ ne peut pas prendre la valeur 0.0"));
		((LongueurParameterPanel) getParamsTab()[CROSS_WIDTH]).getRules().add(rule);
		((LongueurParameterPanel) getParamsTab()[CROSS_HEIGHT]).getRules().add(rule);
				
		// Create the panel
		keepPanel = new ParametersKeepPanel(getParamsTab(), ParametersPanel.ALIGN_SECTION);
		// BoxLayout on the Y axis stacks the combo row above keepPanel. The field keepPanel still
		// lets getCheck reach the nested panel.
		final JPanel clientPanel = new JPanel();
		clientPanel.setLayout(new BoxLayout(clientPanel, BoxLayout.Y_AXIS));
		clientPanel.add(comboPanel);
		clientPanel.add(keepPanel);
		return clientPanel;
	}
}
