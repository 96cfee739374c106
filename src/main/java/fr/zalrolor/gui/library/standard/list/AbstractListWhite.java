package fr.zalrolor.gui.library.standard.list;

import java.awt.Dimension;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.JList;

/**
 * Master abstract class la combobox.
 */
abstract class AbstractListWhite<T> extends JList<T> {

	/** serialVersionUID. */
	private static final long serialVersionUID = 1;

	/** Model. */
	private final DefaultListModel<T> model;

	/** Renderer. */
	private final AbstractListRenderer<T> rend;

	/**
	 * Initializer.
	 * 
	 * @param obj the default obj
	 * @param dim the dimension of the combo box
	 * @param rend the associated renderer
	 */
	AbstractListWhite(final T obj, final Dimension dim, final AbstractListRenderer<T> rend) {
		super();

		this.model = new DefaultListModel<T>();
		this.rend = rend;
		rend.setObjDefault(obj);

		this.setModel(this.model);
		this.setPreferredSize(dim);
		this.setCellRenderer(rend);
	}//AbstractListWhite()

	/**
	 * @param value the value to add
	 */
	public void addElement(final T value) {
		// The renderer list and the model are appended in the same order, because getSelected
		// reads the renderer list by the list's index.
		this.rend.getAllObj().add(value);
		this.model.addElement(value);
	}//addElement()

	/**
	 * @param indexCombo the index of the element to remove
	 */
	public void deleteElement(final int indexCombo) {
		// Removed from both, as addElement appends to both, so getSelected stays in step.
		this.rend.getAllObj().remove(indexCombo);
		this.model.remove(indexCombo);
	}//deleteElement()

	/**
	 * @return the selected object, or null when nothing is selected
	 */
	public T getSelected() {
		// With no selection the index is -1: there is no object to give.
		if (this.getSelectedIndex() < 0) {
			return null;
		}
		return this.rend.getAllObj().get(this.getSelectedIndex());
	}//getSelected()

	/**
	 * Define all available objects.
	 * 
	 * @param list the list
	 */
	public abstract void initAllObj(List<T> list);

	/**
	 * @param value the value to seek
	 * @return true, if found
	 */
	public boolean isPresent(final T value) {
		return this.model.contains(value);
	}//isPresent

	/**
	 * Initialize the combobox content. Keep previous selected object if possible.
	 * 
	 * @param selectedObj the selected object
	 */
	protected void initComboBox(final T selectedObj) {
		final List<T> list = this.rend.getAllObj();
		// The list is cleared first because initAllObj only appends.
		list.clear();
		this.initAllObj(list);

		this.model.removeAllElements();
		for (int i = 0; i < list.size(); i++) {
			this.model.addElement(list.get(i));
		}

		// The previous choice is found again by equality, and indexOf gives -1 when it is absent.
		this.setSelectedIndex(list.indexOf(selectedObj));
	}//initComboBox()

}//AbstractListWhite
