package fr.zalrolor.kernel.dimension;

/**
 * The direction of a linear dimension.
 */
public enum TypeDim {
	UNDEFINED, HORIZONTALE, VERTICALE, OBLIC
}//TypeDim
