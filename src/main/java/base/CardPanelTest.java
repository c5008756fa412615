/*
 * Image-choice test: the answer area is a stack of picture cards browsed with a number spinner,
 * and the card showing at scoring time is the answer. addCodLabel shuffles the subclass's CodLabel
 * images, puts a blank card first and gives the spinner one value per card. onSpinner keeps the
 * shown card and the stored value in step, and getResult checks that card's ok flag.
 */
package base;

import java.awt.CardLayout;
import java.awt.Color;
import java.awt.ComponentOrientation;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;
import javax.swing.UIManager;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public abstract class CardPanelTest extends AbstractTest {

	private static final long serialVersionUID = 1L;
	private JPanel answerPanel;
	private JSpinner spinner;
	/**
	 * Shuffled answers with the blank card at index 0; index i matches card "panel" + i and
	 * spinner value i.
	 */
	private CodLabel[] answerArray;
	/**
	 * Index of the card last shown, read by getResult and hideButton.
	 */
	private int value;

	/**
	 * One picture option: url is the resource path of its image, and ok marks the correct picture.
	 */
	public class CodLabel {
		public boolean ok;
		public String url;

		public CodLabel(String url, boolean ok) {
			this.ok = ok;
			this.url = url;
		}
	}

	protected abstract CodLabel[] getAnswers();


	// розміщення елементів вводу відповіді
	@Override
	protected void createAnsversInput() {
		// Replaces the BoxLayout the base class gave jPanel: row 0 holds the cards and takes spare
		// height, row 1 the spinner.
		GridBagLayout gbl_jPanel = new GridBagLayout();
		gbl_jPanel.columnWidths = new int[]{0, 0};
		gbl_jPanel.rowHeights = new int[]{0, 0, 0};
		gbl_jPanel.columnWeights = new double[]{1.0, Double.MIN_VALUE};
		gbl_jPanel.rowWeights = new double[]{1.0, 0.0, Double.MIN_VALUE};
		jPanel.setLayout(gbl_jPanel);
		
		answerPanel = new JPanel();
		GridBagConstraints gbc_answerPanel = new GridBagConstraints();
		gbc_answerPanel.insets = new Insets(0, 0, 5, 0);
		gbc_answerPanel.fill = GridBagConstraints.BOTH;
		gbc_answerPanel.gridx = 0;
		gbc_answerPanel.gridy = 0;
		jPanel.add(answerPanel, gbc_answerPanel);
		answerPanel.setLayout(new CardLayout(0, 0));
		
		spinner = new JSpinner();
		spinner.setMinimumSize(new Dimension(160, 35));
		GridBagConstraints gbc_spinner = new GridBagConstraints();
		gbc_spinner.gridx = 0;
		gbc_spinner.gridy = 1;
		jPanel.add(spinner, gbc_spinner);
		spinner.setFont(new Font("Courier New", Font.PLAIN, 14));
		spinner.setPreferredSize(new Dimension(160, 35));
		spinner.setBorder(
				new TitledBorder(UIManager.getBorder("TitledBorder.border"), 
						"Вибрати відповідь   ", TitledBorder.CENTER, TitledBorder.TOP, null, new Color(0, 0, 0))
						);
		spinner.setComponentOrientation(ComponentOrientation.LEFT_TO_RIGHT);
		// Placeholder range; addCodLabel sets the real model once the number of cards is known.
		spinner.setModel(new SpinnerNumberModel(2, 1, 3, 1));
		spinner.addChangeListener(new ChangeListener() {
			@Override
			public void stateChanged(ChangeEvent e) {
				onSpinner();
			}
		});

		addCodLabel();
	}

	// розптановка панелей у CardLayout
	private void addCodLabel() {
		answerArray = getAnswers();
		// Arrays.asList is backed by answerArray, so the shuffle reorders the subclass's array
		// itself before it is copied into list.
		List<CodLabel> lst = Arrays.asList(answerArray);
		Collections.shuffle(lst); // позмінювати порядок
		ArrayList<CodLabel> list = new ArrayList<>();
		// Blank first card: the spinner starts at 0, so a user who never moves it has chosen this
		// card, whose ok is false.
		CodLabel empty = new CodLabel("/t1/gif/test2_empty.png", false);
		list.add(empty);
		list.addAll(lst);
		answerArray = list.toArray(new CodLabel[1]);

		for (int i = 0; i < answerArray.length; i++) {
			JPanel panel = new JPanel();
			answerPanel.add(panel, "panel" + i);
			panel.setLayout(new FlowLayout(FlowLayout.CENTER, 5, 5));

			JLabel label = new JLabel("");
			label.setIcon(new ImageIcon(CardPanelTest.class.getResource(answerArray[i].url)));
			panel.add(label);
		}

		// One value per card, for example 3 answers plus the blank give 4 cards and values 0 to 3.
		spinner.setModel(new SpinnerNumberModel(0, 0, answerArray.length - 1, 1));
		value = (int) spinner.getValue();

		CardLayout cdl = (CardLayout) (answerPanel.getLayout());
		cdl.first(answerPanel);
	}

	// перемикач панелей при зміні Spinner
	private void onSpinner() {
		int idx = (int) spinner.getValue();
		CardLayout cdl = (CardLayout) (answerPanel.getLayout());
		cdl.show(answerPanel, "panel" + idx);
		value = (int) spinner.getValue();
	}

	// обробка відповіді
	@Override
	public double getResult() {
		// value 0 is the blank card, so an untouched spinner scores 0.0.
		if (answerArray[value].ok){
			return 1.0;
		} else{
			return 0.0;
		}
	}

	@Override
	public void hideButton() {
		spinner.setEnabled(false);
		CardLayout cdl = (CardLayout) (answerPanel.getLayout());
		// Locks the spinner and re-shows the stored card and value so the display matches what
		// getResult scored.
		cdl.show(answerPanel, "panel" + value);
		spinner.setValue(value);
	}

}
