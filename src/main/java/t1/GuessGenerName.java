/*
 * Matching quiz shown as a two-column table: each row shows a distribution name or a generator
 * class name, and the user picks its counterpart from a combo box. preparedAction randomly decides
 * which side is asked and fills map from each asked entry to its correct answer. It then shuffles
 * the asked column and installs MyTableModel, with the combo box as the editor of column 1.
 * getResult checks every row against map, and hideButton disables the table.
 */
package t1;

import base.TestPanel;

import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Random;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;

public class GuessGenerName extends TestPanel {
	private static final long serialVersionUID = 1L;
	private JTextArea jTextArea = null;
	private double result;
	private Random rnd = new Random();
	private String header[];
	private String masResponse[]; 
	private String masAsk[];
	/**
	 * Maps each asked string to its correct answer. It is built from the two arrays by index
	 * before the shuffle, so row order does not affect it.
	 */
	private HashMap<String, String> map = new HashMap<>();
	private JScrollPane scrollPane;
	private JTable table;
	/**
	 * true asks for generators given distribution names; false asks the reverse.
	 */
	private boolean variant;
	private TableModel tModel;
	JComboBox<String> comboBox;
	
	/**
	 * Create the app.
	 */
	public GuessGenerName() {
		this.setBounds(0, 0, 415, 280);
		normWwidth = getBounds().width;
		normHeight = getBounds().height;
		setTimeFull(60);
		initialize();
		
	}

	/**
	 * Reads directly from masAsk and masResponse, so the table shows the shuffled order and the
	 * user's picks.
	 */
	class MyTableModel extends AbstractTableModel {
		@Override
		public int getRowCount() {
			return masAsk.length;
		}

		@Override
		public int getColumnCount() {
			return 2;
		}

		@Override
		public Object getValueAt(int row, int col) {
			if (col == 0) return masAsk[row];
			return masResponse[row];
		}
		
		@Override
		public String getColumnName(int col) {
			return header[col];
		}
		
		@Override
		public Class<?> getColumnClass(int columnIndex) {
			// The column class comes from row 0, which holds a String in both columns; this needs
			// at least one row.
			return getValueAt(0, columnIndex).getClass();
		}
		
		@Override
		public boolean isCellEditable(int row, int col) {
			if (col == 0) return false;
			return true;
		}
		@Override
		public void setValueAt(Object value, int row, int col) {
			// Edits from the combo box are stored back into masResponse, which getResult reads
			// through the model.
			masResponse[row] = (String) value;
			fireTableCellUpdated(row, col);
		}

	}

	
	/**
	 * Initialize the contents of the panel.
	 */
	private void initialize() {
		GridBagLayout gridBagLayout = new GridBagLayout();
		gridBagLayout.columnWidths = new int[] { 228, 0 };
		gridBagLayout.rowHeights = new int[] { 20, 178, 0 };
		gridBagLayout.columnWeights = new double[] { 1.0, Double.MIN_VALUE };
		gridBagLayout.rowWeights = new double[] {0.0, 1.0, Double.MIN_VALUE};
		setLayout(gridBagLayout);
		GridBagConstraints gbc_jTextArea = new GridBagConstraints();
		gbc_jTextArea.fill = GridBagConstraints.BOTH;
		gbc_jTextArea.anchor = GridBagConstraints.NORTH;
		gbc_jTextArea.insets = new Insets(10, 10, 5, 10);
		gbc_jTextArea.gridx = 0;
		gbc_jTextArea.gridy = 0;
		add(getJTextArea(), gbc_jTextArea);
		GridBagConstraints gbc_scrollPane = new GridBagConstraints();
		gbc_scrollPane.insets = new Insets(5, 5, 5, 5);
		gbc_scrollPane.fill = GridBagConstraints.BOTH;
		gbc_scrollPane.gridx = 0;
		gbc_scrollPane.gridy = 1;
		add(getScrollPane(), gbc_scrollPane);
		// preparedAction needs jTextArea and table to exist, which the getter calls above ensure.
		preparedAction();
	}

	private void preparedAction() {

		// The two arrays are paired by index: the entries at the same position belong together.
		String masName[] = { "Нормальний", "Ерланга", "Трикутний",
				"Експоненційний", "Рівномірний", "Довільний", "Дискретний" };
		String masGen[] = { "Norm", "Erlang", "Triangular",
				"Negexp", "Uniform", "Linear" , "Discret"};
		variant = rnd.nextBoolean();
		if (variant) {
			jTextArea.setText("     Виберіть генератори, що відповідають заданим розподілам");
			header = new String[]{"Розподіл", "Генератор"};
			for (int i = 0; i < masGen.length; i++) {
					map.put(masName[i], masGen[i]);
			}
			// masAsk refers to this same local array, so the later shuffle reorders masName. The
			// combo box is built from the other array, so it keeps masGen in its original order.
			masAsk = masName;
			comboBox = new JComboBox<>(masGen);
		} else {
			jTextArea.setText("     Виберіть розподіли, що відповідають заданим генераторам");
			header = new String[]{"Генератор", "Розподіл"};
			for (int i = 0; i < masGen.length; i++) {
					map.put(masGen[i], masName[i]);
			}
			masAsk = masGen;
			comboBox = new JComboBox<>(masName);
		}
		// Every answer starts as "?". This matches no map value, so rows the user leaves untouched
		// count as wrong.
		masResponse  = new String[masAsk.length];
		Arrays.fill(masResponse, "?");
		shuffl(masAsk);
		tModel = new MyTableModel();
		table.setModel(tModel);
		
				
		// Column 1 gets the combo box as its editor and a plain renderer with a tooltip.
		TableColumn comboColumn = table.getColumnModel()
				.getColumn(1);
		comboColumn.setCellEditor(new DefaultCellEditor(comboBox));
		DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();
		renderer.setToolTipText("Click for combo box");
		comboColumn.setCellRenderer(renderer);
	}

	@Override
	public double getResult() {
		// Starts at 1 and drops to 0 at the first row whose response differs from the mapped
		// answer, so all seven rows must match. map.get always finds the asked string, because
		// every asked entry was put into the map.
		result = 1;
		for (int j = 0; j < masAsk.length; j++) {
			String ask = (String)tModel.getValueAt(j, 0);
			String response = (String)tModel.getValueAt(j, 1);
			if (!map.get(ask).equals(response)) {
				result = 0;
				break;
			}
				
		}
		return result;
	}

	
	@Override
	public void hideButton() {
		table.setEnabled(false);
	}

	private void shuffl(Object[] mas) {
		// Swaps random pairs of entries in place a random number of times.
		for (int i = 0; i < 5 + rnd.nextInt(10); i++) {
			int index1 = rnd.nextInt(mas.length);
			int index2 = rnd.nextInt(mas.length);
			Object t = mas[index1];
			mas[index1] = mas[index2];
			mas[index2] = t;
		}
	}
	/**
	 * This method initializes jTextArea
	 * 	
	 * @return javax.swing.JTextArea	
	 */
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
		}
		return jTextArea;
	}
	/**
	 * Launch the application.
	 */

	public static void main(String[] args) {
		// Creates the panel on the Swing event thread and makes it visible.
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				GuessGenerName application = new GuessGenerName();
				application.setVisible(true);
			}
		});

	}
	
	
	private JScrollPane getScrollPane() {

		if (scrollPane == null) {
			scrollPane = new JScrollPane();
			scrollPane.setViewportView(getTable());
		}
		return scrollPane;
	}

	/**
	 * This method initializes table	
	 * 	
	 * @return javax.swing.JTable	
	 */
	private JTable getTable() {
		if (table == null) {
			table = new JTable();
			// 25-pixel rows leave room for the combo box editor.
			table.setRowHeight(25);
			table.getColumnModel().setColumnMargin(10);
		}
		return table;
	}
}
