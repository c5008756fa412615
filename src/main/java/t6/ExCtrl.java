/*
 * Builds a test panel around a one-factor, multilevel experiment. At construction it picks one of
 * several regression functions with randomly drawn coefficients, plus a random repeat count and
 * level count, and loads them into a locked ExperimentManager. The student types two answers into
 * ChooseData fields. getResult checks them against nExpr, nLevel and nLevelMin, which
 * createQuestion writes, so createQuestion must run before grading.
 */
package t6;

import base.TestPanel;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Random;

import javax.swing.JTextArea;

import stat.StatTables;

import t.model6.Factory;
import t.model6.Ifunk;

import widgets.ChooseData;
import widgets.experiments.ExperimentManager;

public class ExCtrl extends TestPanel { 
	private static final long serialVersionUID = 1L;
	private JTextArea jTextArea = null;
	/**
	 * Repeats of the experiment at each factor level; drawn from 5 to 9.
	 */
	private int nExpr;
	/**
	 * nLevel is the number of factor levels shown; nLevelMin is the chosen function's minimum
	 * level count.
	 */
	private int nLevel, nLevelMin;
	private ExperimentManager experimentManager = null;
	/**
	 * Declared before masF because field initializers run in textual order, and the anonymous
	 * functions in masF draw their coefficients from rnd while being built.
	 */
	private Random rnd = new Random();
	private ChooseData chooseDataN = null;
	private ChooseData chooseDataL = null;

	// Regression function: minimal number of factor levels, caption, function
	private class CF {
		private int minLevel;
		private String text;
		private Ifunk f;
		CF(int minLevel, String text, Ifunk f) {
			super();
			this.minLevel = minLevel; 
			this.text = text;
			this.f = f;
		}
	}
	
	/**
	 * Spliced into the captions below, so these must also be declared before masF.
	 */
	private char mlt = 183, stp = 178;
	/**
	 * Each function's coefficients are drawn once, when the panel is created; createQuestion only
	 * chooses which entry to use.
	 */
	private CF masF[] = {
		new CF(3, " y = arr " + mlt + " x" + stp + " + b " + mlt + " x", 
				new Ifunk() {
					// a is drawn from 1 to 4 and b from 5 to 8.
					private double a = (1+rnd.nextInt(4));
					private double b = (5+rnd.nextInt(4));

					@Override
					public double f(double x) {
						return a*x*x + b;
					}

					@Override
					public int max() {
						// Value sent to the diagram as its vertical maximum; for example, a=2 and
						// b=6 give 186.
						return Math.round((float) (a*90. + b));
					}
				}),
		new CF(4, " y = arr " + mlt + " x" + stp + " - b " + mlt + " x + c", 
				new Ifunk() {
					// c lies in [30,100) and d is 4 to 7. Since a=c/d², the curve is 0 at x=0 and
					// peaks at c when x=d; for example, c=50 and d=5 give a=2 and f(5)=50.
					private double c = 30 + 70*Math.random();
					private double d = 7 - rnd.nextInt(4);
					private double a = c/d/d;

					@Override
					public double f(double x) {
						return -a*(x-d)*(x-d) + c;
					}

					@Override
					public int max() {
						return Math.round((float) (c*1.3));
					}
				}),
		new CF(4, " y = - arr " + mlt + " ( b - x )" + stp + " + c", 
				new Ifunk() {
					private double d = 7 - rnd.nextInt(5);
					private double c = 30 + 70*Math.random();
					private double a = c/d/d;

					@Override
					public double f(double x) {
						// Since a·d² equals c, this equals a(x-d)²+5, whose lowest value is 5 at
						// x=d.
						return a*x*x-2*a*d*x+c+5;
					}

					@Override
					public int max() {
						// For d below 5 this equals a(9-d)²; for example, d=3 gives 36a, which is
						// 4c.
						if (d<5) {
							return Math.round((float) (a*81-18*a*d + c));
						} else {
							return Math.round((float) (c));
						}
					}
				}),
		new CF(2, " y = k " + mlt + " x" + stp, new Ifunk() {
			private double k = 5 + 10*Math.random();
			@Override
			public double f(double x) {
				return k*x*x;
			}

			@Override
			public int max() {
				return Math.round((float) (k*121));
			}
		}),
		new CF(2, " y = k " + mlt + " x", new Ifunk() {
			private double k = 5 + 10*Math.random();
			@Override
			public double f(double x) {
				return k*x;
			}
			@Override
			public int max() {
				return Math.round((float) (k*12));
			}
		}),
		new CF(3, " y = arr " + mlt + " x + b", new Ifunk() {
			private double a = 5 + 5*Math.random();
			private double b = 10 + 10*Math.random();
			@Override
			public double f(double x) {
				return a*x+b;
			}
			@Override
			public int max() {
				return Math.round((float) (a*12 + 20));
			}
		}),
		new CF(3, " y = b - k " + mlt + " x", new Ifunk() {
			private double b = 10 + 10*Math.random();
			// With k=b/10 the line reaches 0 at x=10, so over factor values 1 to 9 it stays
			// positive.
			private double k = b/10;
			@Override
			public double f(double x) {
				return b-k*x;
			}
			@Override
			public int max() {
				return Math.round((float) b*1.1f);
			}
		})
	};

	public ExCtrl() {
		super();
		setTimeFull(90);
		setBounds(0,0,655,490);
		// Read after setBounds, so they hold 655 and 490.
		normWwidth = getBounds().width;
		normHeight = getBounds().height;
		initialize();
	}
	private void initialize() {
		GridBagLayout gbl_this = new GridBagLayout();
		gbl_this.columnWidths = new int[] {174, 173, 200, 0};
		gbl_this.rowHeights = new int[] {120, 300, 52, 0};
		gbl_this.columnWeights = new double[]{1.0, 1.0, 1.0, Double.MIN_VALUE};
		gbl_this.rowWeights = new double[]{1.0, 1.0, 0.0, Double.MIN_VALUE};
		setLayout(gbl_this);
		GridBagConstraints gbc_experimentManager = new GridBagConstraints();
		gbc_experimentManager.insets = new Insets(5, 5, 5, 5);
		gbc_experimentManager.fill = GridBagConstraints.HORIZONTAL;
		gbc_experimentManager.gridwidth = 3;
		gbc_experimentManager.gridx = 0;
		gbc_experimentManager.gridy = 1;
		add(getExperimentManager(), gbc_experimentManager);
		GridBagConstraints gbc_jTextArea = new GridBagConstraints();
		gbc_jTextArea.fill = GridBagConstraints.BOTH;
		gbc_jTextArea.insets = new Insets(5, 10, 5, 5);
		gbc_jTextArea.gridwidth = 3;
		gbc_jTextArea.gridx = 0;
		gbc_jTextArea.gridy = 0;
		add(getJTextArea(), gbc_jTextArea);

		GridBagConstraints gbc_chooseDataN = new GridBagConstraints();
		gbc_chooseDataN.fill = GridBagConstraints.BOTH;
		gbc_chooseDataN.insets = new Insets(0, 100, 5, -100);
		gbc_chooseDataN.gridx = 0;
		gbc_chooseDataN.gridy = 2;
		add(getChooseDataN(), gbc_chooseDataN);
		GridBagConstraints gbc_chooseDataL = new GridBagConstraints();
		gbc_chooseDataL.fill = GridBagConstraints.BOTH;
		gbc_chooseDataL.insets = new Insets(0, 100, 5, -100);
		gbc_chooseDataL.gridx = 1;
		gbc_chooseDataL.gridy = 2;
		add(getChooseDataL(), gbc_chooseDataL);

		createQuestion();
	}
	protected void createQuestion() {
		// The field masF is read here, before the local array of the same name shadows it.
		int nF = rnd.nextInt(masF.length);
		CF mf = masF[nF];
		nLevelMin = mf.minLevel;
		nExpr = 5+rnd.nextInt(5);
		String textNExpr = String.valueOf(nExpr);
		// Gives a value from nLevelMin+1 to 9. For example, minLevel 4 gives 5 to 9, so the level
		// count always exceeds the minimum by at least one.
		nLevel = nLevelMin+1+rnd.nextInt(9-nLevelMin);
		// This local array shadows the field and holds the factor values; mf was already taken
		// from the field.
		double[] masF = new double[nLevel];
		masF[0] = 1;
		masF[nLevel - 1] = 9;
		String sF = "1";
		for (int i = 1; i < nLevel - 1; i++) {
			// Uniform Distribution
			masF[i] = 1 + 8 * i / (nLevel - 1.0);
			sF += StatTables.format(masF[i], 6, 1);
		}
		sF += "  9";
		Ifunk f = mf.f;
		getExperimentManager().setFactory(new Factory(f,
				"Pівняння регресії: " + mf.text));
		getExperimentManager().getChooseDataFactors().setText(sF);
		getExperimentManager().getChooseDataRepeat().setText(textNExpr);
		getExperimentManager().getDiagram()
				.setVerticalMaxText(String.valueOf(f.max()));
		// Locking the fields keeps the student from altering the setup they must read the answers
		// from.
		getExperimentManager().getChooseDataFactors().setEditable(false);
		getExperimentManager().getChooseDataRepeat().setEditable(false);
	}
	private JTextArea getJTextArea() {
		if (jTextArea == null) {
			jTextArea = new JTextArea();
			jTextArea.setLineWrap(true);
			jTextArea.setWrapStyleWord(true);
			jTextArea.setBackground(new Color(238, 238, 238));
			jTextArea.setFont(new Font("Dialog", Font.BOLD, 12));
			jTextArea.setEditable(false);
			jTextArea.setFont(new Font("Dialog", Font.BOLD, 12));
			jTextArea.setBackground(new Color(238, 238, 238));
			jTextArea
					.setText("      За допомогою компоненту ExperimentManager проведено однофакторний багаторівневий експеримент для визначення коефіцієнтв та проведення перевірки на адекватність функції регресії, що наведена у заголовку діаграми. Для виведення результатів натисніть кнопку Старт\n 1. Визначте загальну кількість проведених експериментів.\n 2. На скільки було перевщено мінімально необхідну кількість рівнів фактору?");
		}
		return jTextArea;
	}

	private ExperimentManager getExperimentManager() {
		if (experimentManager == null) {
			experimentManager = new ExperimentManager();
			experimentManager.getComboBox().setPreferredSize(
					new Dimension(300, 20));
			experimentManager.getComboBox().setMinimumSize(
					new Dimension(300, 20));
			GridBagLayout gridBagLayout = (GridBagLayout) experimentManager
					.getLayout();
			gridBagLayout.rowWeights = new double[] { 0, 0, 0, 0.0 };
			gridBagLayout.rowHeights = new int[] { 200, 0, 0, 0 };
			// Fields start empty and the manager is disabled; createQuestion fills in the actual
			// setup.
			experimentManager.getChooseDataRepeat().setEditable(false);
			experimentManager.getChooseDataRepeat().setText("");
			experimentManager.getChooseDataFactors().setText("");
			experimentManager.setEnabled(false);
		}
		return experimentManager;
	}

	private ChooseData getChooseDataN() {
		if (chooseDataN == null) {
			chooseDataN = new ChooseData();
			chooseDataN.setText("0");
			chooseDataN.setTitle("Усього експериментів");
		}
		return chooseDataN;
	}
	private ChooseData getChooseDataL() {
		if (chooseDataL == null) {
			chooseDataL = new ChooseData();
			chooseDataL.setText("0");
			chooseDataL.setTitle("Перебільшено рівнів на");
		}
		return chooseDataL;
	}
	@Override
	public double getResult() {
		// Stay -1 unless both fields parse.
		int responseN = -1;
		int responseL = -1;
		double result = 0.;
		boolean badInput = false;

		try {
			responseN = getChooseDataN().getInt();
			responseL = getChooseDataL().getInt();
		} catch (Exception e) {
			badInput = true;
		} 

		if (!badInput) {
			// Each correct answer earns half a point. For example, nLevel 6 with nLevelMin 3
			// expects 3.
			if (responseL == nLevel - nLevelMin) {
				result += 0.5;
			} else {
				getChooseDataL().setForeground(Color.RED);
			}
			// For example, 7 repeats over 6 levels expects 42.
			if (responseN == nExpr * nLevel) {
				result += 0.5;
			} else {
				getChooseDataN().setForeground(Color.RED);
			}
		}
		return result;
	}
	@Override
	public void hideButton() {
		// Locks both answer fields so they cannot change after the test ends.
		getChooseDataL().setEditable(false);
		getChooseDataN().setEditable(false);
	}

}
