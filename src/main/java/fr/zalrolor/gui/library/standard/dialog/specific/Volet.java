package fr.zalrolor.gui.library.standard.dialog.specific;

import fr.zalrolor.gui.library.standard.verticallabel.VerticalLabelUI;
import fr.zalrolor.kernel.translation.AbstractTranslation;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * <p>The purpose of this class is to create a data window.</p>
 */
public class Volet extends JPanel implements ChangeListener, ActionListener, ComponentListener
{
	// -----------------------
	// -- Constant members. --
	// -----------------------

	/** Button display. */
	private static final String BUTTON = ">>";
	/** Font info. */
	private static final Font FONT_TITLE = new Font("ARIAL",Font.BOLD, 20);
	/** Font info. */
	private static final Font FONT = new Font("ARIAL",Font.BOLD, 14);
	/** Space for title. */
	private static final String SPACE = "    ";
	/** Border of the button. */
	private static final int BORDER = 10;
	    /** Default size. */
    private static final Dimension PREFERRED_SIZE = new Dimension(400,250);
  /** Serial Id.	*/
	private static final long serialVersionUID = 1L;
	
	/**
	 * Volet width
	 */
	private static final int VOLET = 50;
	
	// -----------
	// -- Members.
	// -----------

	/** Volet visibility. */
	private boolean bVisible;

	/** Button for visibility. */
	private final JButton jButtonVisible;

	/** Each panel. */
	private final List<JComponent> listPanel;

	/** Tabbed pane holding the panels. */
	private final JTabbedPane tabbedPane;
	
	/** Title. */
	private final JLabel title;

	// -------------------------------------------------------------
	// -- Constructors Declaration.
	// -------------------------------------------------------------  
	/** <p>
	 * This is the default constructor.
	 * </p>
	 */
	public Volet()
	{
		// The panel listens to its own resize events.
		super();
		// Always call for window resizing.
		addComponentListener(this);
		// We create the button for visibility modification.
		this.jButtonVisible = new JButton();
		// ">>" is shown while the content is displayed; "<<" is shown while it is collapsed.
		this.jButtonVisible.setText(BUTTON);
		this.jButtonVisible.addActionListener(this);
		// Each component.
		this.listPanel = new ArrayList<>();
		// For the moment the volet is visible.
		this.bVisible = true;
		// Creation of the title.
		this.title = new JLabel();
		// Translation is used.
		this.title.setText(AbstractTranslation.getInstance().translateStr("Volet Visualisation"));
		// Title font.
		this.title.setFont(FONT_TITLE );
		this.title.setVerticalAlignment(SwingConstants.CENTER);
		this.title.setHorizontalAlignment(SwingConstants.CENTER);
		// The main panel creation.
	  final JPanel panel = new JPanel();
	  panel.setLayout(new GridBagLayout());
	  // The button has zero weight and keeps its natural size; the title takes all remaining
	  // width.
	  panel.add(this.jButtonVisible, new GridBagConstraints(0, 0, 1, 1, 0, 0,
				    GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
				    new Insets(BORDER, BORDER, BORDER, 0), 0, 0));
	  panel.add(this.title, new GridBagConstraints(1, 0, 1, 1, 1.0, 1.0,
				    GridBagConstraints.CENTER, GridBagConstraints.VERTICAL,
				    new Insets(0, 0, 0, 0), 0, 0));
	  // The tabbed pane.
	  this.tabbedPane = new JTabbedPane(SwingConstants.RIGHT);
	  // Each tab change rewrites the title from the selected tab's label.
	  this.tabbedPane.addChangeListener(this);
		// main layout.
		setLayout(new GridBagLayout());
		this.add(panel, new GridBagConstraints(0, 0, 1, 1, 0, 0, 
				GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
		// Component placement.
		this.add(this.tabbedPane, new GridBagConstraints(0, 1, 1, 1, 1, 1, 
				GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
		// Size definition.
		this.setMinimumSize(PREFERRED_SIZE);
		// Minimum, current and preferred size are all 400x250, so a layout cannot shrink the panel
		// below that.
		this.setSize(PREFERRED_SIZE);
		this.setPreferredSize(PREFERRED_SIZE);
	}

	/**
	 * <p>
	 * The purpose of this method is to manage button clicks.
	 * </p>
	 * 
	 * @param event
	 *          is the action event.
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	@Override
	public void actionPerformed(final ActionEvent event)
	{
		// Get the button source.
		final JButton source = (JButton) event.getSource();
		// Is it the visible button.
		if (source == this.jButtonVisible)
		{
			// We make the components visible when hidden, hidden when visible; visible records the
			// new state.
			visible(!this.bVisible);
		}
	}

	/**
	 * <p>
	 * The purpose of this method is to add a new component.
	 * </p>
	 * 
	 * @param component
	 *          is the new component.
	 * @param title
	 *          is the title for the new panel.
	 */
	public void addTab(final JComponent component, final String title)
	{
		// We add the component at the right place
		this.tabbedPane.addTab(null, component);
		// We add the title at the right place
		// The title is treated in another panel with vertical displacement.
		final String newTitle = SPACE + title + SPACE;
	  // The padding around the title is removed again by trim in stateChanged.
	  final JLabel label = new JLabel();
	  label.setText(newTitle);
	  final VerticalLabelUI labelUI = new VerticalLabelUI(true);
	  label.setFont(FONT);
	  label.setUI(labelUI);
	  // The tab index is listPanel.size() before the add below, which equals the index of the tab
	  // just added. This holds only because tabs are added nowhere else.
	  this.tabbedPane.setTabComponentAt(this.listPanel.size(), label);
		// The component is added to the list.
		this.listPanel.add(component);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see java.awt.event.ComponentListener#componentHidden(java.awt.event.ComponentEvent)
	 */
	@Override
	public void componentHidden(final ComponentEvent event)
	{
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see java.awt.event.ComponentListener#componentMoved(java.awt.event.ComponentEvent)
	 */
	@Override
	public void componentMoved(final ComponentEvent event)
	{
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see java.awt.event.ComponentListener#componentResized(java.awt.event.ComponentEvent)
	 */
	@Override
	public void componentResized(final ComponentEvent event)
	{
		// Runs on every resize. The split-pane step applies only while bVisible is false;
		// otherwise the panel is only repainted.
		if (!this.bVisible)
		{
			final Container parent = this.getParent();
			if (parent instanceof JSplitPane)
			{
				final JSplitPane splitPane = (JSplitPane)parent;
				// Store the current divider position.
				final int divider = splitPane.getLastDividerLocation();				
				// The last divider position is set again.
				splitPane.setLastDividerLocation(divider);
			}
		}
		// The window is painted again.
		repaint();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see java.awt.event.ComponentListener#componentShown(java.awt.event.ComponentEvent)
	 */
	@Override
	public void componentShown(final ComponentEvent event)
	{
	}

	/**
	 * <p>
	 * The purpose of this method is to manage a change in the tabbed pane.
	 * </p>
	 * 
	 * @param event
	 *          is the change event.
	 * @see javax.swing.event.ChangeListener#stateChanged(javax.swing.event.ChangeEvent)
	 */
	@Override
	public void stateChanged(final ChangeEvent event)
	{
		// The tab index is retrieved.
		final int i = this.tabbedPane.getSelectedIndex();
		// We get the tab component.
		final Component component = this.tabbedPane.getTabComponentAt(i);
		// Adding the first tab selects it and fires this event before setTabComponentAt runs, so
		// the tab component can still be null here.
		if (component != null)
		{
			// Get the title
		  final String newTitle = ((JLabel)component).getText();
		  // Remove the extra empty space.
		  final String title = newTitle.trim();
			// We change the info title.
			this.title.setText(AbstractTranslation.getInstance().translateStr("Volet") + ' ' + title);
		}
	}

	/**
	 * <p>
	 * The purpose of this method the managed the visibility. We first of all retrieve the splitpane. In fact this panel is required to manage authorized course of divider.
	 * </p>
	 * 
	 * @param bVisibleVolet
	 *          the visible volet value.
	 */
	private void visible(final boolean bVisibleVolet)
	{
		// false collapses the panel: the tab contents are detached but the tab labels stay.
		// listPanel keeps the components so they can be put back.
		if (!bVisibleVolet)
		{
			// Each component is deleted.
			for (int i = 0; i < this.listPanel.size(); i++)
			{
				// We set the NULL component.
				this.tabbedPane.setComponentAt(i, null);
			}
			
			// Text of button is changed
			this.jButtonVisible.setText("<<");
			// We find the divider
			final Container parent = this.getParent();
			if (parent instanceof JSplitPane)
			{
				final JSplitPane splitPane = (JSplitPane)parent;
				// Places the divider VOLET pixels from the split pane's right edge. For example, a
				// width of 800 gives 750, leaving a 50-pixel strip.
				splitPane.setDividerLocation(splitPane.getSize().width - VOLET);
			}
		}
		else
		{
			// We replace each component in its right place.
			for (int i = 0; i < this.listPanel.size(); i++)
			{
				final JComponent component = this.listPanel.get(i);
				// Restores the components to their original tab indexes from listPanel.
				this.tabbedPane.setComponentAt(i, component);
			}
			
			// We find the divider
			final Container parent = this.getParent();
			if (parent instanceof JSplitPane)
			{
				final JSplitPane splitPane = (JSplitPane)parent;
				// JSplitPane records the previous location on each setDividerLocation, so this
				// returns the divider to where it was before collapsing.
				splitPane.setDividerLocation(splitPane.getLastDividerLocation());
				
				// Text of button is changed
				this.jButtonVisible.setText(BUTTON);			
			}
		}
		// Attribute is modified.
		this.bVisible = bVisibleVolet;
	}

}
