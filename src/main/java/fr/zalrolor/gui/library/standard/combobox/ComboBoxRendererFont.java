package fr.zalrolor.gui.library.standard.combobox;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;

/**
 * This class is used to display items with a special way
 * 
 */
class ComboBoxRendererFont extends AbstractComboBoxRenderer<String> {

    /** A constant used to serialize data */
    private static final long serialVersionUID = 1L;

    /**
     * This constant gives the distance between string and border
     */
    private static final int BORDER = 10;

    /**
     * Construction with default values
     * 
     * @param dim
     *            the size to be
     */
    ComboBoxRendererFont(final Dimension dim) {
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
	final String font = this.getAllObj().get(rank);
	// The font is a third of the cell height; a 30-pixel cell gives size 10.
	final int fontSize = dim.height / 3;
	final Font textFont = new Font(font, Font.PLAIN, fontSize);
	final FontMetrics fm = g2d.getFontMetrics(textFont);
	// Each family name is drawn in its own font.
	g2d.setFont(textFont);
	g2d.setColor(Color.BLACK);
	// Centred horizontally, with the baseline at (h - size) / 2 + size. For h = 30 and size 10
	// that is 20.
	g2d.drawString(font, (dim.width - fm.stringWidth(font)) / 2, (dim.height - fontSize) / 2 + fontSize);
	// Inset BORDER / 2 on each side. With BORDER 10 the frame is 5 pixels in from every edge.
	g2d.drawRect(BORDER / 2, BORDER / 2, dim.width - BORDER, dim.height - BORDER);

	// The colour and font are restored so the caller's settings survive.
	g2d.setColor(colorSave);
	g2d.setFont(fontSave);
    }
}
