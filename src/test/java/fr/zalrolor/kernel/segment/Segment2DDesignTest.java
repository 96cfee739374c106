/*
 * Tests the drawing of a segment design. First, a line combo box must paint a zero-thickness line
 * as a black pixel at the centre of its cell. Then a negative thickness and a zero-length segment
 * must both be rejected. Last, a red segment drawn into a clip rectangle must paint only inside
 * that rectangle and leave the caller's colour, stroke and clip as it found them.
 */
package fr.zalrolor.kernel.segment;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import fr.zalrolor.exception.NullVector2DException;
import fr.zalrolor.gui.library.standard.SwingTestSupport;
import fr.zalrolor.gui.library.standard.combobox.ComboBoxLines;
import fr.zalrolor.kernel.data.ListLine;
import fr.zalrolor.kernel.definition.line.DefLineContinuous;
import fr.zalrolor.kernel.document.DocVisuInfo;
import fr.zalrolor.kernel.exception.ElementBadDefinedtException;
import fr.zalrolor.point.Point2D;
import fr.zalrolor.segment.Segment2D;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.image.BufferedImage;

import javax.swing.JComponent;
import javax.swing.JList;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class Segment2DDesignTest {

	/**
	 * Runs once before any test in this class.
	 */
	@BeforeAll
	static void french() {
		SwingTestSupport.initFrench();
	}

	@Test
	void drawsAZeroThickLineThinnestRefusesANegativeOneAndANullSegmentAndDrawsOnlyInsideTheClip() throws Exception {
		// A combo box of the caller paints a line of no thickness as the thinnest line.
		final ListLine lines = new ListLine();
		final DefLineContinuous zero = new DefLineContinuous("Zéro", 0d);
		lines.addLine(zero);
		final ComboBoxLines combo = SwingTestSupport.onEdt(() -> new ComboBoxLines(lines, null, zero, 10d, new Dimension(100, 20)));
		final JComponent cell = SwingTestSupport.onEdt(() -> (JComponent) combo.getRenderer().getListCellRendererComponent(new JList<Integer>(), 3, 3, false, false));
		// Pixel (50, 10) is the centre of the 100 by 20 cell, where the line is drawn.
		assertEquals(Color.BLACK.getRGB(), SwingTestSupport.paint(cell, 100, 20).getRGB(50, 10));

		final Segment2D segment = new Segment2D(new Point2D(0d, -2d), new Point2D(10d, -2d));
		assertThrows(ElementBadDefinedtException.class, () -> new Segment2DDesign(segment, new DefLineContinuous("Négatif", -0.3)));
		// Equal end points give a zero-length direction vector, which the segment constructor
		// refuses.
		assertThrows(NullVector2DException.class, () -> new Segment2D(new Point2D(1d, -2d), new Point2D(1d, -2d)));

		// A 0.7 mm (7 px) red stroke across the image on pixel row 20, clipped to x 20-59, y 18-29.
		final DocVisuInfo info = new DocVisuInfo(10d);
		final Segment2DDesign design = new Segment2DDesign(segment, DefLineContinuous.LINE_070);
		design.setColor(Color.RED);
		final BufferedImage image = new BufferedImage(100, 40, BufferedImage.TYPE_INT_RGB);
		final Graphics2D g2d = image.createGraphics();
		// A white background shows which pixels the draw left untouched.
		g2d.setColor(Color.WHITE);
		g2d.fillRect(0, 0, 100, 40);
		// The colour, stroke and clip are set or captured before drawing, so the checks below can
		// prove that draw restores them.
		g2d.setColor(Color.GREEN);
		final Stroke stroke = new BasicStroke(1f);
		g2d.setStroke(stroke);
		final Shape clip = g2d.getClip();
		design.draw(g2d, 0, null, info.getRecClip2D(1, new Rectangle(20, 18, 40, 12)), null, info, false, false);
		assertEquals(Color.GREEN, g2d.getColor());
		assertSame(stroke, g2d.getStroke());
		assertEquals(clip, g2d.getClip());
		g2d.dispose();

		// Columns 21 and 58 lie just inside the clip's x range of 20 to 59.
		assertEquals(Color.RED.getRGB(), image.getRGB(21, 20));
		assertEquals(Color.RED.getRGB(), image.getRGB(58, 20));
		assertEquals(Color.RED.getRGB(), image.getRGB(40, 22));
		// A 7 px stroke centred on row 20 spans rows 17 to 23, so row 17 stays white only because
		// the clip starts at row 18.
		assertEquals(Color.WHITE.getRGB(), image.getRGB(40, 17));
		// Columns 18 and 62 lie on the stroke's row but outside the clip's x range.
		assertEquals(Color.WHITE.getRGB(), image.getRGB(18, 20));
		assertEquals(Color.WHITE.getRGB(), image.getRGB(62, 20));
	}
}
