package fr.zalrolor.gui.library.standard.list;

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

/**
 * Defines the standard method.
 * 
 */
abstract class AbstractListRenderer<T> extends DefaultListCellRenderer {

	/** The alpha color. */
	private static final Color COLOR = new Color(0, 150, 255);

	/** UID. */
	private static final long serialVersionUID = 1;

	/** All modes available. */
	private final List<T> allObj = new ArrayList<T>();

	/** Is selected. */
	private boolean isSelect;

	/** The object. */
	private T obj;

	/** Default size of the rendered object. */
	private final Dimension size;

	/**
	 * Standard initializer.
	 * 
	 * @param size the size of the rendered object.
	 */
	AbstractListRenderer(final Dimension size) {
		super();

		setOpaque(true);
		setHorizontalAlignment(LEFT);
		setVerticalAlignment(TOP);

		this.size = size;
	}//AbstractListRenderer()

	/**
	 * Draw the object.
	 * 
	 * @param graphics2D the g2d
	 * @param obj the objet
	 */
	public abstract void draw(final Graphics2D graphics2D, final T obj);

	/** {@inheritDoc} */
	@Override
	public Component getListCellRendererComponent(final JList<?> list, final Object value, final int index, final boolean isSelected, final boolean cellHasFocus) {

		// The super call applies the list's selection colors and sets the text from the value, so
		// the text has to be cleared after it, not before.
		super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);

		// Cells show only what draw paints, never the value's string form.
		setText("");

		if (this.size != null) {
			// A fresh Dimension is passed each time, so a later change to this cell's preferred
			// size never alters the shared size field.
			setPreferredSize(new Dimension(this.size.width, this.size.height));
		}
		// This is an unchecked cast, so no type check happens here, and a wrong element type only
		// fails inside the subclass draw.
		this.obj = (T) value;
		this.isSelect = isSelected;

		return this;
	}//getListCellRendererComponent()

	/**
	 * Draw legend.
	 * 
	 * @param graphics the Graphics
	 */
	@Override
	public void paint(final Graphics graphics) {
		// Graphics objects that are not Graphics2D get nothing painted at all.
		if (graphics instanceof Graphics2D) {
			final Graphics2D graphics2D = (Graphics2D) graphics;
			final Dimension size = this.getSize();
			final Color color = graphics.getColor();
			graphics.setColor(Color.white);
			graphics.fillRect(0, 0, size.width, size.height);
			graphics.setColor(color);

			// The color and font are saved around draw so the selection overlay starts from the
			// same state whatever the subclass changes.
			final Color c = graphics.getColor();
			final Font f = graphics.getFont();
			this.draw(graphics2D, this.obj);

			graphics.setColor(c);
			graphics.setFont(f);

			final Composite alpha = graphics2D.getComposite();
			// The selection tint is 25% opaque, so the drawn object stays visible under it.
			graphics2D.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.25f));

			if (this.isSelect) {
				final Color previous = graphics2D.getColor();
				graphics2D.setColor(AbstractListRenderer.COLOR);
				graphics2D.fillRect(0, 0, size.width, size.height);
				graphics2D.setColor(previous);
			}

			// The composite is restored so painting after this cell is not drawn translucent.
			graphics2D.setComposite(alpha);
		}
	}//paint()

	/**
	 * @param objDefault the objDefault to set
	 */
	public void setObjDefault(final T objDefault) {
		// This writes the same field that each rendered cell overwrites, so the default only holds
		// until the first cell is rendered.
		this.obj = objDefault;
	}//setObjDefault()

	/**
	 * @return the allObj
	 */
	List<T> getAllObj() {
		return allObj;
	}//getAllObj()

	/**
	 * @return the objDefault
	 */
	T getObjDefault() {
		return obj;
	}//getObjDefault()

}//AbstractListRenderer
