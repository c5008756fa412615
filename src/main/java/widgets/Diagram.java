package widgets;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

/**
 * Chart panel: a title, a plot area with a grid, and four small fields with the axis limits as
 * number text. Its Painter draws in the plot area in axis units. The places of the parts do not
 * depend on their texts, so setting a limit or title never resizes the plot area.
 */
public class Diagram extends JPanel {

	private static final long serialVersionUID = 1L;

	/**
	 * A small field with one axis limit; typed text that is no number is put back.
	 */
	class Limit extends JTextField {

		private static final long serialVersionUID = 1L;
		volatile double value;
		private String good;

		Limit(String text) {
			super(text);
			value = Double.parseDouble(text);
			good = text;
			setFont(getFont().deriveFont(10f));
			addActionListener(e -> read());
			addFocusListener(new FocusAdapter() {
				@Override
				public void focusLost(FocusEvent e) {
					read();
				}
			});
		}

		void set(String text) {
			setText(text);
			read();
		}

		private void read() {
			try {
				value = Double.parseDouble(getText().trim());
				good = getText();
			} catch (NumberFormatException e) {
				setText(good);
			}
		}
	}

	final Limit hMin = new Limit("0"), hMax = new Limit("10"), vMin = new Limit("0"), vMax = new Limit("10");
	final JPanel plot = new JPanel() {
		private static final long serialVersionUID = 1L;

		@Override
		protected void paintComponent(Graphics g) {
			super.paintComponent(g);
			paintPlot(g);
		}
	};
	private final JLabel title = new JLabel("", SwingConstants.CENTER);
	private final Painter painter = new Painter(this);
	private int gridX = 10, gridY = 10;
	private Color gridColor = Color.LIGHT_GRAY;

	public Diagram() {
		// The parts are placed by doLayout.
		super(null);
		plot.setBackground(Color.WHITE);
		add(title);
		add(plot);
		add(vMax);
		add(vMin);
		add(hMin);
		add(hMax);
		setPreferredSize(new Dimension(200, 150));
		setMinimumSize(new Dimension(60, 40));
	}

	/**
	 * Title on top, limit fields 42x20 at the ends of the axes, the plot area in the rest.
	 */
	@Override
	public void doLayout() {
		int w = getWidth(), h = getHeight();
		title.setBounds(0, 0, w, 18);
		plot.setBounds(44, 18, w - 48, h - 38);
		vMax.setBounds(0, 18, 42, 20);
		vMin.setBounds(0, h - 40, 42, 20);
		hMin.setBounds(44, h - 20, 42, 20);
		hMax.setBounds(w - 46, h - 20, 42, 20);
	}

	// Grid cells, then what the painter drew, then a frame.
	private void paintPlot(Graphics g) {
		int w = plot.getWidth() - 1, h = plot.getHeight() - 1;
		g.setColor(gridColor);
		for (int i = 1; i < gridX; i++)
			g.drawLine(i * w / gridX, 0, i * w / gridX, h);
		for (int i = 1; i < gridY; i++)
			g.drawLine(0, i * h / gridY, w, i * h / gridY);
		painter.paintOn(g);
		g.setColor(Color.GRAY);
		g.drawRect(0, 0, w, h);
	}

	/**
	 * Always the same painter.
	 */
	public Painter getPainter() {
		return painter;
	}

	/**
	 * Erases what is drawn; the painter keeps its colour, pen size and place.
	 */
	public void clear() {
		painter.clear();
		plot.repaint();
	}

	/**
	 * For each y[i], a bar from the vertical minimum up to y[i] over [x[i] + b*dx, x[i] + (b+a)*dx]
	 * with dx = x[i+1] - x[i], in the painter's colour over what is drawn.
	 */
	public void drawBarsDiagram(double[] x, double[] y, double a, double b, boolean f) {
		for (int i = 0; i < y.length; i++) {
			double dx = x[i + 1] - x[i];
			painter.fillBar(x[i] + b * dx, vMin.value, x[i] + (b + a) * dx, y[i]);
		}
	}

	public void setTitleText(String text) {
		title.setText(text);
	}

	public void setPainterColor(Color color) {
		painter.setColor(color);
	}

	/**
	 * Number of grid cells across.
	 */
	public void setGridByX(int n) {
		gridX = n;
		plot.repaint();
	}

	/**
	 * Number of grid cells up.
	 */
	public void setGridByY(int n) {
		gridY = n;
		plot.repaint();
	}

	public void setGridColor(Color color) {
		gridColor = color;
		plot.repaint();
	}

	public void setHorizontalMinText(String text) {
		hMin.set(text);
	}

	public void setHorizontalMaxText(String text) {
		hMax.set(text);
	}

	public void setVerticalMinText(String text) {
		vMin.set(text);
	}

	public void setVerticalMaxText(String text) {
		vMax.set(text);
	}

	public String getVerticalMaxText() {
		return vMax.getText();
	}

	public void setHorizontalMinEnabled(boolean enabled) {
		hMin.setEditable(enabled);
	}

	public void setHorizontalMaxEnabled(boolean enabled) {
		hMax.setEditable(enabled);
	}

	public void setVerticalMinEnabled(boolean enabled) {
		vMin.setEditable(enabled);
	}

	public void setVerticalMaxEnabled(boolean enabled) {
		vMax.setEditable(enabled);
	}
}
