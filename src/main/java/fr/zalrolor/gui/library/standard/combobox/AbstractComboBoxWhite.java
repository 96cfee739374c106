package fr.zalrolor.gui.library.standard.combobox;

import java.awt.Dimension;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JComboBox;

/**
 * This class represents item that you have to fill
 * 
 * @param <T>
 *            it can be a type line for instance
 */
abstract class AbstractComboBoxWhite<T> extends JComboBox<Integer> {

    /** This constant is used for serialization */
    private static final long serialVersionUID = 1L;

    /** An action listener */
    private transient ActionListener actionListener;

    /** The renderer which draws each item */
    private final AbstractComboBoxRenderer<T> rend;

    /**
     * Construction for a given size
     * 
     * @param size
     *            the given size to be
     * @param rend
     *            the renderer know how to draw
     */
    AbstractComboBoxWhite(final Dimension size, final AbstractComboBoxRenderer<T> rend) {
	// Items are Integer ranks 0..n-1 into the renderer's allObj list. The renderer owns that list
	// and this combo box refills it.
	super();
	this.rend = rend;
	this.setPreferredSize(size);
	this.setRenderer(rend);
    }

    /**
     * @return the selected one, or null when nothing is selected
     */
    public T getSelected() {
	final int index = getSelectedIndex();
	if (index < 0) {
	    return null;
	}
	// The selected index is also the position in allObj, because items are added in that order.
	return rend.getAllObj().get(index);
    }

    /**
     * @param list
     *            the list of all user objects
     */
    public abstract void initAllObj(List<T> list);

    /**
     * This method initializes the combo box
     */
    public void initComboBox(final T obj) {
	final List<T> list = this.rend.getAllObj();
	list.clear();
	this.initAllObj(list);
	// Listeners are removed before the items change so removeAllItems, addItem and setSelected
	// fire no action events. They are added back at the end.
	clearListener(this);
	this.removeAllItems();
	for (int i = 0; i < list.size(); i++) {
	    this.addItem(i);
	}
	setSelected(obj);
	this.addActionListener(this.actionListener);
    }

    /**
     * @param listener
     *            an action listener to be added for this item
     */
    public void setActionListener(final ActionListener listener) {
	// Every action listener is removed, including ones added elsewhere, so only the given listener
	// remains.
	clearListener(this);
	this.actionListener = listener;
	this.addActionListener(this.actionListener);

    }

    /**
     * Select the good index corresponding to the T object
     * 
     * @param obj
     *            the object to be selected
     */
    private void setSelected(final T obj) {
	final List<T> list = rend.getAllObj();
	// Matches with equals and takes the first match. An object that is not found gives -1, which
	// clears the selection.
	final int index = list.indexOf(obj);
	this.setSelectedIndex(index);
    }

    /**
     * Remove all action listeners of the given combo box
     * 
     * @param comboBox
     *            a comboBox
     */
    private static void clearListener(final JComboBox<?> comboBox) {
	final ActionListener[] actionListeners = comboBox.getActionListeners();
	for (final ActionListener listener : actionListeners) {
	    comboBox.removeActionListener(listener);
	}
    }
}
