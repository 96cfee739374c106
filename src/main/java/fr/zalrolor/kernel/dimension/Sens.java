package fr.zalrolor.kernel.dimension;

/**
 * The side the dimension is drawn on.
 */
public enum Sens {
	NORMAL, INVERS
}//Sens
