package fr.zalrolor.gui.library.standard.dialog.specific;

import fr.zalrolor.gui.library.standard.dialog.base.AbstractDialog;
import fr.zalrolor.gui.library.standard.dialog.panel.AbstractParamUnitPanel;
import fr.zalrolor.gui.library.standard.dialog.panel.LongueurParameterPanel;
import fr.zalrolor.gui.library.standard.dialog.panel.ParametersPanel;
import fr.zalrolor.gui.library.standard.dialog.panel.RuleField;
import fr.zalrolor.gui.library.standard.screen.Components;
import fr.zalrolor.kernel.data.GridView;
import fr.zalrolor.kernel.document.DocVisuInfo;
import fr.zalrolor.kernel.translation.AbstractTranslation;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JSeparator;

/** 
 * <p>The purpose of this class is a dialog box edition to give characteristics of the grid.</p>
 */
public class GridDialog extends AbstractDialog
{
	// -----------------------
	// -- Constant members. --
	// -----------------------
  /** Contraintes de placement des composants dans le panel. Position de la case d'activation */
	private static final GridBagConstraints CONST_GRID_ACTIVE = new GridBagConstraints();
	/** Contraintes de placement des composants dans le panel. Position de la case de visualisation */
	private static final GridBagConstraints CONST_GRID_VISU = new GridBagConstraints();
	/** Contraintes de placement des composants dans le panel. Position de la case d'aimantation */
	private static final GridBagConstraints CONST_GRID_MAGNET = new GridBagConstraints();
	/** Contraintes de placement des composants dans le panel. Position du séparateur */
	private static final GridBagConstraints CONST_GRID_SEP = new GridBagConstraints();
	/** Contraintes de placement des composants dans le panel. Position du panneau paramètres */
	private static final GridBagConstraints CONST_GRID_VALUE = new GridBagConstraints();
	
	/**
	 * Shared by every GridDialog; the five rows 0 to 4 stack in one column. GridBagLayout keeps
	 * its own copy of the constraints passed to add, so these must not be changed after the static
	 * block.
	 */
	static
	{
		// Constraints definition.  
	  CONST_GRID_ACTIVE.gridwidth = 1;
	  CONST_GRID_ACTIVE.gridheight = 1;
	  CONST_GRID_ACTIVE.gridx = 0;
	  CONST_GRID_ACTIVE.gridy = 0;
	  // The activation box uses a left inset of 10; the boxes below use 30 so they appear indented
	  // under it.
	  CONST_GRID_ACTIVE.insets = new Insets(10, 10, 5, 10);
	  CONST_GRID_ACTIVE.anchor = GridBagConstraints.NORTH;
	  CONST_GRID_ACTIVE.fill = GridBagConstraints.HORIZONTAL;
	  CONST_GRID_ACTIVE.weightx=1.0f;
	  CONST_GRID_ACTIVE.weighty=0.0f;
	  
	  // Constraints definition.  
	  CONST_GRID_VISU.gridwidth = 1;
	  CONST_GRID_VISU.gridheight = 1;
	  CONST_GRID_VISU.gridx = 0;
	  CONST_GRID_VISU.gridy = 1;
	  // The small bottom inset here and top inset on the magnet row keep these two sub-options
	  // close together.
	  CONST_GRID_VISU.insets = new Insets(5, 30, 2, 10);
	  CONST_GRID_VISU.anchor = GridBagConstraints.CENTER;
	  CONST_GRID_VISU.fill = GridBagConstraints.BOTH;
	  CONST_GRID_VISU.weightx=1.0f;
	  CONST_GRID_VISU.weighty=0.0f;
	  
	  // Constraints definition.  
	  CONST_GRID_MAGNET.gridwidth = 1;
	  CONST_GRID_MAGNET.gridheight = 1;
	  CONST_GRID_MAGNET.gridx = 0;
	  CONST_GRID_MAGNET.gridy = 2;
	  CONST_GRID_MAGNET.insets = new Insets(2, 30, 5, 10);
	  CONST_GRID_MAGNET.anchor = GridBagConstraints.CENTER;
	  CONST_GRID_MAGNET.fill = GridBagConstraints.BOTH;
	  CONST_GRID_MAGNET.weightx=1.0f;
	  CONST_GRID_MAGNET.weighty=0.0f;
	  
	  // Constraints definition.  
	  CONST_GRID_SEP.gridwidth = 1;
	  CONST_GRID_SEP.gridheight = 1;
	  CONST_GRID_SEP.gridx = 0;
	  CONST_GRID_SEP.gridy = 3;
	  CONST_GRID_SEP.insets = new Insets(5, 30, 5, 10);
	  CONST_GRID_SEP.anchor = GridBagConstraints.SOUTH;
	  CONST_GRID_SEP.fill = GridBagConstraints.HORIZONTAL;
	  CONST_GRID_SEP.weightx=1.0f;
	  CONST_GRID_SEP.weighty=0.0f;
	  
	  // Constraints definition.  
	  CONST_GRID_VALUE.gridwidth = 1;
	  CONST_GRID_VALUE.gridheight = 1;
	  CONST_GRID_VALUE.gridx = 0;
	  CONST_GRID_VALUE.gridy = 4;
	  // The parameters panel uses a smaller left inset than the check boxes, with no top or bottom
	  // margin.
	  CONST_GRID_VALUE.insets = new Insets(0,10,0,0);
	  CONST_GRID_VALUE.anchor = GridBagConstraints.SOUTH;
	  CONST_GRID_VALUE.fill = GridBagConstraints.HORIZONTAL;
	  CONST_GRID_VALUE.weightx=1.0f;
	  CONST_GRID_VALUE.weighty=0.0f;
	}
  /** Serial Id.	*/
	private static final long serialVersionUID = 1L;

	// -----------
	// -- Members.
	// -----------  
	/** grid. */  
	private final GridView grid;
	/** Resolution */
	private final double resolution;
	/** Grid active. */
	private final JCheckBox activeGrid;
	/** Grid visualization configuration */
	private final JCheckBox visuGrid;
	/** Grid magnetisation */
	private final JCheckBox magnetGrid;
	/** Separation line */ 
	private final JSeparator separator;
	/** Panneau de dessin */
  private final DrawPanel drawPanel;  
  

  // -------------------------------
  // -- Class public Constructors. --
  // -------------------------------
	/** <p>The purpose of this constructor is To create an instance of <code>GridDialog</code>.</p>
	 * @param frame is the main frame.
	 * @param grid is the grid reference.
	 * @param resolution is the screen resolution.
	 * @param valueMm grid value in millimeters.
	 */
  @edu.umd.cs.findbugs.annotations.SuppressWarnings("PRMC_POSSIBLY_REDUNDANT_METHOD_CALLS")
	public GridDialog(final Frame frame, final GridView grid, final double resolution,
			final double valueMm)
	{
    // Mother constructor.
	  super(frame, AbstractTranslation.getInstance().translateStr("Paramétrage de la grille"));
	  // Kept only to build the preview's DocVisuInfo in DrawPanel.
	  this.resolution = resolution;
	  // Initialization.
	  this.grid = grid;
	  final AbstractTranslation translation = AbstractTranslation.getInstance();
	  // Parameters panel creation.
    setParamsTab(new AbstractParamUnitPanel [1]);
    // The parameter table holds exactly one LongueurParameterPanel at index 0; treatOkButton,
    // treatActiveGrid and DrawPanel all cast index 0 to that type.
    getParamsTab() [0] = new LongueurParameterPanel(translation.translateStr("Pas"), valueMm, "mm");
    // Adding value rule
    final RuleField rule = new RuleField(RuleField.TYPE_DOUBLE, RuleField.OP_DIFF, "0.0", translation.translateStr("Le champ ne peut pas "
						+ "prendre la valeur 0.0"));		
		((LongueurParameterPanel)getParamsTab()[0]).getRules().add(rule);
		
		// Components initialization
		activeGrid = Components.getJCheckBox();
		// Every component is assigned before init() and init(grid), because treatActiveGrid and
		// the panel builders dereference them.
		visuGrid = Components.getJCheckBox();
		magnetGrid = Components.getJCheckBox();
		separator = new JSeparator();
		drawPanel = new DrawPanel();
		// Creation of the graphic aspect.
		init();
		// Copies the grid flags into the boxes, then treatActiveGrid sets the enabled states and
		// the OK button from them.
		init(this.grid);
	}
  
  /** <p>The purpose of this method is to manage the actions which occur on the buttons and the
   * check boxes.</p>
   * @param event is the global event.
   */
  @Override
  public void actionPerformed(final ActionEvent event)
  {
  	// We add the mother class tasks.
  	super.actionPerformed(event);
  	// Check box management.
  	final Object source = event.getSource();
  	// Other sources, such as the dialog buttons, are handled by the superclass call above. The
  	// boxes are matched by identity.
  	if (source instanceof JCheckBox)
  	{
  		final JCheckBox checkBox = (JCheckBox) source;
  		if (checkBox == activeGrid)
  		{
  			treatActiveGrid();
  		}
  		else if (checkBox == visuGrid )
  		{
  			treatVisualizationGrid();
  		}
  		else if (checkBox == magnetGrid)
  		{
  			treatMagnetGrid();
  		}
  	}
  }

  @Override
  public void keyReleased(final KeyEvent event)
  {
  	// Repaints after each key so the preview follows the step value as it is typed, before OK is
  	// pressed.
  	super.keyReleased(event);
  	// Drawing.
  	this.drawPanel.repaint();
  }
  
  @Override
  protected JPanel createClientPanel()
  {
  	// Main panel creation. 
  	final JPanel clientPanel = new JPanel();
  	// Two equal columns: settings on the left, grid preview on the right.
  	clientPanel.setLayout(new GridLayout(1,2));
  	final JPanel panel = createConfigurationPanel();
  	final JPanel panelVisu = createVisualizationPanel();
  	clientPanel.add(panel);
  	clientPanel.add(panelVisu);
  	return clientPanel;
  }
  
  @Override
  protected void treatOkButton()
  {
  	// We add the mother class tasks: OK is accepted only while its button is enabled.
  	super.treatOkButton();
  	if (!isOK())
  	{
  		return;
  	}
  	// Initialization of grid data.
  	this.grid.setActive(this.activeGrid.isSelected());
  	// The grid is only written here; cancelling leaves it as it was.
  	this.grid.setVisualization(this.visuGrid.isSelected());
  	this.grid.setMagnet(this.magnetGrid.isSelected());
  	// Reads the step in millimetres, converted by the panel from whatever unit it shows.
  	final LongueurParameterPanel lengthPanel = (LongueurParameterPanel) getParamsTab() [0];
  	final double valueMm = lengthPanel.getValueInMillis();
  	this.grid.setValue(valueMm);
  }

  // -----------------------------
  // -- Class Accessors. --
  // -----------------------------

	/** <p>The purpose of this method is to bring back the JCheckBox corresponding to the grid
	 * activation.</p>
	 * @return the JCheckBox corresponding to the grid activation.
	 */
	JCheckBox getActiveGrid()
	{
		// These accessors are package-private so the inner DrawPanel can read the live box states
		// and resolution.
		return this.activeGrid;
	}
	
	/** <p>The purpose of this method is to bring back the resolution of the screen.</p>
	 * @return the resolution of the screen.
	 */
	double getResolution()
	{
		return this.resolution;
	}

	/** <p>The purpose of this method is to bring back the JCheckBox corresponding to the grid
	 * visualization.</p>
	 * @return the JCheckBox corresponding to the grid visualization.
	 */
	JCheckBox getVisuGrid()
	{
		return this.visuGrid;
	}

	/** <p>The purpose of this method is to create the configuration panel defined by the user.</p>
	 * @return the configuration panel.
	 */
  private JPanel createConfigurationPanel()
  {
  	final JPanel panel = new JPanel();
  	panel.setLayout(new GridBagLayout());
  	final AbstractTranslation translation = AbstractTranslation.getInstance();
  	// Grid activation.  
  	this.activeGrid.setText(translation.translateStr("Grille activée"));
  	// The dialog listens to its own boxes; actionPerformed dispatches on which box fired.
  	this.activeGrid.addActionListener(this);
  	// Grid visualization.  
  	this.visuGrid.setText(translation.translateStr("Visualisation"));
  	this.visuGrid.addActionListener(this);
  	// Magnetisation.
  	this.magnetGrid.setText(translation.translateStr("Aimantation activée"));
  	this.magnetGrid.addActionListener(this);
  	// Parameter panels gathering.
  	final ParametersPanel parametersPanel = new ParametersPanel(getParamsTab(), ParametersPanel.ALIGN_SECTION);
  	// Adding components
  	panel.add(this.activeGrid, CONST_GRID_ACTIVE);
  	panel.add(this.visuGrid, CONST_GRID_VISU);
  	panel.add(this.magnetGrid, CONST_GRID_MAGNET);
  	panel.add(this.separator, CONST_GRID_SEP);
  	// Rows must match the constraint gridy values 0 to 4 defined in the static block.
  	panel.add(parametersPanel, CONST_GRID_VALUE);     // Size panel.  
  	
  	return panel;
  }
  
  /** <p>The purpose of this method is to create the visualization panel defined by the user.</p>
	 * @return the visualization panel.
	 */
  private JPanel createVisualizationPanel()
  {
  	final JPanel panel = new JPanel();
  	// The 10-pixel gaps and border keep the preview frame off the dialog edges.
  	panel.setLayout(new BorderLayout(10,10));
  	panel.setBorder(BorderFactory.createEmptyBorder(10,10,10,10));
  	this.drawPanel.setBackground(Color.WHITE);
  	panel.add(this.drawPanel, BorderLayout.CENTER);
  	return panel;
  }
  
  /** <p>The purpose of this method is to initialize a grid dialog with the specified grid.</p>
   * @param grid is the grid used for initialization.
   */
  private void init(final GridView grid)
  {
  	// Retrieve the grid activation
		final boolean activeGrid = grid.isActive();
		// Retrieve the grid visualization
		final boolean visuGrid = grid.isVisualization();
		// Retrieve the grid magnetisation
		final boolean magnetGrid = grid.isMagnet();
		// Grid activation.  
		this.activeGrid.setSelected(activeGrid);
		// Grid visualization.  
		this.visuGrid.setSelected(visuGrid);
		// Grid magnetisation.  
		this.magnetGrid.setSelected(magnetGrid);
		// Initialization.
		treatActiveGrid();
  }
  
  /** <p>The purpose of this method is to tell whether the dialog holds a change that can be
   * written to the grid: a box or the step differs from the grid, and the step passes its rules.</p>
   * @return true if the validation button may be enabled.
   */
  private boolean isChangeValid()
  {
  	final LongueurParameterPanel parameterPanel = (LongueurParameterPanel) getParamsTab() [0];
  	final boolean changed = this.activeGrid.isSelected() != this.grid.isActive()
  			|| this.visuGrid.isSelected() != this.grid.isVisualization()
  			|| this.magnetGrid.isSelected() != this.grid.isMagnet()
  			|| parameterPanel.getValueInMillis() != this.grid.getValue();
  	return changed && parameterPanel.validateRules();
  }
  
  /** <p>The purpose of this method is to manage the active grid.</p>
   */
  private void treatActiveGrid()
  {
  	final LongueurParameterPanel parameterPanel = (LongueurParameterPanel) getParamsTab() [0];
  	// Disabling the activation box greys out all dependent controls. The OK button set just below
  	// is enabled only while a box or the step differs from the grid and the step is accepted.
  	final boolean selected = this.activeGrid.isSelected();
  	parameterPanel.setEnabled(selected);
		this.visuGrid.setEnabled(selected);
  	this.magnetGrid.setEnabled(selected);
  	this.separator.setEnabled(selected);
  	// We verify the validation button activation.
  	getOkButton().setEnabled(isChangeValid());
  	// Drawing.
  	this.drawPanel.repaint();
  }
  
  /** <p>The purpose of this method is to manage the magnetisation of the grid.</p>
   */
  private void treatMagnetGrid()
  {
  	// We verify the validation button activation.
  	getOkButton().setEnabled(isChangeValid());
  	// Drawing.
  	this.drawPanel.repaint();
  }
  
  /**
   * <p>The purpose of this method is to manage the visualisation activation of the grid.</p>
   */
  private void treatVisualizationGrid()
  {
  	// We verify the validation button activation.
  	getOkButton().setEnabled(isChangeValid());
  	// Drawing.
  	this.drawPanel.repaint();
  }

  // -------------------------------
  // -- Private classes.  --
  // -------------------------------
  /** 
   * <p>The purpose of this class is to visualize the grid.
   */
private class DrawPanel extends JPanel
{

	/** Serial Id.	*/
	private static final long serialVersionUID = 1L;

	/** <p>Constructor of the panel.	*/
	DrawPanel()
	{
		super();
	}   
	
	/**
	 * <p>
	 * The purpose of this method is to draw the frame of the panel and, when the grid is active
	 * and visualized, the grid points.
	 * </p>
	 * 
	 * @param graphics is the graphics context.
	 */
	@Override
	public void paint(final Graphics graphics)
	{
		// The background is painted first, so the frame and points are drawn on top of it.
		super.paint(graphics);
		final Dimension sizePanel = getSize();
		// The caller's color is saved here and restored at the end, so the Graphics leaves in the
		// state it came in.
		final Color currentColor = graphics.getColor();
		graphics.setColor(Color.BLACK);
		// width-1 and height-1 keep the right and bottom edges of the frame inside the panel.
		graphics.drawRect(0,0,sizePanel.width-1, sizePanel.height-1);
		// State retrieving.
		final boolean active = GridDialog.this.getActiveGrid().isSelected();
		// Uses the live box states, not the grid, so the preview shows unconfirmed choices.
		final boolean visualization = GridDialog.this.getVisuGrid().isSelected();
		// If the grid is active and visualization is selected.
		if (active && visualization)
		{
			// Drawing.
			final DocVisuInfo docVisuInfo = new DocVisuInfo(GridDialog.this.getResolution());
			// Retrieving the parameters panel.
			final LongueurParameterPanel parameterPanel = (LongueurParameterPanel)
					GridDialog.this.getParamsTab()[0];
			// Retrieve the grid value entered in the dialog.
			final double gridValue = parameterPanel.getValueInMillis();
			// Size of real grid element on the screen.
			final int sizeElement = 1;
			// Pixel size of one grid step at the dialog's resolution. Zero means nothing is drawn,
			// which also avoids a zero step that would never end the loops below.
			final int gridSize = docVisuInfo.getPoints(sizeElement, gridValue);
			if (gridSize != 0)
			{
				// The step is a multiple of the grid size of at least 10 points.
				int step = gridSize;
				// The spacing is the smallest multiple of gridSize that is at least 10. For
				// example, gridSize 3 gives 3, 6, 9, then 12, which is used. A gridSize of 10 or
				// more is used as is.
				int baseStep = step;
				int i = 0;
				while (step < 10)
				{
					i++;
					step = baseStep * i;
				}
				graphics.setColor(Color.BLUE);
				// For all points and all lines we draw a point.
				for (int x=0; x<sizePanel.width; x += step)
				{
					// Both axes use step, so the points always form a square lattice.
					for (int y=0; y<sizePanel.height; y += step)
					{

						// Each point is a 3-pixel cross. At x 0 or y 0, part of the cross lies
						// outside the panel and is clipped.
						graphics.drawLine(x-1, y, x+1, y);
						graphics.drawLine(x, y-1, x, y+1);
					}
				}
			}
		}
		// Interface color.
		graphics.setColor(currentColor);
	}

}


}
