package fr.zalrolor.gui.library.standard.dialog.base;

import fr.zalrolor.gui.library.standard.resources.GraphicResources;

import java.awt.FlowLayout;
import java.awt.Frame;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.Border;

/**
 * <p>
 * Title: MessageDialog.
 * </p>
 * 
 * <p>
 * Description: Related to a Swing implementation.
 * This class defines a message dialog which roughly displays a list of string messages
 * in front of an icon (information, question or error).
 * The buttons follow OK_CANCEL_OPTION, YES_NO_OPTION or OK_OPTION.
 * </p>
 *
 */
public class MessageDialog extends AbstractDialog {

	/**
	 * The type of icon: error.
	 */
	public static final int ERROR_ICON = 3;
	
	/**
	 * The type of icon: information.
	 */
	public static final int INFO_ICON = 1;
	
	/**
	 * The type of icon: question.
	 */
	public static final int QUESTION_ICON = 2;
	
	/**
	 * The OK button.
	 */
	public static final int OK_OPTION = 3;
	
	/**
	 * The option buttons: Yes or No.
	 */
	public static final int YES_NO_OPTION = 2;
	
	/**
	 * The option buttons: Ok or Cancel.
	 */
	static final int OK_CANCEL_OPTION = 1;
	
	/**
	 * ERROR_ICON and OK_OPTION share the value 3 but belong to separate argument sets, icon and
	 * buttons.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * The empty border specific for this panel.
	 */
	private static final Border EMPTY_BORDER = BorderFactory.createEmptyBorder(10, 20, 10, 20);
	
	/**
	 * The empty border specific for this panel.
	 */
	private static final Border ICON_BORDER = BorderFactory.createEmptyBorder(0, 10, 0, 0);
	
	/**
	 * The type of icon shown beside the messages.
	 */
	private final int iconMessage;
	
	/**
	 * The different messages for this dialog.
	 */
	private final List<String> messages;
	
	/**
	 * creation of a message dialog based on its parent.
	 * @param frame The parent component.
	 * @param title The title.
	 * @param theseMessages The list of the corresponding messages.
	 * @param option The style of buttons (OK_CANCEL_OPTION, YES_NO_OPTION or OK_OPTION).
     * @param theIconMessage The style of the icon (INFO_ICON, QUESTION_ICON or ERROR_ICON).
     */
    public MessageDialog(final Frame frame, final String title, final List<String> theseMessages, final int option, final int theIconMessage){
    	super(frame, title, option);
    	
    	// Both fields must be set before init(), because init() builds the client panel that reads
    	// them.
    	messages = theseMessages;
    	iconMessage = theIconMessage;
    	// init() runs in the constructor, so the dialog is fully built when construction ends.
    	// Only showing it remains.
    	init();
    }
    
    /**
	 * Create the client panel (i.e. custom dialog panel) to be inserted in the dialog.
	 * @return The client panel.
	 */
    @Override
	protected JPanel createClientPanel() {
    	
    	final JPanel panel = new JPanel();
    	// FlowLayout puts the icon label to the left of the message column.
    	panel.setLayout(new FlowLayout());
    	
    	final JPanel gPanel = new JPanel();
    	gPanel.setLayout(new BoxLayout(gPanel, BoxLayout.Y_AXIS));
    	
        // One label per message, stacked top to bottom. An empty list leaves only the icon.
        for (String message : messages) {
            final JLabel messageLabel = new JLabel();
            messageLabel.setText(message);
            gPanel.add(messageLabel);
        }
        
        gPanel.setBorder(EMPTY_BORDER);
        
        final JLabel label = new JLabel(choiceIcon());
        label.setBorder(ICON_BORDER);
        
        panel.add(label);
        panel.add(gPanel);
        
        return panel;
    }
    
    /**
     * Pick the icon matching the type of message.
     * @return The icon, or null for an unknown type.
     */
    private ImageIcon choiceIcon() {
    	ImageIcon imageicon = null;
    	
    	// An unknown icon type returns null, and the label beside the messages then shows no
    	// image.
    	switch (iconMessage) {
    		case INFO_ICON:
    			imageicon = new ImageIcon(GraphicResources.getURLResource("/fr/zalrolor/gui/library/standard/resources/large/information.png"));
    			break;
    		case QUESTION_ICON:
    			imageicon = new ImageIcon(GraphicResources.getURLResource("/fr/zalrolor/gui/library/standard/resources/large/question.png"));
    			break;
    		case ERROR_ICON:
    			imageicon = new ImageIcon(GraphicResources.getURLResource("/fr/zalrolor/gui/library/standard/resources/large/erreur.png"));
    			break;
			default:
				break;
    	}
    	
    	return imageicon;
    }

}
