package fr.zalrolor.gui.library.standard.dialog.specific;

import fr.zalrolor.gui.library.standard.dialog.base.AbstractDialog;
import fr.zalrolor.kernel.dimension.Sens;
import fr.zalrolor.kernel.dimension.TypeDim;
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
 * <p>The purpose of this class is a dialog box implementation to configure a dimension.</p>
 */
public class SelectDimTypeDialog extends AbstractDialog
{
	/** Serial id.	*/
	private static final long serialVersionUID = 1L;
  // -----------
	// -- Members.
	// -----------
	
	/** Type button group */
	private final ButtonGroup buttonGroup;
	/** Value button group */
	private final ButtonGroup buttonGroupValue;
	/** Reverse sense. */
	private final JCheckBox sensCheckBox;
	/** Horizontal type*/
	private final JRadioButton typeHor;
	/** Oblic type	*/
	private final JRadioButton typeOblic;
	/** Vertical type*/
	private final JRadioButton typeVer;
	/** Adjustment button */
	private final JRadioButton valueAdjust;
	/** Alone button */
	private final JRadioButton valueAlone;
	/** Tolerance button */
	private final JRadioButton valueTolerence;
 
	
  // -------------------------------
  // -- Class public Constructors. --
  // -------------------------------
  /** <p>The purpose of this constructor is To create an instance of <code>SelectDimTypeDialog</code>.</p>
	 * @param frame is the main frame.
   */
	public SelectDimTypeDialog(final Frame frame)
	{
    // Mother constructor.
	  super(frame, AbstractTranslation.getInstance().translateStr("Cotation rectiligne"));
	  // Members initialization.
	  // The button group.
	  this.buttonGroup = new ButtonGroup();
	  // The button group.
	  this.buttonGroupValue = new ButtonGroup();
	  // Reverse sense. 
	  this.sensCheckBox = new JCheckBox();
	  // All buttons exist before init(), because createClientPanel and the getters dereference
	  // them.
	  this.typeHor = new JRadioButton();
	  this.typeOblic = new JRadioButton();
	  this.typeVer= new JRadioButton();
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
  
  /** <p>The purpose of this method is to bring the dimension type.</p>
	 * @return the dimension type.
   */
  public TypeDim getTypeDim()
  {
  	// UNDEFINED is returned only when no type is selected, which is before createClientPanel
  	// selects typeHor by default.
  	TypeDim typeDim = TypeDim.UNDEFINED;
  	// The test order does not matter, since the group allows at most one selected button.
  	if (this.typeOblic.isSelected())
		{
  		typeDim = TypeDim.OBLIC;
		}
  	else if (this.typeVer.isSelected())
		{
  		typeDim = TypeDim.VERTICALE;
		}
  	else if (this.typeHor.isSelected())
		{
  		typeDim = TypeDim.HORIZONTALE;
		}
  	return typeDim;
  }
  
  /** <p>The purpose of this method is to return the value type.</p>
	 * @return The value type.
   */
  public Value getValue()
  {
  	// Initialize with the default return value.
  	Value value = Value.TOLERANCE;
  	// TOLERANCE is also the result when nothing is selected. After createClientPanel, the group
  	// always keeps one selected.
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
  	// ===================================
  	// Type button definition
  	// ===================================
  	this.typeOblic.setText(AbstractTranslation.getInstance().translateStr("Cotation oblique"));
  	this.typeHor.setText(AbstractTranslation.getInstance().translateStr("Cotation horizontale"));
  	this.typeVer.setText(AbstractTranslation.getInstance().translateStr("Cotation verticale"));
  	// Grouping them.
  	this.buttonGroup.add(this.typeHor);
  	this.buttonGroup.add(this.typeVer);
  	this.buttonGroup.add(this.typeOblic);
  	// Default selection.
  	this.buttonGroup.setSelected(this.typeHor.getModel(), true);
  	// ====================================
  	// Value button definition
  	// ===================================
  	this.valueTolerence.setText(AbstractTranslation.getInstance().translateStr("Tolérance"));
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
  	// Layout rows: 0 to 2 for type, 3 to 5 for value, 6 for reverse sense. A 20-pixel top inset
  	// starts each block.
  	buttonsPane.add(this.typeHor, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0,
        GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, new Insets(20, 15, 0, 0), 0, 0));
  	buttonsPane.add(this.typeVer, new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0,
        GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, new Insets(0, 15, 0, 0), 0, 0));
  	buttonsPane.add(this.typeOblic, new GridBagConstraints(0, 2, 1, 1, 1.0, 0.0,
        GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, new Insets(0, 15, 0, 0), 0, 0));
  	buttonsPane.add(this.valueTolerence, new GridBagConstraints(0, 3, 1, 1, 1.0, 0.0,
        GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, new Insets(20, 15, 0, 0), 0, 0));
  	buttonsPane.add(this.valueAdjust, new GridBagConstraints(0, 4, 1, 1, 1.0, 0.0,
        GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, new Insets(0, 15, 0, 0), 0, 0));
  	buttonsPane.add(this.valueAlone, new GridBagConstraints(0, 5, 1, 1, 1.0, 0.0,
        GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, new Insets(0, 15, 0, 0), 0, 0));
  	buttonsPane.add(this.sensCheckBox, new GridBagConstraints(0, 6, 1, 1, 1.0, 0.0,
        GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, new Insets(20, 15, 20, 0), 0, 0));
  	// Adding to the main panel
  	dialogPane.add(buttonsPane);
  	return dialogPane;
  }
}
