package fr.zalrolor.gui.library.standard.combobox;

import fr.zalrolor.kernel.data.DocFormatList;
import fr.zalrolor.kernel.data.SizeDocument;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.util.List;

import javax.swing.JList;

/**
 * This class is used to display items with a special way
 * 
 */
class ComboBoxRendererFormat extends AbstractComboBoxRenderer<SizeDocument> {

    /** A constant used to serialize data */
    private static final long serialVersionUID = 1L;

    /**
     * This constant gives the distance between the format name and the border
     */
    private static final int BORDER = 5;

    /**
     * This constant gives the capacity of the string buffer
     */
    private static final int CAPACITY = 255;

    /**
     * Construction with default values
     * 
     * @param dim
     *            the size to be
     */
    ComboBoxRendererFormat(final Dimension dim) {
	super(dim);
    }

    /**
     * Draw the name of the format given dimension for the current font and this centered on the item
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
	// rank must index getAllObj.
	final SizeDocument format = this.getAllObj().get(rank);

	final String formatName = format.getName();
	// Bold, at half the cell height. A 40-pixel cell gives size 20 and a baseline at (40 - 20) / 2
	// + 20 = 30.
	final int fontSize = dim.height / 2;
	final Font textFont = new Font("ARIAL", Font.BOLD, fontSize);
	final FontMetrics fm = g2d.getFontMetrics(textFont);
	g2d.setFont(textFont);
	g2d.setColor(Color.BLACK);
	g2d.drawString(formatName, (dim.width - fm.stringWidth(formatName)) / 2, (dim.height - fontSize) / 2 + fontSize);
	// The frame is inset BORDER on every side, so twice BORDER comes off the width and the height.
	g2d.drawRect(BORDER, BORDER, dim.width - 2 * BORDER, dim.height - 2 * BORDER);

	// The colour and font are restored so the caller's settings survive.
	g2d.setColor(colorSave);
	g2d.setFont(fontSave);

    }

    /**
     * Call the super method
     * 
     * @param list
     *            the list
     * @param value
     *            the value of the item in cas
     * @param index
     *            the index of the item
     * @param isSelected
     *            true if it is selected
     * @param cellHasFocus
     *            true if focus
     * @return the current object
     * 
     * @see DefaultListCellRenderer#
     */
    @Override
    public Component getListCellRendererComponent(final JList<?> list, final Object value, final int index,
	    final boolean isSelected, final boolean cellHasFocus) {
	// The super call must run first because it sets the rank that getObjDefault reads.
	super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
	// With no selection the current value is null: a blank cell, with no object to describe.
	if (value == null) {
	    return this;
	}
	final List<SizeDocument> listDocument = getAllObj();
	// The tooltip comes from the format found by the item's name in a DocFormatList built from
	// this renderer's own objects.
	final DocFormatList formatList = new DocFormatList(listDocument);
	final SizeDocument formatDocument = formatList.getFormat(getObjDefault().getName());
	final StringBuilder build = new StringBuilder(CAPACITY);
	build.append("<html>");
	// The html tags make the tooltip render as HTML.
	build.append(formatDocument.getToolTipText());
	build.append("</html>");
	this.setToolTipText(build.toString());

	return this;
    }

}
