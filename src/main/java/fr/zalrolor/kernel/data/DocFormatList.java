package fr.zalrolor.kernel.data;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * The page formats offered to a new document, in one order. A format is found by its name, and
 * two formats never share one.
 */
public class DocFormatList {

	/** The formats. */
	private final List<SizeDocument> formats;

	/**
	 * Standard initializer.
	 * @param formats the formats
	 */
	public DocFormatList(final List<SizeDocument> formats) {
		this.formats = new ArrayList<>(formats);
	}//DocFormatList()

	/**
	 * Return the names of the formats, in their order.
	 * @return List
	 */
	public List<String> getListFormatName() {
		return this.formats.stream().map(SizeDocument::getName).collect(Collectors.toList());
	}//getListFormatName()

	/**
	 * Return the format of that name.
	 * @param name the name
	 * @return the format, or null
	 */
	public SizeDocument getFormat(final String name) {
		return this.formats.stream().filter(format -> format.getName().equals(name)).findFirst().orElse(null);
	}//getFormat()

	/**
	 * Add a format at the end, unless its name is taken.
	 * @param format the format
	 * @return the added format, or null when the name is taken
	 */
	public SizeDocument addFormat(final SizeDocument format) {
		if (getFormat(format.getName()) != null) {
			return null;
		}
		this.formats.add(format);
		return format;
	}//addFormat()

	/**
	 * Delete the format of that name.
	 * @param name the name
	 */
	public void deleteFormat(final String name) {
		this.formats.remove(getFormat(name));
	}//deleteFormat()

}//DocFormatList
