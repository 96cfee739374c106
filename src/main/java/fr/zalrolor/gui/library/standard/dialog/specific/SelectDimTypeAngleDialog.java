package fr.zalrolor.gui.library.standard.dialog.specific;

import fr.zalrolor.gui.library.standard.dialog.base.AbstractDialog;
import fr.zalrolor.kernel.dimension.Sens;
import fr.zalrolor.kernel.dimension.Value;
import fr.zalrolor.kernel.translation.AbstractTranslation;

import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/** 
 * <p>The purpose of this class is a dialog box implementation to configure an angular dimension.</p>
 */
public class SelectDimTypeAngleDialog extends AbstractDialog
{
	/** Serial id.	*/
	private static final long serialVersionUID = 1L;
  // -----------
	// -- Members.
	// -----------
	
	/** Value button group */
	private final ButtonGroup buttonGroupValue;
	/** Reverse sense. */
	private final JCheckBox sensCheckBox;
	/** Adjustment button */
	private final JRadioButton valueAdjust;
	/** Alone button */
	private final JRadioButton valueAlone;
	/** Tolerance button */
	private final JRadioButton valueTolerence;
 
	
  // -------------------------------
  // -- Class public Constructors. --
  // -------------------------------
  /** <p>The purpose of this constructor is To create an instance of <code>SelectDimTypeAngleDialog</code>.</p>
	 * @param frame is the main frame.
   */
  public SelectDimTypeAngleDialog(final Frame frame)
	{
    // Mother constructor.
  	super(frame, AbstractTranslation.getInstance().translateStr("Cotation angulaire"));
	  // Members initialization.
	  // The button group.
	  this.buttonGroupValue = new ButtonGroup();
	  // Reverse sense. 
	  this.sensCheckBox = new JCheckBox();
	  // All buttons exist before init(), because createClientPanel and the getters dereference
	  // them.
	  this.valueAdjust = new JRadioButton();
	  this.valueAlone = new JRadioButton();
	  this.valueTolerence = new JRadioButton();
	  // Initialization.
	  init();
	}
  
  // -----------------------------
  // -- Class public Accessors. --
  // -----------------------------
  /** <p>The purpose of this method is to bring the dimension orientation.</p>
	 * @return the dimension orientation.
   */
  public Sens getSens()
  {
  	// Retrieving the default value.
  	Sens sens = Sens.NORMAL;
  	// NORMAL unless the reverse-sense box is checked.
  	if (this.sensCheckBox.isSelected())
		{
  		sens = Sens.INVERS;
		}
  	return sens;
  }
  
  /** <p>The purpose of this method is to return the value type.</p>
	 * @return The value type.
   */
  public Value getValue()
  {
  	// Initialize with the default return value.
  	Value value = Value.TOLERANCE;
  	// TOLERANCE is also the result when no button is selected, which happens only before
  	// createClientPanel sets the default. After that, the group always keeps exactly one selected.
  	if (this.valueTolerence.isSelected() )
		{
  		value = Value.TOLERANCE;
		}
  	else if (this.valueAdjust.isSelected() )
		{
  		value = Value.ADJUST;
		}
  	else if (this.valueAlone.isSelected() )
		{
  		value = Value.NOMINAL;
		}
  	return value;
  }
	  
  @Override
  protected JPanel createClientPanel()
  {
  	// Creating the main panel
  	final JPanel dialogPane = new JPanel();
  	// Layout creation.  
  	dialogPane.setLayout(new BoxLayout(dialogPane, BoxLayout.Y_AXIS));
  	// ====================================
  	// Value button definition
  	// ===================================
  	this.valueTolerence.setText(AbstractTranslation.getInstance().translateStr("Tolérance"));
  	// Added to one ButtonGroup below, so at most one of the three can be selected.
  	this.valueAdjust.setText(AbstractTranslation.getInstance().translateStr("Ajustement"));
  	this.valueAlone.setText(AbstractTranslation.getInstance().translateStr("Cote nominale"));
  	//Grouping them.
  	this.buttonGroupValue.add(this.valueTolerence);
  	this.buttonGroupValue.add(this.valueAdjust);
  	this.buttonGroupValue.add(this.valueAlone);
  	// Default selection.
  	this.buttonGroupValue.setSelected(this.valueTolerence.getModel(), true);
  	// Reverse sense.  
  	this.sensCheckBox.setText(AbstractTranslation.getInstance().translateStr("Sens inverse"));
  	// We group the buttons in a single panel.
  	final JPanel buttonsPane = new JPanel();
  	buttonsPane.setLayout(new GridBagLayout());
  	// Rows start at 3 to match the value rows of SelectDimTypeDialog. GridBagLayout gives the
  	// unused rows 0 to 2 no height.
  	buttonsPane.add(this.valueTolerence, new GridBagConstraints(0, 3, 1, 1, 1.0, 0.0,
        GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, new Insets(20, 15, 0, 0), 0, 0));
  	buttonsPane.add(this.valueAdjust, new GridBagConstraints(0, 4, 1, 1, 1.0, 0.0,
        GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, new Insets(0, 15, 0, 0), 0, 0));
  	buttonsPane.add(this.valueAlone, new GridBagConstraints(0, 5, 1, 1, 1.0, 0.0,
        GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, new Insets(0, 15, 0, 0), 0, 0));
  	// The 20-pixel top and bottom insets set the check box apart from the radio buttons.
  	buttonsPane.add(this.sensCheckBox, new GridBagConstraints(0, 6, 1, 1, 1.0, 0.0,
        GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, new Insets(20, 15, 20, 0), 0, 0));
  	// Adding to the main panel
  	dialogPane.add(buttonsPane);
  	return dialogPane;
  }
}
