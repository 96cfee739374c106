package fr.zalrolor.gui.library.standard.dialog.base;

import fr.zalrolor.kernel.unit.UnitMeasure;

import java.awt.Frame;

import javax.swing.JComponent;

/**
 * <p>
 * Title: AbstractDialogUnit.
 * </p>
 * 
 * <p>
 * Description: Related to a Swing implementation. 
 * This class defines a dialog which roughly displays two buttons (+ a main panel for dialog management) 
 * and whose client panel is built with the abbreviation of a unit.
 * </p>
 * 
 */
public abstract class AbstractDialogUnit extends AbstractDialog {

	private static final long serialVersionUID = 1L;

	/**
	 * The unit of measurement.
	 */
	private String abr;
	
	/**
	 * creation for an abstract dialog based on its parent.
	 * @param frame The parent component.
	 * @param title The title.
	 * @param thisAbr The unit of measurement.
	 */
	public AbstractDialogUnit(final Frame frame, final String title, final String thisAbr) {
		super(frame, title);
		// abr is only set after the superclass constructor has returned. init() must therefore be
		// called after this constructor, or createClientPanel would receive null.
		setAbr(UnitMeasure.getInstance().getAbreviation(thisAbr));
	}

	/**
	 * Return the unit of measurement.
	 * @return The unit of measurement.
	 */
	public String getAbr() {
		return abr;
	}
	
	/**
	 * Create the client panel (i.e. custom dialog panel) to be inserted in the dialog.
	 * @return The client panel.
	 */
	@Override
	protected JComponent createClientPanel() {
		// This passes the abbreviation resolved by UnitMeasure, not the raw string given to the
		// constructor.
		return createClientPanel(abr);
	}
	
	/**
	 * Create the client panel (i.e. custom dialog panel) to be inserted in the dialog.
	 * @param thisAbr The abreviation.
	 * @return The client panel.
	 */
	protected abstract JComponent createClientPanel(String thisAbr);
	
	/**
	 * Record the unit of measurement.
	 * @param thisAbr The unit of measurement.
	 */
	private void setAbr(final String thisAbr) {
		abr = thisAbr;
	}
}
