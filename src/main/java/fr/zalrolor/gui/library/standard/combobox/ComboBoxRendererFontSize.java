package fr.zalrolor.gui.library.standard.combobox;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;

/**
 * This class is used to display the size of each character
 * 
 */
class ComboBoxRendererFontSize extends AbstractComboBoxRenderer<Integer> {

    /** A constant used to serialize data */
    private static final long serialVersionUID = 1L;

    /** this value gives the list ending border */
    private static final int MARGE = 5;

    /**
     * Construction with default values
     * 
     * @param dim
     *            the size to be
     */
    ComboBoxRendererFontSize(final Dimension dim) {
	super(dim);
    }

    /**
     * Draw a line with a given rank of a JPanel
     * 
     * @param g2d
     *            kernel to manage graphism
     * @param rank
     *            number of obj to be managed
     */
    @Override
    public void draw(final Graphics2D g2d, final int rank) {
	final Color colorSave = g2d.getColor();
	final Font fontSave = g2d.getFont();

	final Dimension dim = this.getSize();
	// The font is a third of the cell height; a 24-pixel cell gives size 8.
	final int fontSize = dim.height / 3;
	final Font textFont = new Font("Arial", Font.PLAIN, fontSize);
	final FontMetrics fm = g2d.getFontMetrics(textFont);
	g2d.setFont(textFont);
	g2d.setColor(Color.BLACK);
	// The rank is drawn as the size, since ComboBoxFontSize puts the value i at rank i.
	final String s = Integer.toString(rank);
	// Centred horizontally, with the baseline at (h - size) / 2 + size. For h = 24 and size 8 that
	// is 16.
	g2d.drawString(s, (dim.width - fm.stringWidth(s)) / 2, (dim.height - fontSize) / 2 + fontSize);
	// The frame is inset MARGE on every side, so twice MARGE comes off the width and the height.
	g2d.drawRect(MARGE, MARGE, dim.width - 2 * MARGE, dim.height - 2 * MARGE);

	g2d.setColor(colorSave);
	g2d.setFont(fontSave);
    }
}
