package fr.zalrolor.kernel.dimension;

/**
 * The value written on a dimension.
 */
public enum Value {
	TOLERANCE, ADJUST, NOMINAL
}//Value
