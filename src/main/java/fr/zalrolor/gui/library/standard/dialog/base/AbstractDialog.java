package fr.zalrolor.gui.library.standard.dialog.base;

import fr.zalrolor.gui.library.standard.dialog.panel.AbstractParamUnitPanel;
import fr.zalrolor.gui.library.standard.dialog.panel.DoubleParameterPanel;
import fr.zalrolor.gui.library.standard.dialog.panel.IntegerParameterPanel;
import fr.zalrolor.gui.library.standard.dialog.panel.Parameter;
import fr.zalrolor.gui.library.standard.dialog.panel.TextParameterPanel;
import fr.zalrolor.gui.library.standard.screen.Components;
import fr.zalrolor.gui.library.standard.screen.ScreenResolution;
import fr.zalrolor.kernel.translation.AbstractTranslation;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.KeyStroke;

/**
 * <p>
 * Title: AbstractDialog.
 * </p>
 * 
 * <p>
 * Description: Related to a Swing implementation.
 * This class defines a dialog which roughly displays two buttons (+ a main panel for dialog management) 
 * in which the default value corresponds to a dimension of 25x10 in MM with a same icon and a text. 
 * </p>
 *
 */
public abstract class AbstractDialog extends JDialog implements ActionListener, KeyListener, ComponentListener {

	/**
	 * The size of the margin.
	 */
	protected static final Insets BORDER = new Insets(5,5,5,5);
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * The image for the cancel button.
	 */
	private static final String LARGE_CANCEL_PNG = "large/cancel.png";
	
	/**
	 * The image for the ok button.
	 */
	private static final String LARGE_CHECK_PNG = "large/check.png";
	
	/**
	 * The default preferred width of a JButton (in mm).
	 */
	private static final double WIDTH_BUTTON_MM = 25.0;
	
	/**
	 * The default preferred height of a JButton (in mm).
	 */
	private static final double HEIGHT_BUTTON_MM = 10.0;
	
	/**
	 * The default size of the icon.
	 */
	private static final double ICON_SIZE = 8.0;

	/**
	 * The status of the choice of the user: true iff OK. Otherwise, user has abandoned.
	 */
	private boolean bOK;
	
	/**
	 * The button Cancel.
	 */
	private final JButton cancelButton;
	
	/**
	 * The button OK / Yes.
	 */
	private final JButton okButton;
	
	/**
	 * The different possible options.
	 */
	private final int option;
	
	/**
	 * The list of the parameters.
	 */
	private transient Parameter[] paramsTab;
	
	/**
	 * creation for an abstract dialog based on its parent.
	 * @param frame The parent component.
	 * @param title The title.
	 */
    protected AbstractDialog(final Frame frame, final String title) {
    	this(frame, title, MessageDialog.OK_CANCEL_OPTION);
    }
	
	/**
	 * creation for an abstract dialog based on its parent.
	 * @param frame The parent component.
	 * @param title The title.
	 * @param thisOption The type of this dialog.
	 */
    protected AbstractDialog(final Frame frame, final String title, final int thisOption){
    	// The dialog is modal: setVisible(true) blocks the caller until one of the treat methods
    	// hides it, and then isOK() gives the choice.
    	super(frame, true);
    	
    	option = thisOption;
    	
    	cancelButton = Components.getJButton();
    	okButton = Components.getJButton();
	    
	    cancelButton.addActionListener(this);
	    okButton.addActionListener(this);
	    
	    setTitle(title);
	    setResizable(false);

	    // The window close button does nothing, so only OK, Cancel, Escape or Enter can hide the
	    // dialog.
	    setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
	    
	    addComponentListener(this);
	    // Escape cancels and Enter confirms from anywhere in the window, because both are bound on
	    // the root pane with WHEN_IN_FOCUSED_WINDOW.
	    addEscapeListener(this);
    }
	
	@Override
	public void actionPerformed(final ActionEvent ae) {
		
		Object object = ae.getSource();
		
		// Only button events are handled. Events from any other source are ignored.
		if (! (object instanceof JButton)) {
			return;
		}
		
		final JButton button = (JButton) object;
		
		if (button == okButton) {
			treatOkButton();
		} else if (button == cancelButton) {
			treatCancelButton();
		}
	}
    
    /**
	 * A component was made invisible. 
	 *
	 * @param ce The component event related to this event.
	 */
	@Override
	public void componentHidden(final ComponentEvent ce) {
		// Not implemented.
	}
	
	/**
	 * A component was moved.
	 *
	 * @param ce The component event related to this event.
	 */
	@Override
	public void componentMoved(final ComponentEvent ce) {
		// Each known parameter panel type hides the popup of its value whenever the dialog moves.
		// Other Parameter types are skipped.
		if (paramsTab != null) {
    		for (Parameter param : paramsTab) {
    			if (param instanceof AbstractParamUnitPanel) {
    				((AbstractParamUnitPanel) param).getValue().getPopup().hide();
    			} else if (param instanceof TextParameterPanel) {
    				((TextParameterPanel) param).getValue().getPopup().hide();
    			} else if (param instanceof IntegerParameterPanel) {
    				((IntegerParameterPanel) param).getValue().getPopup().hide();
    			} else if (param instanceof DoubleParameterPanel) {
    				((DoubleParameterPanel) param).getValue().getPopup().hide();
    			}
    		}
    	}
	}
	
	/**
	 * A component was resized.
	 *
	 * @param ce The component event related to this event.
	 */
	@Override
	public void componentResized(final ComponentEvent ce) {
		// Not implemented.
	}
	
	/**
	 * A component was made visible.
	 *
	 * @param ce The component event related to this event.
	 */
	@Override
	public void componentShown(final ComponentEvent ce) {
		// Not implemented.
	}
    
    /**
     * Return the ok button.
     * @return The ok button.
     */
    public JButton getOkButton() {
    	return okButton;
    }
	
	/**
	 * Return the list of the parameters.
	 * @return The list of the parameters.
	 */
	@edu.umd.cs.findbugs.annotations.SuppressWarnings("EI_EXPOSE_REP")
	public Parameter[] getParamsTab() {
		return paramsTab;
	}
	
	/**
	 * True if the dialog was OK.
	 * @return True Iff True if the dialog was OK.
	 */
    public boolean isOK() {
		return bOK;
	}
    
	/**
	 * A key was pressed.
	 *
	 * @param e The key event related to this event.
	 */
	@Override
	public void keyPressed(final KeyEvent e) {
		// Not implemented.
	}

	/**
	 * A key was released. It's there that the validation must be controlled.
	 * 
	 * @param event The key event related to this event.
	 */
	@Override
	public void keyReleased(final KeyEvent event) {
		// keyReleased is attached only by lockOKButton, which runs only when paramsTab is
		// non-null. OK is enabled only if every parameter passes validateRules. The first failure
		// disables it and stops the loop, and an empty array leaves it enabled.
		for (Parameter param : paramsTab) {
			if (false == param.validateRules()) {
				okButton.setEnabled(false);
				return;
			}
		}
		
		okButton.setEnabled(true);
	}

	/**
	 * A key was typed.
	 *
	 * @param event The key event related to this event.
	 */
	@Override
	public void keyTyped(final KeyEvent event) {
		// Not implemented.
	}
	
	/**
	 * Record the parameters.
	 * @param parameters The list of the parameters.
	 */
	@edu.umd.cs.findbugs.annotations.SuppressWarnings("EI_EXPOSE_REP2")
	public void setParamsTab(final Parameter[] parameters) {
		// The array is stored as given, so later changes by the caller are seen by validation and
		// emptying.
		paramsTab = parameters;
	}
    
    /**
	 * Default creation of the button panel for the current dialog. It picks up roughly the maximum size of two buttons.
	 * @return the button panel.
	 */
	protected JPanel createButtonPanel() {
		
		final JPanel buttonJPanel = new JPanel();
		buttonJPanel.setLayout(new FlowLayout(FlowLayout.CENTER));
		
		final JPanel interJPanel = new JPanel();
		
		// This is measured before the cancel button's preferred size is set below. The spacer is
		// therefore half the default size of the button returned by Components.getJButton.
		final Dimension min = new Dimension(cancelButton.getPreferredSize().width / 2, cancelButton.getPreferredSize().height / 2);
			        
        final AbstractTranslation translation = AbstractTranslation.getInstance();
        final ScreenResolution screen = ScreenResolution.getInstance();
        
        switch (option) {
            case MessageDialog.OK_CANCEL_OPTION:
        		cancelButton.setText(translation.translateStr("Annuler"));
        		cancelButton.setIconTextGap(2);
        		cancelButton.setIcon(screen.getScaledImageIcon(LARGE_CANCEL_PNG, ICON_SIZE));
        		// 25 mm by 10 mm is converted to points for the current screen resolution.
        		cancelButton.setPreferredSize(new Dimension(
        				ScreenResolution.getInstance().getInPoints(WIDTH_BUTTON_MM), ScreenResolution.getInstance().getInPoints(HEIGHT_BUTTON_MM)));
        		cancelButton.setMargin(BORDER);
        	
        		interJPanel.setPreferredSize(min);
        	
        		okButton.setText(translation.translateStr("OK"));
        		okButton.setIconTextGap(2);
        		okButton.setIcon(screen.getScaledImageIcon(LARGE_CHECK_PNG, ICON_SIZE));
            	// OK copies the cancel button's size so both buttons match.
            	okButton.setPreferredSize(cancelButton.getPreferredSize());
            	okButton.setMargin(BORDER);
               
            	buttonJPanel.add(okButton);
            	buttonJPanel.add(interJPanel);
            	buttonJPanel.add(cancelButton);
            	break;
            case MessageDialog.YES_NO_OPTION:
            	cancelButton.setText(translation.translateStr("Non"));
            	cancelButton.setIconTextGap(2);
            	cancelButton.setIcon(screen.getScaledImageIcon(LARGE_CANCEL_PNG, ICON_SIZE));
            	cancelButton.setPreferredSize(new Dimension(
            			ScreenResolution.getInstance().getInPoints(WIDTH_BUTTON_MM), ScreenResolution.getInstance().getInPoints(HEIGHT_BUTTON_MM)));
            	cancelButton.setMargin(BORDER);
           
            	interJPanel.setPreferredSize(min);
           
            	okButton.setText(translation.translateStr("Oui"));
            	okButton.setIconTextGap(2);
            	okButton.setIcon(screen.getScaledImageIcon(LARGE_CHECK_PNG, ICON_SIZE));
            	okButton.setPreferredSize(cancelButton.getPreferredSize());
            	okButton.setMargin(BORDER);
           
            	buttonJPanel.add(okButton);
            	buttonJPanel.add(interJPanel);
            	buttonJPanel.add(cancelButton);
            	break;
            case MessageDialog.OK_OPTION:
                okButton.setText(translation.translateStr("OK"));
                okButton.setIconTextGap(2);
                okButton.setIcon(screen.getScaledImageIcon(LARGE_CHECK_PNG, ICON_SIZE));
                okButton.setPreferredSize(new Dimension(
                		ScreenResolution.getInstance().getInPoints(WIDTH_BUTTON_MM), ScreenResolution.getInstance().getInPoints(HEIGHT_BUTTON_MM)));
                okButton.setMargin(BORDER);
                       
                buttonJPanel.add(okButton);
                break;
            // Any other option leaves the panel empty, and only Escape or Enter can then close the
            // dialog.
            default:
        }
					
		return buttonJPanel;
	}
	
	/**
	 * Create the client panel (i.e. custom dialog panel) to be inserted in the dialog.
	 * @return The client panel.
	 */
	protected abstract JComponent createClientPanel();
	
	/**
	 * Create the general panel for this dialog.
	 */
    protected void createGeneralPanel() {
  	
        final JPanel panel = new JPanel();
        panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));

        // create client panel
        final JComponent clientPanel = createClientPanel();
        
        final JPanel buttonsPanel = createButtonPanel();
        
        // create panel combining the client's and the system's panels
        panel.add(clientPanel);
        panel.add(buttonsPanel);
        
        setContentPane(panel);
        
    }
	
	/**
	 * Initialize the parameters of this abstract dialog.
	 */
	protected void init() {
		// The order matters. The panels must exist before pack() sizes the dialog. The OK button
		// is locked before the fields are emptied, so a dialog with parameters starts with OK
		// disabled until the first key release passes validation.
		createGeneralPanel();
		lockOKButton();
		pack();
		// A null argument centres the dialog on the screen.
		setLocationRelativeTo(null);
		treatEmptyField();
	}

	/**
	 * Keep the choice of the user: abandon or leave.
	 */
	protected void treatCancelButton() {
		// Escape also lands here, so it counts as a refusal.
		bOK = false;   
		setVisible(false);
	}
	
	/**
	 * Empty the field used for the display of the parameters.
	 */
	protected void treatEmptyField() {
		if (paramsTab != null) {
			for (Parameter param : paramsTab) {
				param.emptyField();
			}
		}
	}
	
	/**
	 * Keep the choice of the user: ok.
	 */
	protected void treatOkButton() {
		// if the status is enabled, then it is OK to continue
		if (okButton.isEnabled()) {
			bOK = true;   
			setVisible(false);
		}
	}
	
	/**
	 * Lock the ok button.
	 */
	private void lockOKButton() {
		// Without parameters, the OK button stays enabled and no key listener is added.
		if (paramsTab != null) {
			okButton.setEnabled(false);
			for (Parameter param : paramsTab) {
				param.addKeyListener(this);
			}
		}
	}
	
	/**
	 * Add a scaled image icon.
	 * @param button The button which will get this icon.
	 * @param icon The name of the icon.
	 */
	public static void addIcon(final JButton button, final String icon) {
		// This gives any button the same icon, size and margin as the dialog's own buttons.
		button.setIconTextGap(2);
		button.setIcon(ScreenResolution.getInstance().getScaledImageIcon(icon, ICON_SIZE));
		button.setPreferredSize(new Dimension(
				ScreenResolution.getInstance().getInPoints(WIDTH_BUTTON_MM), ScreenResolution.getInstance().getInPoints(HEIGHT_BUTTON_MM)));
		button.setMargin(BORDER);
    }
	
	/**
	 * Bind Escape to cancel and Enter to OK for the whole dialog.
	 * @param dialog The dialog.
	 */
	private static void addEscapeListener(final AbstractDialog dialog) {

		ActionListener escListener = new ActionListener() {
			@Override
			public void actionPerformed(final ActionEvent e) {
				dialog.treatCancelButton();
			}
		};
		
		ActionListener oKListener = new ActionListener() {
			@Override
			public void actionPerformed(final ActionEvent e) {
				dialog.treatOkButton();
			}
		};

		dialog.getRootPane().registerKeyboardAction(escListener, 
				KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), 
				JComponent.WHEN_IN_FOCUSED_WINDOW);
		
		dialog.getRootPane().registerKeyboardAction(oKListener, 
				KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), 
				JComponent.WHEN_IN_FOCUSED_WINDOW);
	}
}
