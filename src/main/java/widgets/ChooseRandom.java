package widgets;

import java.awt.BorderLayout;

import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

import rnd.Erlang;
import rnd.Linear;
import rnd.Negexp;
import rnd.Norm;
import rnd.RandomGenerators;
import rnd.Triangular;
import rnd.Uniform;

/**
 * Titled chooser of a random law and its parameters, typed as numbers separated by spaces.
 */
public class ChooseRandom extends JPanel {

	private static final long serialVersionUID = 1L;

	private final JComboBox<String> law = new JComboBox<>(new String[] { "Оберіть закон",
			"Нормальний: m sigma", "Ерланга: m k", "Трикутний: min mode max", "Експоненційний: m",
			"Рівномірний: min max", "Довільний: x1 F1 x2 F2 ..." });
	private final ChooseData parms = new ChooseData();

	public ChooseRandom() {
		super(new BorderLayout());
		add(law, BorderLayout.WEST);
		add(parms, BorderLayout.CENTER);
	}

	public void setTitle(String title) {
		setBorder(new TitledBorder(null, title, TitledBorder.CENTER, TitledBorder.TOP));
	}

	/**
	 * The chosen law with the typed parameters, or null when no law is chosen. Text that is no
	 * list of numbers, or too few numbers, throws.
	 */
	public RandomGenerators getRandom() {
		int i = law.getSelectedIndex();
		if (i <= 0)
			return null;
		double[] p = parms.getDoubleArray();
		switch (i) {
		case 1:
			return new Norm(p[0], p[1]);
		case 2:
			return new Erlang(p[0], (int) p[1]);
		case 3:
			return new Triangular(p[0], p[1], p[2]);
		case 4:
			return new Negexp(p[0]);
		case 5:
			return new Uniform(p[0], p[1]);
		default:
			// pairs (x, F) of the distribution function's points
			double[] x = new double[p.length / 2], f = new double[p.length / 2];
			for (int j = 0; j < x.length; j++) {
				x[j] = p[2 * j];
				f[j] = p[2 * j + 1];
			}
			return new Linear(x, f);
		}
	}

	/** Also enables or disables the law list and the parameters field. */
	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		law.setEnabled(enabled);
		parms.setEnabled(enabled);
	}
}
