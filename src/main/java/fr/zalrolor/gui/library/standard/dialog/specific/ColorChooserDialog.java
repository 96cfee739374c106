package fr.zalrolor.gui.library.standard.dialog.specific;

import fr.zalrolor.kernel.resolution.ScreenResolution;
import fr.zalrolor.kernel.translation.AbstractTranslation;

import java.awt.Color;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JColorChooser;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

/** 
 *	<p>The purpose of this class is to choose a color with a text preview panel.</p>
 */
public class ColorChooserDialog extends JColorChooser
{
	// -----------------------
	// -- Constant members. --
	// -----------------------
	private static final long serialVersionUID = 1L;
	
	/**
	 * Computed once when the class is loaded, so every instance uses the resolution that was in
	 * effect at that moment.
	 */
	private static final int FONT_SIZE = ScreenResolution.getInstance().getInPoints(10.0); 

	  // -----------------------------
	  // -- Constructors Declaration.
	  // -----------------------------
	  // ---------------------------------------------------------------------
	  /** <p>The purpose of this constructor is To create an instance of <code>ColorChooserDialog</code>.
	   * @param color is the selection color.
	   */
    public ColorChooserDialog(final Color color)
    {
    	// Construction.
    	super(color);
      // Creates the preview panel.
      final JLabel previewLabel = new JLabel();
      // Preview text definition.
      previewLabel.setText(AbstractTranslation.getInstance().translateStr("Couleur"));
      // Horizontal alignment.
      previewLabel.setHorizontalAlignment(SwingConstants.CENTER);
      // Font definition.
      previewLabel.setFont(new Font("ARIAL", Font.BOLD|Font.ITALIC, FONT_SIZE));
      // Size definition.
      previewLabel.setSize(previewLabel.getPreferredSize());
      // Border.
      previewLabel.setBorder(BorderFactory.createEmptyBorder(0,0,1,0));
      // We affect the preview panel.
      setPreviewPanel(previewLabel);
    }

}
