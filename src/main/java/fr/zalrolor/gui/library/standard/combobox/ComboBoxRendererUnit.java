package fr.zalrolor.gui.library.standard.combobox;

import fr.zalrolor.kernel.unit.UnitMeasure;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;

/**
 * This class is used to display a choice of unit
 * 
 */
class ComboBoxRendererUnit extends AbstractComboBoxRenderer<String> {

    /** A constant used to serialize data */
    private static final long serialVersionUID = 1L;

    /**
     * Construction with default values
     * 
     * @param dim
     *            the size to be
     */
    ComboBoxRendererUnit(final Dimension dim) {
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
	// Items are unit keys; the text shown is their label from UnitMeasure.
	final String type = this.getAllObj().get(rank);
	final String unit = UnitMeasure.getInstance().getLabel(type);
	// Unlike the other renderers, this one keeps the current font and its size.
	final int fontSize = fontSave.getSize();
	final FontMetrics fm = g2d.getFontMetrics(fontSave);
	g2d.setFont(fontSave);
	g2d.setColor(Color.BLACK);
	// Centred horizontally, with the baseline at (h - size) / 2 + size. For h = 20 and size 12
	// that is 16.
	g2d.drawString(unit, (dim.width - fm.stringWidth(unit)) / 2, (dim.height - fontSize) / 2 + fontSize);

	// The font is left unchanged, so only the colour needs restoring.
	g2d.setColor(colorSave);
    }
}
