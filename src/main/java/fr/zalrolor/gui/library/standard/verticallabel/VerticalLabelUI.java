package fr.zalrolor.gui.library.standard.verticallabel;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.plaf.basic.BasicLabelUI;

/**
 * A label UI that draws the text and the icon turned a quarter turn.
 */
public class VerticalLabelUI extends BasicLabelUI {

	/** True to turn clockwise, the text reading from top to bottom. */
	private final boolean clockwise;

	/**
	 * Standard initializer.
	 * @param clockwise true to turn clockwise, false to turn anticlockwise
	 */
	public VerticalLabelUI(final boolean clockwise) {
		super();
		this.clockwise = clockwise;
	}//VerticalLabelUI()

	/**
	 * Return the preferred size of a horizontal label, width and height swapped.
	 * @param c the label
	 * @return Dimension
	 */
	@Override
	public Dimension getPreferredSize(final JComponent c) {
		final Dimension dim = super.getPreferredSize(c);
		return new Dimension(dim.height, dim.width);
	}//getPreferredSize()

	/**
	 * Paint the label turned.
	 * @param g the graphics
	 * @param c the label
	 */
	@Override
	public void paint(final Graphics g, final JComponent c) {
		final JLabel label = (JLabel) c;
		final String text = label.getText();
		final Icon icon = label.isEnabled() ? label.getIcon() : label.getDisabledIcon();
		if (icon == null && text == null) {
			return;
		}
		final FontMetrics fm = g.getFontMetrics(label.getFont());
		final Insets insets = c.getInsets();
		// The label is laid out as if horizontal, in a view of swapped width and height.
		final Rectangle viewR = new Rectangle(insets.left, insets.top, c.getHeight() - insets.top - insets.bottom, c.getWidth() - insets.left - insets.right);
		final Rectangle iconR = new Rectangle();
		final Rectangle textR = new Rectangle();
		final String clippedText = layoutCL(label, fm, text, icon, viewR, iconR, textR);

		final Graphics2D g2d = (Graphics2D) g.create();
		try {
			if (this.clockwise) {
				g2d.rotate(Math.PI / 2d);
				g2d.translate(0, -c.getWidth());
			} else {
				g2d.rotate(-Math.PI / 2d);
				g2d.translate(-c.getHeight(), 0);
			}
			if (icon != null) {
				icon.paintIcon(c, g2d, iconR.x, iconR.y);
			}
			if (text != null) {
				final int textY = textR.y + fm.getAscent();
				if (label.isEnabled()) {
					paintEnabledText(label, g2d, clippedText, textR.x, textY);
				} else {
					paintDisabledText(label, g2d, clippedText, textR.x, textY);
				}
			}
		} finally {
			g2d.dispose();
		}
	}//paint()

}//VerticalLabelUI
