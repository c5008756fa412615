package widgets;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

class DiagramTest {

	// A diagram laid out at a fixed size, limits 0..10 on both axes.
	private static Diagram sized() {
		Diagram d = new Diagram();
		d.setSize(211, 161);
		d.doLayout();
		return d;
	}

	// Red pixels of the plot area within r pixels of the axis point (x, y).
	private static int reds(Diagram d, double x, double y, int r) {
		BufferedImage img = new BufferedImage(d.plot.getWidth(), d.plot.getHeight(), BufferedImage.TYPE_INT_RGB);
		Graphics g = img.getGraphics();
		d.plot.paint(g);
		g.dispose();
		int cx = (int) Math.round(x / 10 * (img.getWidth() - 1)), cy = (int) Math.round((1 - y / 10) * (img.getHeight() - 1));
		int n = 0;
		for (int i = cx - r; i <= cx + r; i++)
			for (int j = cy - r; j <= cy + r; j++) {
				Color c = new Color(img.getRGB(i, j));
				if (c.getRed() - c.getGreen() > 60 && c.getRed() - c.getBlue() > 60)
					n++;
			}
		return n;
	}

	@Test
	void doesNothingBeforeItHasASize() {
		Diagram d = new Diagram();
		d.getPainter().drawToXY(5, 5);
		d.drawBarsDiagram(new double[] {0, 1}, new double[] {1}, 1, 0, false);
		assertNull(d.getPainter().getGc());
	}

	@Test
	void drawingInAxisUnitsStaysUntilCleared() {
		Diagram d = sized();
		Painter p = d.getPainter();
		p.setColor(Color.RED);
		p.drawOvalAtXY(2, 8, 4, 4);
		// y is up, and the oval is centred on its point.
		assertTrue(reds(d, 2, 8, 5) > 0);
		assertEquals(0, reds(d, 2, 8, 2));
		assertEquals(0, reds(d, 2, 2, 5));
		// New limits neither throw nor erase; points that are not finite are skipped.
		d.setVerticalMaxText("20");
		p.placeToXY(0, 0);
		p.drawToXY(Float.NaN, 1);
		p.drawToXY(1, Float.POSITIVE_INFINITY);
		assertTrue(reds(d, 2, 8, 5) > 0);
		d.clear();
		assertEquals(0, reds(d, 2, 8, 5));
		// The colour survives clear().
		d.setVerticalMaxText("10");
		p.drawOvalAtXY(2, 8, 4, 4);
		assertTrue(reds(d, 2, 8, 5) > 0);
	}

	@Test
	void barsCoverTheirShareOfEachInterval() {
		Diagram d = sized();
		d.setPainterColor(Color.RED);
		d.drawBarsDiagram(new double[] {0, 5, 10}, new double[] {5, 10}, 0.8, 0.1, false);
		assertTrue(reds(d, 2.5, 2.5, 0) > 0);
		assertTrue(reds(d, 7.5, 7.5, 0) > 0);
		assertEquals(0, reds(d, 2.5, 7.5, 0));
		assertEquals(0, reds(d, 0.2, 2.5, 0));
		assertEquals(0, reds(d, 5, 2.5, 0));
	}
}
