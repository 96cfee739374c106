package fr.zalrolor.gui.library.standard.resources;

import java.io.InputStream;
import java.net.URL;

/**
 * We get resource files.
 */
public final class GraphicResources {

	/**
	 * Standard initializer.
	 */
	private GraphicResources() {
		// NTD
	}//GraphicResources()

	/**
	 * Return input stream.
	 * 
	 * @param resource the resource
	 * @return InputStream
	 */
	public static InputStream getResourceAsStream(final String resource) {
		// Names without a leading slash resolve against this class's package. The result is null
		// when the resource is not found.
		return GraphicResources.class.getResourceAsStream(resource);
	}//getResourceAsStream()
	
	/**
	 * Return URL.
	 * 
	 * @param resource the resource
	 * @return URL
	 */
	public static URL getURLResource(final String resource) {
		// The same lookup rules apply here, and null is returned when the resource is not found.
		return GraphicResources.class.getResource(resource);
	}//getURLResource()

}//GraphicResources
