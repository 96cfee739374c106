package fr.zalrolor.kernel.data;

/**
 * The double line in use in a document. CrossDialog takes one from its caller and reads nothing
 * from it.
 */
public class NewLineDouble {
	// No member is used by the library.
}//NewLineDouble
