package widgets;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;

/**
 * Pen of a Diagram, in its axis units with y up. It draws on an off-screen image the size of the
 * plot area, so the drawing stays across repaints. Any thread may draw; while the plot area has no
 * size, drawing does nothing.
 */
public class Painter {

	private final Diagram diagram;
	private Color color = Color.BLUE;
	private float penSize = 1;
	private float penX, penY;
	private BufferedImage image;
	private Graphics2D gc;

	Painter(Diagram diagram) {
		this.diagram = diagram;
	}

	public synchronized void setColor(Color color) {
		this.color = color;
	}

	public synchronized void setPenSize(float penSize) {
		this.penSize = penSize;
	}

	public synchronized void placeToXY(float x, float y) {
		penX = x;
		penY = y;
	}

	/**
	 * Line from the pen to (x, y); the pen moves there.
	 */
	public synchronized void drawToXY(float x, float y) {
		Point2D from = pixel(penX, penY), to = pixel(x, y);
		placeToXY(x, y);
		if (from != null && to != null)
			draw(new Line2D.Double(from, to), false);
	}

	/**
	 * Ellipse centred on (x, y) with radii in pixels.
	 */
	public synchronized void drawOvalAtXY(float x, float y, int rx, int ry) {
		Point2D c = pixel(x, y);
		if (c != null)
			draw(new Ellipse2D.Double(c.getX() - rx, c.getY() - ry, 2 * rx, 2 * ry), false);
	}

	/**
	 * Graphics of the drawing surface; null while the plot area has no size.
	 */
	public synchronized Graphics getGc() {
		return surface();
	}

	/**
	 * Fills the bar between the corners (x0, y0) and (x1, y1).
	 */
	synchronized void fillBar(double x0, double y0, double x1, double y1) {
		Point2D a = pixel(x0, y0), b = pixel(x1, y1);
		if (a != null && b != null) {
			Rectangle2D bar = new Rectangle2D.Double();
			bar.setFrameFromDiagonal(a, b);
			draw(bar, true);
		}
	}

	synchronized void clear() {
		image = null;
	}

	synchronized void paintOn(Graphics g) {
		if (surface() != null)
			g.drawImage(image, 0, 0, null);
	}

	// The surface, renewed empty when the plot area changes size; null while it has no size.
	private Graphics2D surface() {
		int w = diagram.plot.getWidth(), h = diagram.plot.getHeight();
		if (w <= 0 || h <= 0)
			return null;
		if (image == null || image.getWidth() != w || image.getHeight() != h) {
			image = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
			gc = image.createGraphics();
			gc.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		}
		return gc;
	}

	// Pixel of an axis point, huge values clamped; null without a surface or for a point that is
	// not finite (equal limits too).
	private Point2D pixel(double x, double y) {
		if (surface() == null)
			return null;
		double px = (x - diagram.hMin.value) / (diagram.hMax.value - diagram.hMin.value) * (image.getWidth() - 1);
		double py = (1 - (y - diagram.vMin.value) / (diagram.vMax.value - diagram.vMin.value)) * (image.getHeight() - 1);
		if (!Double.isFinite(px) || !Double.isFinite(py))
			return null;
		return new Point2D.Double(Math.max(-1e5, Math.min(1e5, px)), Math.max(-1e5, Math.min(1e5, py)));
	}

	private void draw(Shape shape, boolean fill) {
		gc.setColor(color);
		gc.setStroke(new BasicStroke(penSize));
		if (fill)
			gc.fill(shape);
		else
			gc.draw(shape);
		diagram.plot.repaint();
	}
}
