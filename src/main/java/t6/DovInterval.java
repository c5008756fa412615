/*
 * Builds a timed question panel that shows ten random integers and asks for their mean, variance
 * and 95% confidence half-width, then grades the typed answers. The constructor lays out the
 * widgets and calls createQuestion once. createQuestion draws the sample and stores the expected
 * avg, d and d95 in fields. getResult compares the three input boxes against those fields and
 * colours wrong ones red, and hideButton makes the inputs read-only.
 */
package t6;

import base.TestPanel;

import java.awt.Color;
import java.awt.Font;
import java.awt.Rectangle;
import java.util.Random;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;

import widgets.ChooseData;

public class DovInterval extends TestPanel {

	private static final long serialVersionUID = 1L;

	private ChooseData chooseDataD95 = null;

	private JLabel jLabel = null;

	private JTextArea jTextArea = null;

	private ChooseData chooseDataAvg = null;

	private ChooseData chooseDataD = null;

	/**
	 * Expected mean, always from 3 to 6 because nextInt(4) yields 0 to 3; it is also the exact
	 * sample mean, since values come in pairs avg+d and avg-d.
	 */
	private int avg;

	/**
	 * Expected variance, computed with divisor n rather than n-1.
	 */
	private double d;

	private double d95;

	public DovInterval() {
		super();
		// Bounds must be set first, because the two lines below copy their width and height into
		// the inherited size fields.
		setBounds(0, 0, 390, 180);
		setTimeFull(120);
		normWwidth = this.getBounds().width;
		normHeight = this.getBounds().height;
		initialize();
	}

	private void initialize() {
		jLabel = new JLabel();
		jLabel.setBounds(new Rectangle(49, 78, 265, 16));
		jLabel.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel.setText("JLabel");
		this.setLayout(null);
		this.add(getChooseDataD95(), null);
		this.add(jLabel, null);
		this.add(getJTextArea(), null);
		this.add(getChooseDataAvg(), null);
		this.add(getChooseDataD(), null);
		createQuestion();
	}

	private void createQuestion() {
		int n = 10;
		Random rnd = new Random();
		avg = rnd.nextInt(4) + 3;
		StringBuffer stb = new StringBuffer();
		int[] m = new int[n];
		// values come in pairs placed symmetrically around avg
		for (int i = 0; i < m.length / 2; i++) {
			// This local d, from 0 to 2, shadows the field d only inside the loop, so every
			// generated value lies between 1 and 8.
			int d = rnd.nextInt(3);
			m[2 * i] = avg + d;
			m[2 * i + 1] = avg - d;
			stb.append(m[2 * i] + "  " + m[2 * i + 1] + "  ");
		}
		jLabel.setText(stb.toString());
		// From here on d is the field again: it accumulates squared deviations from avg and is
		// then divided by n.
		d = 0;
		for (int i = 0; i < m.length; i++) {
			d += ((m[i] - avg) * (m[i] - avg));
		}
		d /= m.length;
		// Example: avg 5 with pair offsets 2, 1, 0, 2, 1 gives a squared-deviation sum of
		// 2*(4+1+0+4+1)=20, so d=2.0 and d95=2.23*sqrt(0.2), about 1.00.
		d95 = 2.23 * Math.sqrt(d / m.length);
	}

	/**
	 * This is just for test
	 */
	public static void main(String[] args) {
		new DovInterval().setVisible(true);
	}

	private JPanel getJContentPane() {
		return this;
	}

	private ChooseData getChooseDataD95() {
		if (chooseDataD95 == null) {
			chooseDataD95 = new ChooseData();
			chooseDataD95.setBounds(new Rectangle(261, 101, 113, 48));
			chooseDataD95.setHorizontalAlignment(SwingConstants.CENTER);
			chooseDataD95.setText("0.00");
			chooseDataD95.setTitle("d95");
		}
		return chooseDataD95;
	}

	@Override
	public double getResult() {
		double responseD95 = -1;
		int responseAvg = -1;
		double responseD = -1;
		double result = 0;
		// All three boxes must parse; any exception while reading them makes the whole answer
		// score -1, with nothing coloured.
		try {
			responseD95 = getChooseDataD95().getDouble();
			responseAvg = getChooseDataAvg().getInt();
			responseD = getChooseDataD().getDouble();
		} catch (Exception e) {
			return -1;
		}
		// Partial credit is 0.2 for the exact mean and 0.3 for a variance within 0.1.
		if (responseAvg == avg)
			result += 0.2;
		else
			getChooseDataAvg().setForeground(Color.RED);
		if (Math.abs(responseD - d) < 0.1)
			result += 0.3;
		else
			getChooseDataD().setForeground(Color.RED);
		// A d95 within 0.1 overrides the partial credit with the full 1.0, so the possible scores
		// are 0, 0.2, 0.3, 0.5 and 1.
		if (Math.abs(responseD95 - d95) < 0.1)
			result = 1;
		else
			getChooseDataD95().setForeground(Color.RED);

		return result;
	}

	/**
	 * This method initializes jTextArea
	 * 
	 * @return javax.swing.JTextArea
	 */
	private JTextArea getJTextArea() {
		if (jTextArea == null) {
			jTextArea = new JTextArea();
			jTextArea.setBounds(new Rectangle(10, 8, 365, 62));
			// The prompt quotes 2.23, the same factor createQuestion uses for d95, so the two must
			// change together.
			jTextArea
					.setText("Визначте середнє  значення, дисперсію та півширину 95% довірчого інтервалу d95 для наведеної нижче вибірки чисел. "
							+ "\u041a\u0440\u0438\u0442\u0438\u0447\u043d\u0435 значення розподілення Ст\u2019юдента для даної вибірки дорівнює 2.23");
			jTextArea.setFont(new Font("Dialog", Font.BOLD, 12));
			jTextArea.setBackground(new Color(238, 238, 238));
			jTextArea.setLineWrap(true);
			jTextArea.setEditable(false);
			jTextArea.setWrapStyleWord(true);
		}
		return jTextArea;
	}

	/**
	 * This method initializes chooseDataAvg
	 * 
	 * @return widgets.ChooseData
	 */
	private ChooseData getChooseDataAvg() {
		if (chooseDataAvg == null) {
			chooseDataAvg = new ChooseData();
			chooseDataAvg.setBounds(new Rectangle(10, 101, 102, 48));
			chooseDataAvg.setTitle("Середнє");
			chooseDataAvg.setText("0.00");
			chooseDataAvg.setHorizontalAlignment(SwingConstants.CENTER);
		}
		return chooseDataAvg;
	}

	/**
	 * This method initializes chooseDataD
	 * 
	 * @return widgets.ChooseData
	 */
	private ChooseData getChooseDataD() {
		if (chooseDataD == null) {
			chooseDataD = new ChooseData();
			chooseDataD.setBounds(new Rectangle(126, 101, 119, 48));
			chooseDataD.setTitle("Дисперсія");
			chooseDataD.setText("0.00");
			chooseDataD.setHorizontalAlignment(SwingConstants.CENTER);
		}
		return chooseDataD;
	}

	@Override
	public void hideButton() {
		// Only makes the three inputs read-only; the stored expected values are untouched.
		getChooseDataAvg().setEditable(false);
		getChooseDataD().setEditable(false);
		getChooseDataD95().setEditable(false);
	}

}
