package fr.zalrolor.kernel.data;

import fr.zalrolor.kernel.definition.line.AbstractDefLine;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * The double line styles of a document, in one order. A line is found by its name.
 */
public class ListLineDouble {

	/** The lines. */
	private final List<AbstractDefLine> lines;

	/**
	 * Standard initializer.
	 * @param lines the double lines
	 */
	public ListLineDouble(final List<AbstractDefLine> lines) {
		this.lines = new ArrayList<>(lines);
	}//ListLineDouble()

	/**
	 * Return the names of the lines, in their order.
	 * @return List
	 */
	public List<String> getLineDoubleNameList() {
		return this.lines.stream().map(AbstractDefLine::getName).collect(Collectors.toList());
	}//getLineDoubleNameList()

	/**
	 * Return the first line of that name.
	 * @param name the name
	 * @return the line, or null
	 */
	public AbstractDefLine getLineDouble(final String name) {
		return this.lines.stream().filter(line -> line.getName().equals(name)).findFirst().orElse(null);
	}//getLineDouble()

}//ListLineDouble
