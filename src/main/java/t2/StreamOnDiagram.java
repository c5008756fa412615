/*
 * Builds a quiz panel that shows a stream of events on a diagram next to a shuffled list of
 * radio-button answers, one of which is picked at random as correct. The constructor lays out the
 * prompt, the Stream panel and a scrolling answer list. createQuestion then shuffles the options,
 * passes the chosen option's code to Stream and fills the list. Each press of Run redraws the
 * events for that code, and getResult scores 1 only when the selected button carries the same
 * code.
 */
package t2;

import base.TestPanel;

import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Random;

import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import rnd.Negexp;
import rnd.Norm;
import rnd.Uniform;

import widgets.Diagram;
import widgets.Painter;

public class StreamOnDiagram extends TestPanel {
	private static final long serialVersionUID = 1L;
	private JTextArea jTextArea = null;
	
	private double result;
	private JPanel jPanel = null;
	private JScrollPane jScrollPane = null;
	
	private ButtonGroup btgr=new ButtonGroup();
	
	/**
	 * Radio button tagged with an integer code. Stream draws by this code and getResult compares
	 * it, so the codes in mas must stay unique for scoring to single out one option.
	 */
	private class RBH extends JRadioButton{
		private int v;
		private RBH(String text,int v){
			super(text);
			this.v=v;
		}
	}
	
	/**
	 * Codes match the cases in Stream's switch: 1 regular, 2 normal, 3 exponential, 4 uniform, 5
	 * two-phase. createQuestion reorders the array in place.
	 */
	private RBH mas[]={
			new RBH("Нормальний, m=1, sigma=0.2",2),
			new RBH("Регулярний, m=1",1),
			new RBH("Експоненційний, m=1",3),
			new RBH("Рівномірний, min=1, max=3",4),
			new RBH("Нестаціонарний",5)
	};
	/**
	 * The correct option, set once in createQuestion and read by getResult.
	 */
	private RBH selectedRBH;
	private Stream stream = null;



	/**
	 * This is the default constructor
	 */
	public StreamOnDiagram() {
		this.setBounds(0,0,480,390);
		this.normWwidth=this.getBounds().width;
		this.normHeight=this.getBounds().height;
		this.setTimeFull(120);
		initialize();
	}


	/**
	 * This method initializes this
	 */
	private void initialize() 
	{
		GridBagLayout gbl_this = new GridBagLayout();
		gbl_this.columnWidths = new int[] {100, 40, 80, 0};
		gbl_this.rowHeights = new int[] {51, 160, 180, 0};
		gbl_this.columnWeights = new double[]{0.0, 1.0, 0.0, Double.MIN_VALUE};
		gbl_this.rowWeights = new double[]{0.0, 0.0, 1.0, Double.MIN_VALUE};
		this.setLayout(gbl_this);
		GridBagConstraints gbc_jTextArea = new GridBagConstraints();
		gbc_jTextArea.fill = GridBagConstraints.HORIZONTAL;
		gbc_jTextArea.insets = new Insets(5, 10, 5, 10);
		gbc_jTextArea.gridwidth = 3;
		gbc_jTextArea.gridx = 0;
		gbc_jTextArea.gridy = 0;
		this.add(getJTextArea(), gbc_jTextArea);
		GridBagConstraints gbc_stream = new GridBagConstraints();
		gbc_stream.weighty = 1.0;
		gbc_stream.weightx = 1.0;
		gbc_stream.fill = GridBagConstraints.BOTH;
		gbc_stream.insets = new Insets(0, 0, 5, 0);
		gbc_stream.gridwidth = 3;
		gbc_stream.gridx = 0;
		gbc_stream.gridy = 1;
		this.add(getStream(), gbc_stream);
		GridBagConstraints gbc_jScrollPane = new GridBagConstraints();
		gbc_jScrollPane.fill = GridBagConstraints.BOTH;
		gbc_jScrollPane.insets = new Insets(0, 0, 5, 0);
		gbc_jScrollPane.gridx = 1;
		gbc_jScrollPane.gridy = 2;
		this.add(getJScrollPane(), gbc_jScrollPane);
		// Must run after getJScrollPane above, because createQuestion adds buttons straight to the
		// jPanel field, which that call creates.
		createQuestion();
	}
	
	private void createQuestion(){
		Random rnd=new Random();
		// shuffle the answer options
		for(int i=0;i<5+rnd.nextInt(10);i++){
			int pos1=rnd.nextInt(mas.length);
			int pos2=rnd.nextInt(mas.length);
			RBH t=mas[pos1];
			mas[pos1]=mas[pos2];
			mas[pos2]=t;
		}
		// Picked after shuffling from any of the five positions, so every option can be the
		// answer.
		selectedRBH=mas[rnd.nextInt(mas.length)];
		getStream().setVariant(selectedRBH.v);
		// All buttons share one ButtonGroup, so at most one can be selected at a time.
		for(int j=0;j<mas.length;j++){
			jPanel.add(mas[j],null);
			btgr.add(mas[j]);
		}
	}

	private JTextArea getJTextArea() 
	{
		if (jTextArea == null) 
		{
			jTextArea = new JTextArea();
			jTextArea.setLineWrap(true);
			jTextArea.setWrapStyleWord(true);
			jTextArea.setBackground(new Color(238, 238, 238));
			jTextArea.setFont(new Font("Dialog", Font.BOLD, 12));
			jTextArea.setEditable(false);
			jTextArea.setFont(new Font("Dialog", Font.BOLD, 12));
			jTextArea.setBackground(new Color(238, 238, 238));
			jTextArea.setText("Визначте характеристики потоку, що створюється при натисканні на кнопку." +
                              "\n\t                Можна натиснути кілька разів");
		}
		return jTextArea;
	}

	/**
	 * This method initializes jPanel	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel() 
	{
		if (jPanel == null) 
		{
				jPanel = new JPanel();
				// jPanel is already assigned here, so the nested getJPanel call returns it instead
				// of creating another panel.
				jPanel.setLayout(new BoxLayout(getJPanel(), BoxLayout.Y_AXIS));
		}
		return jPanel;
	}

	/**
	 * This method initializes jScrollPane	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	private JScrollPane getJScrollPane() 
	{
		if (jScrollPane == null) 
		{
			jScrollPane = new JScrollPane();
			jScrollPane.setViewportView(getJPanel());
		}
		return jScrollPane;
	}

	/**
	 * This method initializes stream	
	 * 	
	 * @return t2.StreamOnDiagram.Stream	
	 */
	private Stream getStream() {
		if (stream == null) {
			stream = new Stream();
		}
		return stream;
	}

	/**
	 * Returns this panel as the content pane	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJContentPane() 
	{
		return this;
	}
    @Override
    public double getResult() {
            // Reset on each call so an earlier score does not carry over. With nothing selected,
            // the result stays 0.
            this.result=0;
            for(int j=0;j<mas.length;j++)
            	if(mas[j].isSelected()&&mas[j].v==selectedRBH.v){	
            		result=1;
            		break;
            	}
            	
            return result;
	}



    @Override
    public void hideButton(){
            for(RBH el:mas) 
            	el.setEnabled(false);
	}




	private class Stream extends JPanel {
		private static final long serialVersionUID = 1L;
		private Diagram diagram = null;
		private JButton jButton = null;
		
		/**
		 * Zero until setVariant is called. With 0 the switch matches no case, so Run only clears
		 * the diagram.
		 */
		private int variant=0;		
		
		public void setVariant(int variant) {
			this.variant = variant;
		}
		
		/**
		 * This method initializes diagram	
		 * 	
		 * @return widgets.Diagram	
		 */
		private Diagram getDiagram() {
			if (diagram == null) {
				diagram = new Diagram();
				// The axis text and a 20-cell grid along X match the 0 to 20 span that the Run
				// handler fills.
				diagram.setHorizontalMaxText("20");
				diagram.setGridColor(Color.LIGHT_GRAY);
				diagram.setGridByX(20);
				diagram.setVerticalMaxText("2");
				diagram.setHorizontalMaxEnabled(false);
				diagram.setHorizontalMinEnabled(false);
				diagram.setVerticalMaxEnabled(false);
				diagram.setVerticalMinEnabled(false);
				diagram.setPainterColor(Color.RED);
				diagram.setTitleText("Потік подій");
			}
			return diagram;
		}
		/**
		 * This method initializes jButton	
		 * 	
		 * @return javax.swing.JButton	
		 */
		private JButton getJButton() {
			if (jButton == null) {
				jButton = new JButton();
				jButton.setText("Run");
				jButton.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						// Clearing first means each press shows a fresh run instead of adding
						// events on top of the last one.
						getDiagram().clear();
						float x=0,y=0;
						// Each event is marked at its x by moving the painter to height 0 and
						// drawing to height 1. In every case the loop stops once x passes 20.
						Painter p=getDiagram().getPainter();
						switch(variant){
						case 1:
							// Ticks at x = 0, 1, ..., 20, giving 21 evenly spaced events.
							while(x<=20){
								p.placeToXY(x, 0);
								p.drawToXY(x, 1);
								x+=1;
							}break;
						case 2:
							// Gaps come from the generator built with the parameters named in the
							// option label, so the count of events differs from press to press.
							Norm nRnd=new Norm(1,0.2);
							while(x<=20){
								p.placeToXY(x, 0);
								p.drawToXY(x, 1);
								x+=nRnd.next();
							} break;
						case 3:
							Negexp neRnd=new Negexp(1);
							while(x<=20){
								p.placeToXY(x, 0);
								p.drawToXY(x, 1);
								x+=neRnd.next();
							}	 break;
						case 4:
							Uniform uRnd=new Uniform(1,3);
							while(x<=20){
								p.placeToXY(x, 0);
								p.drawToXY(x, 1);
								x+=uRnd.next();
							}	break;
						case 5:
							// The first phase steps by 1 at x = 0 to 8, giving nine events. When x
							// reaches 9, the second loop carries on from there with gaps from the
							// uniform generator, so the spacing changes partway through.
							while(x<9){
								p.placeToXY(x, 0);
								p.drawToXY(x, 1);
								x+=1;
							}
							Uniform unRnd=new Uniform(1,3);
							while(x<=20){
								p.placeToXY(x, 0);
								p.drawToXY(x, 1);
								x+=unRnd.next();
							}	break;
						}
					}
				});
			}
			return jButton;
		}
		
		
		/**
		 * This is the default constructor
		 */
		public Stream() {
			initialize();
		}

		/**
		 * This method initializes this
		 */
		private void initialize() {
			// The size set here only matters until the outer GridBagLayout resizes this panel to
			// fill its row.
			this.setSize(595, 240);
			GridBagLayout gridBagLayout = new GridBagLayout();
			gridBagLayout.columnWidths = new int[] {591, 0};
			gridBagLayout.rowHeights = new int[] {26, 198, 0};
			gridBagLayout.columnWeights = new double[]{1.0, Double.MIN_VALUE};
			gridBagLayout.rowWeights = new double[]{0.0, 1.0, Double.MIN_VALUE};
			this.setLayout(gridBagLayout);
			GridBagConstraints gbc_jButton = new GridBagConstraints();
			gbc_jButton.insets = new Insets(5, 0, 5, 0);
			gbc_jButton.gridx = 0;
			gbc_jButton.gridy = 0;
			this.add(getJButton(), gbc_jButton);
			GridBagConstraints gbc_diagram = new GridBagConstraints();
			gbc_diagram.weighty = 1.0;
			gbc_diagram.weightx = 1.0;
			gbc_diagram.fill = GridBagConstraints.BOTH;
			gbc_diagram.gridx = 0;
			gbc_diagram.gridy = 1;
			this.add(getDiagram(), gbc_diagram);
		}

	}

}
