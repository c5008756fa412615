package widgets.experiments;

import java.awt.EventQueue;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JPanel;

import process.Dispatcher;
import process.IModelFactory;
import widgets.ChooseData;
import widgets.Diagram;

/**
 * Runs a one-factor experiment. On Start it builds a new model from the factory for each level of
 * the factor and each repetition, runs it through a dispatcher of its own and plots every result
 * against its level; the combo box chooses which result is shown, titled with its name.
 */
public class ExperimentManager extends JPanel {
	private static final long serialVersionUID = 1L;
	private Diagram diagram;
	private ChooseData chooseDataFactors;
	private ChooseData chooseDataRepeat;
	private JComboBox<String> comboBox;
	private JButton buttonStart;
	private IModelFactory factory;
	// Pairs of level and result, by the name of the result.
	private Map<String, List<double[]>> results = new LinkedHashMap<String, List<double[]>>();

	public ExperimentManager() {
		GridBagLayout gridBagLayout = new GridBagLayout();
		gridBagLayout.columnWeights = new double[] { 1.0, 1.0, Double.MIN_VALUE };
		gridBagLayout.rowHeights = new int[] { 200, 0, 0, 0 };
		gridBagLayout.rowWeights = new double[] { 1.0, 0.0, 0.0, Double.MIN_VALUE };
		setLayout(gridBagLayout);
		add(getDiagram(), constraints(0, 0, 2));
		add(getChooseDataFactors(), constraints(0, 1, 1));
		add(getChooseDataRepeat(), constraints(1, 1, 1));
		add(getComboBox(), constraints(0, 2, 1));
		add(getButtonStart(), constraints(1, 2, 1));
	}

	private static GridBagConstraints constraints(int x, int y, int width) {
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.BOTH;
		gbc.insets = new Insets(2, 2, 2, 2);
		gbc.gridx = x;
		gbc.gridy = y;
		gbc.gridwidth = width;
		return gbc;
	}

	public Diagram getDiagram() {
		if (diagram == null) {
			diagram = new Diagram();
		}
		return diagram;
	}

	/** The levels of the factor, separated by blanks. */
	public ChooseData getChooseDataFactors() {
		if (chooseDataFactors == null) {
			chooseDataFactors = new ChooseData();
			chooseDataFactors.setTitle("Рівні фактору");
		}
		return chooseDataFactors;
	}

	/** The number of runs at each level. */
	public ChooseData getChooseDataRepeat() {
		if (chooseDataRepeat == null) {
			chooseDataRepeat = new ChooseData();
			chooseDataRepeat.setTitle("Повторів на рівні");
		}
		return chooseDataRepeat;
	}

	public JComboBox<String> getComboBox() {
		if (comboBox == null) {
			comboBox = new JComboBox<String>();
			comboBox.addActionListener(e -> showResult());
		}
		return comboBox;
	}

	private JButton getButtonStart() {
		if (buttonStart == null) {
			buttonStart = new JButton("Старт");
			buttonStart.addActionListener(e -> onStart());
		}
		return buttonStart;
	}

	public void setFactory(IModelFactory factory) {
		this.factory = factory;
	}

	private void onStart() {
		double[] levels = getChooseDataFactors().getDoubleArray();
		int repeat = getChooseDataRepeat().getInt();
		getButtonStart().setEnabled(false);
		// The runs go on a thread of their own; the results are shown on the event thread.
		new Thread(() -> {
			Map<String, List<double[]>> map = new LinkedHashMap<String, List<double[]>>();
			for (double level : levels)
				for (int i = 0; i < repeat; i++) {
					Dispatcher dispatcher = new Dispatcher();
					IExperimentable model = (IExperimentable) factory.createModel(dispatcher);
					model.initForExperiment(level);
					dispatcher.start();
					try {
						dispatcher.getThread().join();
					} catch (InterruptedException e) {
						return;
					}
					for (Map.Entry<String, Double> r : model.getResultOfExperiment().entrySet())
						map.computeIfAbsent(r.getKey(), k -> new ArrayList<double[]>())
								.add(new double[] { level, r.getValue() });
				}
			EventQueue.invokeLater(() -> {
				results = map;
				getComboBox().setModel(new DefaultComboBoxModel<String>(map.keySet().toArray(new String[0])));
				showResult();
				getButtonStart().setEnabled(true);
			});
		}).start();
	}

	// Plots the results chosen in the combo box against their levels.
	private void showResult() {
		List<double[]> list = results.get(getComboBox().getSelectedItem());
		if (list == null)
			return;
		getDiagram().clear();
		getDiagram().setTitleText((String) getComboBox().getSelectedItem());
		double maxLevel = 0;
		for (double[] r : list)
			maxLevel = Math.max(maxLevel, r[0]);
		getDiagram().setHorizontalMaxText(String.valueOf(Math.ceil(maxLevel + 1)));
		for (double[] r : list)
			getDiagram().getPainter().drawOvalAtXY((float) r[0], (float) r[1], 3, 3);
	}
}
