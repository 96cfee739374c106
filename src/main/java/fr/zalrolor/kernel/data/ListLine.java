package fr.zalrolor.kernel.data;

import fr.zalrolor.kernel.definition.line.AbstractDefLine;
import fr.zalrolor.kernel.definition.line.DefLineContinuous;
import fr.zalrolor.kernel.definition.line.DefLineDot;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

/**
 * The line styles of a document, in one order, starting with the default lines. A line is found
 * by the name it holds now.
 */
public class ListLine {

	/** The lines. */
	private final List<AbstractDefLine> lines = new ArrayList<>(List.of(DefLineContinuous.LINE_035, DefLineContinuous.LINE_070, DefLineDot.LINE_020_MIXTE));

	/**
	 * Return the names of the lines, in their order.
	 * @return List
	 */
	public List<String> getLineNameList() {
		return this.lines.stream().map(AbstractDefLine::getName).collect(Collectors.toList());
	}//getLineNameList()

	/**
	 * Return the first line of that name.
	 * @param name the name
	 * @return the line, or null
	 */
	public AbstractDefLine getLine(final String name) {
		return this.lines.stream().filter(line -> line.getName().equals(name)).findFirst().orElse(null);
	}//getLine()

	/**
	 * Add a line at the end.
	 * @param line the line
	 */
	public void addLine(final AbstractDefLine line) {
		this.lines.add(line);
	}//addLine()

	/**
	 * Delete the first line of that name.
	 * @param name the name
	 */
	public void deleteLine(final String name) {
		this.lines.remove(getLine(name));
	}//deleteLine()

	/**
	 * Return the lines, in the order of their names.
	 * @return a copy of the lines
	 */
	public Collection<AbstractDefLine> values() {
		return new ArrayList<>(this.lines);
	}//values()

}//ListLine
