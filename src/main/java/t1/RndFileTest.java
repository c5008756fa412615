/*
 * Builds a statistics test panel. It draws 750 values from one of six distributions picked at
 * random, shows the histogram data, and asks the user to set a ChooseRandom widget to the matching
 * distribution. All six distributions are scaled by a factor n that is fixed when the panel is
 * created. Clicking or resizing the diagram redraws the histogram and overlays bars for the
 * probabilities that the current choice predicts. Grading runs Pearson's chi-square test through
 * pirsonTest and caches the statistic and the critical value in hi and hiMax.
 */
package t1;

import base.TestPanel;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Random;

import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import rnd.Erlang;
import rnd.Linear;
import rnd.Negexp;
import rnd.Norm;
import rnd.RandomGenerators;
import rnd.Randomable;
import rnd.Triangular;
import rnd.Uniform;

import stat.Histo;
import stat.StatTables;

import widgets.ChooseRandom;
import widgets.Diagram;

public class RndFileTest extends TestPanel {
	
	private static final long serialVersionUID = 1L;
	private JTextArea jTextArea = null;
	private JScrollPane jScrollPane = null;
	private Diagram diagram = null;
	
	protected Histo histo;	
 
	private Random rnd =new Random();	
	/**
	 * n falls in 1..10 and must be initialised after rnd and before mas, which reads it. For
	 * example, n=3 gives Norm(30,6) and Uniform(0,30).
	 */
	int n =rnd.nextInt(10)+1;
	private Randomable[] mas={ 
	                              new Norm(10*n,2*n),                               
	                              new Erlang(10*n,2),
	                              new Triangular(0,7.5*n,10*n),
	                              new Negexp(10*n),
	                              new Uniform(0,10*n),
	                              new Linear(new double[]{0,2*n,5*n,10*n},new double[]{0,0.5,0.5,1})
	                          };

	/**
	 * hi and hiMax both at 0 marks the test as not yet run. getResult relies on this to run
	 * pirsonTest only once.
	 */
	private double hiMax=0;
	private double hi=0;	
	
	private Randomable selectedR;	
	
	public RndFileTest() {
		setBounds(0,0,504,391);	
		normWwidth =getBounds().width;
		normHeight=getBounds().height;
		
		setTimeFull(300);
		initialize();		
	}
	
    /**
     * Picks each of the six distributions with equal chance and refills a new histogram with 750
     * of its values. init runs before the first add. The data area shows the histogram's text, not
     * the raw values.
     */
    protected void prepareQuestion(){
    	
    	 Random rnd =new Random();	    	
    	 // обираємо змінну
    	 selectedR=mas[rnd.nextInt(mas.length)];
    	 // вираховуємо 750 значень
    	     	 
    	 histo=new Histo();
    	 histo.init();
       	 
    	 for(int i=0;i<750;i++){   	 
    		 histo.add(selectedR.next());
    	 }
    	 getTextArea().setText(histo.toString());
    }
	
	/** Метод проводить критерій Пірсона і визначає величини Хі та Хі критичне
	 *  для вибраної змінної та отриманих даних
	 */
	public void pirsonTest(){		
		// Returning early leaves hi and hiMax at 0, so getResult then scores 0 because 0<0 is
		// false.
		RandomGenerators gen= getChooseRandom().getRandom();
		//якщо ніщо не вибрано перервемо роботу
		if (gen==null || histo==null) return;
		
		// отримаємо реальні абсолюьні частоти
		double[] frequencies =histo.absolutFrequency();
		// отримаємо межі стовпців
		double[] borders =histo.getBorders();
		// створюємо масив ймовірностей
		double[] probabilities = new double[frequencies.length];
		// The first class takes the probability below borders[0] and the last takes the
		// probability above the final border. Each middle class is a difference of cumulative
		// values. For example, 0.2 at borders[0] and 0.5 at borders[1] give probabilities[1]=0.3.
		probabilities[0]=gen.probability(borders[0]);
		probabilities[probabilities.length-1]=1-gen.probability(borders[borders.length-1]);		
    	for (int i=1; i<probabilities.length-1; i++){
    		probabilities[i]=gen.probability(borders[i])-gen.probability(borders[i-1]);
    	}
    	// теоретичні частоти
    	double[] expected=new double[probabilities.length];
    	// Expected count is probability times the number of values. With 750 values and
    	// probabilities[1]=0.3, expected[1] is 225.
    	for(int i=0; i<expected.length;i++){
    		expected[i]=probabilities[i]*histo.count();
    	}
    	
    	
    	// тепер злагодимо граничні значеня для низьких теоретичних частот
    	double[] res  = StatTables.pirsonResult(frequencies, expected,histo.realBorders(),null,gen.getKParm());
    	// res[0] is the computed statistic and res[1] the critical value it is compared against.
    	hi=res[0];
    	hiMax=res[1];
		   	
	}
	
		
	/**
	 * Shows the relative frequencies first, so the overlay drawn by showTestResult lands on top.
	 */
	private void redraw(){
		histo.showRelFrec(getDiagram());
		showTestResult();		
	}
	
    /**
     * Any exception is swallowed, for example when ChooseRandom has nothing selected and gen is
     * null. The diagram then keeps only the histogram.
     */
    private void showTestResult(){
    	try {
			RandomGenerators gen=getChooseRandom().getRandom();
			double[] borders =   histo.getBorders();
			double[] probabilities = new double[borders.length-1];
			// one probability per bar, the bar over borders[i]..borders[i+1]
	    	for (int i=0; i<probabilities.length; i++){
	    		// Uses the two-bound probability, so each bar covers exactly the span from
	    		// borders[i] to borders[i+1]. The array has one fewer entry than borders.
	    		probabilities[i]=gen.probability(borders[i],borders[i+1]);
	    	}
			diagram.setPainterColor(Color.yellow);
			diagram.drawBarsDiagram(borders, probabilities, 0.8, 0.1, false);
			this.updateUI();
		} catch (Exception e) {
		}
	}
	
	

	/**
	 * Holds the instructions shown in the top row. The generated data go to the separate area from
	 * getTextArea.
	 */
	private JTextArea getJTextArea() {
		if (jTextArea == null) {
			jTextArea = new JTextArea();
			jTextArea.setLineWrap(true);
			jTextArea.setWrapStyleWord(true);
			jTextArea.setBackground(new java.awt.Color(238, 238, 238));
			jTextArea.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12));
			jTextArea.setEditable(false);
			jTextArea.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 12));
			jTextArea.setBackground(new java.awt.Color(238, 238, 238));
			jTextArea.setText("        Проаналізуйте наведені дані.\n"+
                              "Визначте, якому розподілу вони відповідають та налаштуйте "+
					          "компонент ChooseRandom відповідно до наведених даних."
					);
		}
		return jTextArea;

	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
		// There are two columns (228 and 300) and three rows (20, 178 and 60). Only the middle row
		// has vertical weight, so it takes all extra height. The trailing zero entries with
		// Double.MIN_VALUE weight close off the grid.
		GridBagLayout gridBagLayout = new GridBagLayout();
		gridBagLayout.columnWidths = new int[] { 228, 300, 0 };
		gridBagLayout.rowHeights = new int[] { 20, 178, 60, 0};
		gridBagLayout.columnWeights = new double[] { 1.0,1.0, Double.MIN_VALUE };
		gridBagLayout.rowWeights = new double[] { 0.0, 1.0 ,0.0,Double.MIN_VALUE };
		
		setLayout(gridBagLayout);
 
		GridBagConstraints c0 = new GridBagConstraints();
		c0.fill = GridBagConstraints.BOTH;
		c0.anchor=GridBagConstraints.NORTH;
		c0.insets = new Insets(5, 5, 5, 5); 
		c0.gridwidth=2;
		c0.gridx = 0;
		c0.gridy = 0;
		add(getJTextArea(), c0);
		
		
		// додаємо компонент Diagram
		GridBagConstraints c00 = new GridBagConstraints();
		c00.fill = GridBagConstraints.BOTH;
		c00.insets = new Insets(5, 5, 5, 5); 		
		c00.gridx = 0;
		c00.gridy = 1;
		add(getDiagram(), c00);
		
		// додаємо область з даними
		GridBagConstraints c01 = new GridBagConstraints();
		c01.fill = GridBagConstraints.BOTH;
		c01.insets = new Insets(5, 5, 5, 5);  
		c01.gridx = 1;
		c01.gridy = 1;
		add(getJScrollPane(), c01);
		
		// додаємо компонент ChooseRandom
		GridBagConstraints c02 = new GridBagConstraints();
		// This constraint has no fill, so ChooseRandom keeps its preferred 337 by 45 size, centred
		// across both columns.
		c02.gridwidth=2;		
		c02.insets = new Insets(5, 5, 5, 5); 		
		c02.gridx = 0;
		c02.gridy = 2;
		add(getChooseRandom(), c02);
		
        // Підготовляємо запитання тесту
		prepareQuestion();
	}

	private JScrollPane getJScrollPane() {
		if(jScrollPane==null){
			jScrollPane = new JScrollPane();
			jScrollPane.setViewportView(getTextArea());  
		}
		return jScrollPane;
	}

	private Diagram getDiagram() {
		if (diagram == null) {
			diagram = new Diagram();
			// Both listeners redraw, so the overlay follows the latest ChooseRandom choice
			// whenever the diagram is resized or clicked.
			diagram.addComponentListener(new java.awt.event.ComponentAdapter() {
				public void componentResized(java.awt.event.ComponentEvent e) {
					redraw();
				}
			});

			diagram.addMouseListener(new java.awt.event.MouseAdapter() {
				public void mouseClicked(java.awt.event.MouseEvent e) {

					redraw(); 
				} 
			}); 
			diagram.setTitleText("Гістограма");
		}
		return diagram;
	}

	@Override
	public double getResult() {
		// Returns 1 when the statistic is below the critical value, 0 otherwise, and -1 if the
		// test throws. The first non-zero outcome stays cached, so later changes to the choice do
		// not rescore.
		try {
			if (hi==0 && hiMax==0) 
				pirsonTest();
			return hi<hiMax?1:0;			
		} catch (Exception e) {
			return -1;
		}
	}



	@Override
	public void hideButton() {
		// Disables ChooseRandom so the answer can no longer be changed.
		getChooseRandom().setEnabled(false);
	}

	private JTextArea textArea;
	private ChooseRandom chooseRandom;

	private JTextArea getTextArea() {
		if (textArea == null) {
			textArea = new JTextArea();
		
		}
		return textArea;
	}
	/**
	 * This method initializes chooseRandom	
	 * 	
	 * @return widgets.ChooseRandom	
	 */
	private ChooseRandom getChooseRandom() {
		if (chooseRandom == null) {
			chooseRandom = new ChooseRandom();
			chooseRandom.setMinimumSize(new Dimension(337, 45));
			chooseRandom.setPreferredSize(new Dimension(337, 45));
			chooseRandom.setTitle("Налаштуйте відповідь");
		}
		return chooseRandom;
	}

 
 
}
