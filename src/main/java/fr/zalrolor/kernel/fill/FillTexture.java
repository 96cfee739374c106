package fr.zalrolor.kernel.fill;

import fr.zalrolor.kernel.document.DocVisuInfo;
import fr.zalrolor.point.Point2D;

import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.TexturePaint;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;

/**
 * A fill that tiles an image. At size 1 a tile has the image's own size in pixels; with
 * proportion the tile keeps the image's width-to-height ratio, otherwise it is a square as wide as
 * the tile; with center a tile is centred on the fill's centre, otherwise the tiling starts at the
 * surface's top left corner.
 */
public class FillTexture extends AbstractFill {

	/** The image. */
	private final BufferedImage image;

	/** True when a tile is centred on the fill's centre. */
	private boolean center;

	/** True when the tile keeps the image's ratio. */
	private boolean proportion = true;

	/** Size of the tile, in image sizes. */
	private int size = 1;

	/**
	 * Standard initializer.
	 * @param name the name
	 * @param image the image to tile
	 */
	public FillTexture(final String name, final BufferedImage image) {
		super(name);
		this.image = image;
	}//FillTexture()

	/**
	 * Tell whether a tile is centred on the fill's centre.
	 * @return boolean
	 */
	public boolean isCenter() {
		return this.center;
	}//isCenter()

	/**
	 * Record whether a tile is centred on the fill's centre.
	 * @param center true to centre
	 */
	public void setCenter(final boolean center) {
		this.center = center;
	}//setCenter()

	/**
	 * Tell whether the tile keeps the image's ratio.
	 * @return boolean
	 */
	public boolean isProportion() {
		return this.proportion;
	}//isProportion()

	/**
	 * Record whether the tile keeps the image's ratio.
	 * @param proportion true to keep it
	 */
	public void setProportion(final boolean proportion) {
		this.proportion = proportion;
	}//setProportion()

	/**
	 * Return the size of the tile.
	 * @return int, in image sizes
	 */
	public int getSize() {
		return this.size;
	}//getSize()

	/**
	 * Record the size of the tile.
	 * @param size in image sizes
	 */
	public void setSize(final int size) {
		this.size = size;
	}//setSize()

	/**
	 * Return the text of the tooltip: the name, then the image's size.
	 * @return String
	 */
	@Override
	public String getToolTipText() {
		return getName() + "<br>" + this.image.getWidth() + " x " + this.image.getHeight() + " px";
	}//getToolTipText()

	/** {@inheritDoc} */
	@Override
	protected void paint(final Graphics2D g2d, final Shape shape, final Point2D centre, final double scale, final DocVisuInfo docVisuInfo) {
		final double width = this.image.getWidth() * this.size * scale;
		final double height = this.proportion ? this.image.getHeight() * this.size * scale : width;
		final Rectangle2D bounds = shape.getBounds2D();
		double x = bounds.getX();
		double y = bounds.getY();
		if (this.center) {
			final java.awt.geom.Point2D middle = docVisuInfo.getPixel(1, centre);
			x = middle.getX() - width / 2d;
			y = middle.getY() - height / 2d;
		}
		g2d.setPaint(new TexturePaint(this.image, new Rectangle2D.Double(x, y, width, height)));
		g2d.fill(shape);
	}//paint()

}//FillTexture
