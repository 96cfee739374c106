package fr.zalrolor.kernel.data;

import fr.zalrolor.kernel.definition.line.DefLineContinuous;

/**
 * The line styles of a document and the name of the one in use.
 */
public class NewLine {

	/** The line styles. */
	private ListLine listLine = new ListLine();

	/** Name of the line in use. */
	private String selectedLineName = DefLineContinuous.LINE_070.getName();

	/**
	 * Return the line styles.
	 * @return ListLine
	 */
	public ListLine getListLine() {
		return this.listLine;
	}//getListLine()

	/**
	 * Record the line styles.
	 * @param listLine the line styles
	 */
	public void setListLine(final ListLine listLine) {
		this.listLine = listLine;
	}//setListLine()

	/**
	 * Return the name of the line in use.
	 * @return String
	 */
	public String getSelectedLineName() {
		return this.selectedLineName;
	}//getSelectedLineName()

	/**
	 * Record the name of the line in use.
	 * @param selectedLineName the name
	 */
	public void setSelectedLineName(final String selectedLineName) {
		this.selectedLineName = selectedLineName;
	}//setSelectedLineName()

}//NewLine
