package fr.zalrolor.kernel.data;

import fr.zalrolor.kernel.fill.AbstractFill;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * The fills of a document, in one order. A fill is found by its name.
 */
public class ListFill {

	/** The fills. */
	private final List<AbstractFill> fills;

	/**
	 * Standard initializer.
	 * @param fills the fills
	 */
	public ListFill(final List<AbstractFill> fills) {
		this.fills = new ArrayList<>(fills);
	}//ListFill()

	/**
	 * Return the names of the fills, in their order.
	 * @return List
	 */
	public List<String> getFillNameList() {
		return this.fills.stream().map(AbstractFill::getName).collect(Collectors.toList());
	}//getFillNameList()

	/**
	 * Return the first fill of that name.
	 * @param name the name
	 * @return the fill, or null
	 */
	public AbstractFill getFill(final String name) {
		return this.fills.stream().filter(fill -> fill.getName().equals(name)).findFirst().orElse(null);
	}//getFill()

}//ListFill
