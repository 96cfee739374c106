package fr.zalrolor.gui.library.standard.combobox;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Component;
import java.awt.Composite;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;
import javax.swing.SwingConstants;

/**
 * This class is used to display items with a special way
 * 
 */
abstract class AbstractComboBoxRenderer<T> extends DefaultListCellRenderer {

    /** This constant is used for serializing */
    private static final long serialVersionUID = 1L;

    /** This value give the selecting color */
    private static final Color COLOR = new Color(0, 150, 255);

    /** This value gives all user obj */
    private transient List<T> allObj = new ArrayList<T>();

    /** True when the rendered item is selected */
    private boolean isSelect = false;

    /** This value gives the rank of the rendered object in the list of all objects */
    private int rank;

    /** This value gives the preferred size of each item */
    private final Dimension size;

    /**
     * Construction with default values
     * 
     * @param dim
     *            the size to be
     */
    AbstractComboBoxRenderer(final Dimension dim) {
	// The renderer paints every pixel of the cell in paint, so it must be opaque.
	super();
	this.setOpaque(true);
	this.setHorizontalAlignment(SwingConstants.LEFT);
	this.setVerticalAlignment(SwingConstants.TOP);

	// Kept as given. A null size leaves the label's own preferred size in place.
	this.size = dim;
    }

    /**
     * @param g2d
     *            kernel to manage graphism
     * @param rank
     *            number of obj to be managed
     */
    public abstract void draw(final Graphics2D g2d, final int rank);

    /**
     * {@inheritDoc}
     * 
     * @see javax.swing.ListCellRenderer#getListCellRendererComponent(javax.swing.JList,
     *      java.lang.Object, int, boolean, boolean)
     */
    @Override
    public Component getListCellRendererComponent(final JList<?> list, final Object value, final int index,
	    final boolean isSelected, final boolean cellHasFocus) {
	// The super call applies the list's colours, border and font. It must run before the rank and
	// the selection flag are taken from its arguments.
	super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
	// The item is painted by draw, not as label text. With no fixed size, the preferred size is
	// then that of an empty label.
	this.setText("");
	if (size != null) {
	    // A fresh Dimension is passed so the component does not hold the shared size field.
	    this.setPreferredSize(new Dimension(size.width, size.height));
	}
	// Each combo item is an Integer index into allObj, so the value is the rank. With no selection
	// the current value is null: the rank is then -1 and the cell stays blank.
	this.rank = value == null ? -1 : (Integer) value;
	isSelect = isSelected;
	return this;
    }

    /**
     * @see JComponent
     */
    @Override
    public void paint(final Graphics g) {

	/** To be able to draw the look */
	if (g instanceof Graphics2D) {
	    // Only a Graphics2D is painted; any other Graphics leaves the cell untouched.
	    final Graphics2D g2d = (Graphics2D) g;
	    final Dimension dim = this.getSize();
	    final Color colorSave = g.getColor();
	    g.setColor(Color.WHITE);
	    // A white background is cleared first so draw starts on a blank cell.
	    g.fillRect(0, 0, dim.width, dim.height);
	    g.setColor(colorSave);
	    final Color tmpColor = g.getColor();
	    final Font tmpFont = g.getFont();
	    // The colour and font are saved around draw because subclasses may leave them changed.
	    if (rank >= 0) {
		this.draw(g2d, rank);
	    }
	    g.setColor(tmpColor);
	    g.setFont(tmpFont);
	    final Composite saveComposite = g2d.getComposite();
	    // The selection tint is blended at 25%. A white pixel under COLOR (0, 150, 255) becomes
	    // about (191, 229, 255).
	    g2d.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.25F));
	    if (isSelect) {
		final Color color = g2d.getColor();
		g2d.setColor(COLOR);
		g2d.fillRect(0, 0, dim.width, dim.height);
		g2d.setColor(color);
	    }
	    // Restored so later painting on this Graphics is not translucent.
	    g2d.setComposite(saveComposite);
	}
    }

    /**
     * @param number
     *            the number to set
     */
    public void setRank(final int number) {
	rank = number;
    }

    /**
     * @return the list of all object
     */
    List<T> getAllObj() {
	return allObj;
    }

    /**
     * @return the default object
     */
    T getObjDefault() {
	// rank must index allObj. It is set by getListCellRendererComponent or setRank.
	return allObj.get(rank);
    }
}
