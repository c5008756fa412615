/*
 * Builds a quiz panel that draws the curve of a randomly chosen distribution and asks which kind
 * of function it shows, marking the answer through radio buttons. During construction, initialize
 * lays out the question text, the diagram and a scroll pane, shuffles the answer buttons into it,
 * and then createRndGener picks a generator and sets variant and subVariant. redraw reads those
 * fields to plot the curve, and getResult compares the chosen button's rightCheck with variant.
 * Clicking the diagram redraws it at once, and resizing the panel redraws it after a short delay.
 */
package t1;

import base.TestPanel;

import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Random;

import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import rnd.Discret;
import rnd.Erlang;
import rnd.Linear;
import rnd.Negexp;
import rnd.Norm;
import rnd.RandomGenerators;
import rnd.Uniform;

import widgets.Diagram;
import widgets.Painter;

public class Funk1 extends TestPanel {

	
	private static final long serialVersionUID = 1L;
	private JTextArea jTextArea = null;
	private double result;
	private JPanel jPanel = null;
	private JScrollPane jScrollPane = null;
	/**
	 * Groups the answer buttons so that only one of them can be selected at a time.
	 */
	private ButtonGroup btgr=new ButtonGroup();
	private Diagram diagram = null;
	/**
	 * Holds 1, 2 or 3 once createRndGener has run, and is compared with rightCheck in getResult;
	 * subVariant is only set when this is 3.
	 */
	private int variant;
	private int subVariant;
	private Random rnd=new Random();
	private RandomGenerators selectedRnd=null;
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
			jTextArea.setText("                  На що схожа " +
					"функція, графік якої зображено на діаграмі?");
					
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
			diagram.addMouseListener(new MouseAdapter() {   
				public void mouseClicked(MouseEvent e) {    
					redraw();
				}
			});
			diagram.setGridByY(6);
			diagram.setTitleText("Що за функція");
		}
		return diagram;
	}
	
	/**
	 * Continuous generators; subVariant 2 draws only from the first three of them.
	 */
	private RandomGenerators[] masGen1 = {
		new Erlang(2, 3),
		new Negexp(2),	
		new Uniform(1, 4),
		new Norm(2.5, 0.5),	
		new Linear(new double[]{0,1,2,3,4},new double[]{0,0.3,0.4,0.8,1}),
	};	
		
	private RandomGenerators[] masGen2={	
		new Discret(new double[]{1,2,3,4},new double[]{0.2,0.3,0.4,0.1}),	
		new Discret(new double[]{1,2,3,4},new double[]{0.1,0.6,0.2,0.1}),
		new Discret(new double[]{1,2,3,4},new double[]{0.5,0.3,0.1,0.1}),
	};


	
	/**
	 * A radio button whose rightCheck holds the variant number it answers correctly; 0 matches no
	 * variant, because variant is at least 1.
	 */
	private class TRB extends JRadioButton{
		private int rightCheck;
		  TRB(String s,int n){
			  rightCheck=n;
			 this.setText(s);
		 }
	 }
	/**
	 * Holds the answer buttons; variant 1 is answered by the continuous integral option, 2 by the
	 * discrete one, and 3 by the "something else" option.
	 */
	private TRB mas[]={
	    new TRB("Функція щільності ймовірностей для безперервної випадкової величини",0),
	    new TRB("Функція розподілення ймовірностей для дискретної випадкової величини",0),
	    new TRB("Інтегральна функція для безперервної випадкової величини",1),
	    new TRB("Інтегральна функція для дискретної випадкової величини",2),
	    new TRB("Щось інше",3),
	};
	private RandomGenerators createRndGener() {
		RandomGenerators rg=null;
		// Variant 1 draws a continuous generator, variant 2 a discrete one, and variant 3 a
		// distorted curve whose kind depends on subVariant.
		variant=rnd.nextInt(3)+1;
			if(variant==1){
			rg=masGen1[rnd.nextInt(masGen1.length)];
			}
			else 
				if(variant==2){
				rg=masGen2[rnd.nextInt(masGen2.length)];	
				}
				else {
					subVariant=rnd.nextInt(2)+1;
					if(subVariant==1){
					if(rnd.nextInt()%2==1)
					rg=masGen1[rnd.nextInt(masGen1.length)];
							else{	
						rg=masGen2[rnd.nextInt(masGen2.length)];
							}
				}
					if(subVariant==2){
						if(rnd.nextInt()%2==1)
						rg=masGen1[rnd.nextInt(3)];
								else{	
							rg=masGen2[rnd.nextInt(masGen2.length)];
								}
					
				}
			}	
				return rg;	
	}

	private void createQuestion(){
		// Swaps random pairs of buttons to shuffle their order; the loop bound is drawn again from
		// rnd on every check.
		for (int i=0;i<5+rnd.nextInt(10);i++){
			int g=rnd.nextInt(mas.length);
			int h=rnd.nextInt(mas.length);
			TRB t=mas[g];
			mas[g]=mas[h];
			mas[h]=t;
		}
		// Uses jPanel directly, so getJPanel must already have run, which initialize ensures
		// through getJScrollPane.
		for(int i=0;i<mas.length;i++){
			btgr.add(mas[i]);
			jPanel.add(mas[i], null);
		}
	}
	/**
	 * This is the default constructor
	 */
	public Funk1() {
		super();
		this.setSize(506, 409);
		normWwidth = this.getBounds().width;
		normHeight = this.getBounds().height;
		initialize();
		// Redraws after every resize so the curve is scaled to the diagram's new size.
		this.addComponentListener(new ComponentAdapter() {   
			public void componentResized(ComponentEvent e) {    
				callRedraw();
			}
		});
	}
	protected void callRedraw() {
		// Waits 200 ms on a separate thread before redrawing, and any exception thrown by redraw
		// is dropped.
		new Thread(()->{
			try {Thread.sleep(200);} catch (InterruptedException e1) {e1.printStackTrace();}
			try {redraw();}
			catch (Exception e) {
			};
		}).start();
	}


	/**
	 * This method initializes this
	 */
	private void initialize() {
		GridBagLayout gbl_jContentPane = new GridBagLayout();
		gbl_jContentPane.columnWidths = new int[]{306, 0};
		gbl_jContentPane.rowHeights = new int[]{19, 50, 120, 0};
		gbl_jContentPane.columnWeights = new double[]{1.0, Double.MIN_VALUE};
		gbl_jContentPane.rowWeights = new double[]{0.0, 1.0, 1.0, Double.MIN_VALUE};
		this.setLayout(gbl_jContentPane);
		GridBagConstraints gbc_jTextArea = new GridBagConstraints();
		gbc_jTextArea.fill = GridBagConstraints.BOTH;
		gbc_jTextArea.insets = new Insets(0, 0, 5, 0);
		gbc_jTextArea.gridx = 0;
		gbc_jTextArea.gridy = 0;
		this.add(getJTextArea(), gbc_jTextArea);
		GridBagConstraints gbc_diagram = new GridBagConstraints();
		gbc_diagram.fill = GridBagConstraints.BOTH;
		gbc_diagram.insets = new Insets(0, 0, 5, 0);
		gbc_diagram.gridx = 0;
		gbc_diagram.gridy = 1;
		this.add(getDiagram(), gbc_diagram);
		GridBagConstraints gbc_jScrollPane = new GridBagConstraints();
		gbc_jScrollPane.fill = GridBagConstraints.BOTH;
		gbc_jScrollPane.gridx = 0;
		gbc_jScrollPane.gridy = 2;
		this.add(getJScrollPane(), gbc_jScrollPane);
		// Fills the answer panel and then picks the generator, so variant is set before the first
		// redraw or any getResult call.
		createQuestion();	
		selectedRnd=createRndGener();
		
	}
	/**
	 * Returns a V-shaped dip that is zero outside (2,4) and falls to -0.4 at x = 3; for example, x
	 * = 2.5 gives -0.4·0.5 = -0.2, and x = 3.5 gives 0.4·0.5 - 0.4 = -0.2.
	 */
	private double yrt(double x){	
	double k=0.4;
		if(x>2&&x<3){
			return -k*(x-2);
		};
		if(x>=3&&x<4){	
			return k*(x-3)-k;
		}
		return 0;
	}
	/**
	 * This method initializes jPanel	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel() {
		if (jPanel == null) {
			jPanel = new JPanel();
			// The inner getJPanel call returns the panel just assigned, because the field is no
			// longer null, so it does not recurse.
			jPanel.setLayout(new BoxLayout(getJPanel(), BoxLayout.Y_AXIS));
		}
		return jPanel;
	}

	/**
	 * This method initializes jScrollPane	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	private JScrollPane getJScrollPane() {
		if (jScrollPane == null) {
			jScrollPane = new JScrollPane();
			jScrollPane.setViewportView(getJPanel());
		}
		return jScrollPane;
	}

	public static void main(String[] args) {
		SwingUtilities.invokeLater(new Runnable(){
			public void run(){
				Funk1 application = new Funk1();			
				application.setVisible(true);
			}
		});				
	}

	/**
	 * Synchronized because it is called both from the mouse listener and from the delayed resize
	 * thread.
	 */
	protected synchronized void redraw() {
		Painter p=getDiagram().getPainter();
		getDiagram().getPainter().setColor(Color.magenta);
		p.setPenSize(3f);
		getDiagram().setGridByY(6);
		getDiagram().clear();
		// Plots n + 1 = 1001 points from x = 0 up to max.
		int n=1000;// число разбиений отрезка
		p.placeToXY(0, 0);
		if(variant==1||variant==2){
			getDiagram().setVerticalMaxText("1.2");
			// Rounds the right edge of the x range to a whole number; for example, a max() of 4
			// gives round(4.3) = 4.
			double max=Math.round(selectedRnd.max()+0.3);
			getDiagram().setHorizontalMaxText(String.valueOf(max));	
			for(int i=0;i<=n;i++){
				double x=max*i/(n);
				p.drawToXY((float)x, (float)selectedRnd.probability(x));
			}
		    }
		if(variant==3){
			if(subVariant==1){
				// Scales the curve by 100 to 190 in steps of 10: nextInt(10) gives 0..9, adding 10
				// gives 10..19, and multiplying by 10 gives 100..190. The vertical label shows
				// this factor.
				int kff=(rnd.nextInt(10)+10)*10;
				getDiagram().setVerticalMaxText(String.valueOf(kff));
				double max=selectedRnd.max()+0.3;
				for(int i=0;i<=n;i++){
					double x=max*i/(n);
					p.drawToXY((float)x,(float) selectedRnd.probability(x)*kff);
					}
				}
			if(subVariant==2){
				getDiagram().setVerticalMaxText(String.valueOf(1.2));	
				double max=5;
				getDiagram().setHorizontalMaxText(String.valueOf(max));	
				for(int i=0;i<=n;i++){
					double x=max*i/(n);
					// Adds the dip from yrt to the generator's probability, which bends the curve
					// between x = 2 and x = 4.
					double y=selectedRnd.probability(x)+yrt(x);
					p.drawToXY((float)x,(float)y);
					}
				}
		}
	}

	@Override
	public double getResult() {
		// Gives 1 only when a selected button's rightCheck equals variant, and 0 otherwise,
		// including when nothing is selected.
		result = 0;
		for (int j=0;j<mas.length;j++){			
			if (mas[j].isSelected() && mas[j].rightCheck==variant ){ 
				result=1; 
				break;
			}
		}
		return result;
	}

	@Override
	public void hideButton() {
		// Disables every answer button so that the choice can no longer be changed.
		for(TRB el:mas){
		el.setEnabled(false);	
		}
	}


}
