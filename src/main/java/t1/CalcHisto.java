/*
 * Sets up a quiz panel that draws 5000 samples from one of five randomly chosen generators into a
 * histogram and asks for the probability of a value falling in a random interval. The correct
 * answer comes from the histogram's accumulated frequencies at the interval's bounds. The
 * histogram's text is listed in a scroll pane, and its relative frequencies are drawn on the
 * diagram whenever it is resized or clicked. getResult gives 1 for an answer within 0.1, 0
 * otherwise, and -1 for unparseable input.
 */
package t1;

import base.TestPanel;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Random;

import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextPane;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

import rnd.Erlang;
import rnd.Linear;
import rnd.Negexp;
import rnd.Norm;
import rnd.Randomable;
import rnd.Uniform;

import stat.Histo;

import widgets.ChooseData;
import widgets.Diagram;

/**
 * Будується гістограма значень випадково обраного розподілу;
 * треба оцінити ймовірність потрапляння значення у заданий інтервал.
 **/
public class CalcHisto extends TestPanel {

	private static final long serialVersionUID = 1L;
	private JTextArea jTextArea = null;
    private double result;
    private Diagram diagram = null;
	private Randomable selectedRnd;
	private QVT seleQVT;
	private JScrollPane jScrollPane = null;
	private JTextPane jTextPane = null;
	private ChooseData chooseData = null;
	/**
	 * Correct probability for the selected interval, fixed when the question is created.
	 */
	private  double rightResponse;
	private  Histo histo;

	/**
	 * One of these generators is picked at random for each question; each panel holds its own
	 * instances.
	 */
	private Randomable[] mas = {
			new Norm(3, 0.6d),
			new Erlang(2, 2),
			new Negexp(2),
			new Uniform(0, 6),
			new Linear(new double[]{0,1,2,3,4,5,6}, new double[]{0,0.2d,0.3d,0.5d,0.6,0.9d,1})
	}; // масив розподілів
	
	/**
	 * An interval question: integer bounds from and to, plus the text appended to the prompt.
	 */
	private class QVT{
		/**
		 * клас питання
		 * Визначення
		 * Імовірність попадання значення випадкової величини з такого проміжку
		 * */
		private String text;
		private int from;
		private int to;
		
		private QVT(int from, int to){
			this.from = from;
			this.to=to;
			text ="від "+ from+" до "+ to;
		}
	}
// масив питань
	private QVT[] qvt = new QVT[]{
			new QVT(1,3),
			new QVT(2,4),
			new QVT(0,3),
			new QVT(3,5),
			new QVT(4,6),
			new QVT(0,3),
			new QVT(3,7),
			new QVT(0,2),
			new QVT(4,7),
			new QVT(0,3),
	}; 
	
	/**
	 * This is the default constructor
	 */
	public CalcHisto() {
		super();
		setBounds(0, 0, 496, 318);
		normWwidth = getBounds().width;
		normHeight = getBounds().height;
		setTimeFull(90);
		initialize();
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
		GridBagLayout gridBagLayout = new GridBagLayout();
		gridBagLayout.columnWidths = new int[] {228, 177, 0};
		gridBagLayout.rowHeights = new int[] {33, 178, 48, 0};
		gridBagLayout.columnWeights = new double[] {1.0, 1.0, Double.MIN_VALUE};
		gridBagLayout.rowWeights = new double[] {0.0, 1.0, 0.0, Double.MIN_VALUE};
		setLayout(gridBagLayout);
		GridBagConstraints gridBagConstraints_6 = new GridBagConstraints();
		gridBagConstraints_6.fill = GridBagConstraints.BOTH;
		gridBagConstraints_6.insets = new Insets(0, 0, 5, 0);
		gridBagConstraints_6.gridwidth = 2;
		gridBagConstraints_6.gridx = 0;
		gridBagConstraints_6.gridy = 0;
		this.add(getJTextArea(), gridBagConstraints_6);
		GridBagConstraints gridBagConstraints_8 = new GridBagConstraints();
		gridBagConstraints_8.fill = GridBagConstraints.BOTH;
		gridBagConstraints_8.insets = new Insets(0, 0, 5, 5);
		gridBagConstraints_8.gridx = 0;
		gridBagConstraints_8.gridy = 1;
		this.add(getDiagram(), gridBagConstraints_8);
		GridBagConstraints gridBagConstraints_13 = new GridBagConstraints();
		gridBagConstraints_13.fill = GridBagConstraints.BOTH;
		gridBagConstraints_13.insets = new Insets(0, 0, 5, 0);
		gridBagConstraints_13.gridx = 1;
		gridBagConstraints_13.gridy = 1;
		add(getJScrollPane(), gridBagConstraints_13);
		GridBagConstraints gridBagConstraints_9 = new GridBagConstraints();
		gridBagConstraints_9.gridwidth = 2;
		gridBagConstraints_9.gridx = 0;
		gridBagConstraints_9.gridy = 2;
		add(getChooseData(), gridBagConstraints_9);
		// Must run after getJTextArea and getJTextPane have created their components, since it
		// writes into both.
		createAndShowQuestion();
	}

	private void createAndShowQuestion() {
		int n=5000;
		Random rnd = new Random();
		/**
		 * Вибираємо і показуємо масив чисел
		 * */
		selectedRnd = mas[rnd.nextInt(mas.length)];  // вибір розподілу з масиву
		histo = new Histo();
		// The histogram is configured over 0..6 before any sample is added.
		histo.initFromTo(0,6,6);   // масив меж інтервалів
		for (int i=0; i<n; i++){
			histo.add(selectedRnd.next());
		}
		seleQVT =qvt[rnd.nextInt(qvt.length)];
		// The prompt text ends with a space, so the interval text such as "від 1 до 3" reads on
		// from it.
		jTextArea.append(seleQVT.text);
		// Difference of the accumulated frequencies at the two bounds. For the (1,3) question this
		// is accumFrequency()[3] minus accumFrequency()[1].
		rightResponse = histo.accumFrequency()[seleQVT.to]-histo.accumFrequency()[seleQVT.from]; 
		getJTextPane().setText(histo.toString());
		}
	
	private void redraw(){
		// Drawing runs on a new thread after a 200 ms pause, so the resize or click listener
		// returns immediately.
		new Thread(() -> {
			 try {
			     Thread.sleep(200);
			 } catch (InterruptedException e) {
			     e.printStackTrace();
			 }
			histo.showRelFrec(getDiagram());
		}).start();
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
			jTextArea.setText("      Оцініть за допомогою гістограми імовірність того, що випадкова величина х може отримати значення ");
		}
		return jTextArea;
	}

	/**
	 * This method initializes diagram	
	 * 	
	 * @return widgets.Diagram	
	 */
	private Diagram getDiagram() {
		if (diagram == null) {
			diagram = new Diagram();
			// Both resizing and clicking the diagram redraw the histogram.
			diagram.addComponentListener(new ComponentAdapter() {
				public void componentResized(ComponentEvent e) {
					redraw();
				}
			});
			diagram.addMouseListener(new MouseAdapter() {
				public void mouseClicked(MouseEvent e) {
					redraw();
				}
			});
			diagram.setTitleText("Гістограма");
		}
		return diagram;
	}

	/**
	 * This method initializes jScrollPane	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	private JScrollPane getJScrollPane() {
		if (jScrollPane == null) {
			jScrollPane = new JScrollPane();
			jScrollPane.setViewportView(getJTextPane());
		}
		return jScrollPane;
	}

	/**
	 * This method initializes jTextPane	
	 * 	
	 * @return javax.swing.JTextPane	
	 */
	private JTextPane getJTextPane() {
		if (jTextPane == null) {
			jTextPane = new JTextPane();
		}
		return jTextPane;
	}

	/**
	 * This method initializes chooseData	
	 * 	
	 * @return widgets.ChooseData	
	 */
	private ChooseData getChooseData() {
		if (chooseData == null) {
			chooseData = new ChooseData();
			// With no fill in its constraints, GridBagLayout sizes this input from these
			// dimensions.
			chooseData.setMinimumSize(new Dimension(130, 46));
			chooseData.setPreferredSize(new Dimension(130, 46));
			chooseData.setText("0.00");
			chooseData.setHorizontalAlignment(SwingConstants.CENTER);
			chooseData.setTitle("Відповідь");
		}
		return chooseData;
	}
	public static void main(String[] args) {
	
		  // Builds the panel on the Swing event thread.
		  SwingUtilities.invokeLater(new Runnable() {
	        public void run() {
                CalcHisto application = new CalcHisto();
	        	application.setVisible(true);	
            		}
	      });
	}

	@Override
	public double getResult() {
		boolean wrong = false;
		double reply = -1;
		try{
			reply = getChooseData().getDouble();
		}catch(Exception e){
			JOptionPane.showMessageDialog(this,"Помилка введення даних");
			wrong=true;
		}
		if(!wrong){
			result=0;
			// All-or-nothing: an answer within 0.1 of the histogram estimate scores 1.
			if(Math.abs(rightResponse-reply)<0.1) result=1;
			return result;
		}
		return -1;
	}
	
	
	public void hideButton(){
		
		// Only disables the input; the answer is not coloured.
		getChooseData().setEnabled(false);
	};
	
}
