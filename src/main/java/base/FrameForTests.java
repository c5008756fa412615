/*
 * Runs a timed, weighted quiz in a Swing frame. setQuestionMap fills the selector; onStart checks
 * the student fields and a per-student record file, loads one randomly chosen question panel class
 * per slot by reflection, and appends the starting panel as the last slot. The arrow buttons cycle
 * through that list, and each swap goes through updateTestPanel, which resizes the frame,
 * refreshes the result area and restarts the per-question countdown. Two tasks on one daemon Timer
 * share the counters: a whole-test countdown in allTimeFull and a per-question countdown, and
 * outside study mode they close panels when time runs out. Answering a question outside study mode
 * writes the weighted score into the record file, and reaching the starting panel shows a summary
 * line with a hashed code and the score in words.
 */
package base;

import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/* Build a test form with a question panel on it */
public class FrameForTests extends JFrame
{
	/**
	 * Window, in milliseconds, during which testFile refuses a repeat attempt: 3,600,000 ms is 60
	 * minutes.
	 */
	private static final int WAIT = 3600000;	
	
	private JPanel contentPane;
	/**
	 * Top of the score scale: getTotalResult maps the weighted average onto 0..MAX_BALL, and
	 * writeBal uses it as the limit for single-word forms.
	 */
	private static final int MAX_BALL = 20;
	private JPanel panel;
	/**
	 * Constraints of the central cell; every panel swapped into the frame is added with these, so
	 * it takes the place of the starting panel.
	 */
	private GridBagConstraints gbc_panel;
	private JTextArea jTextArea;
	private JComboBox<String> comboBox;
	/**
	 * Picks one alternative per question slot in getTestClassNameList.
	 */
	protected Random rnd = new Random();
	private JTextField textFieldFullTime;
	private JTextField textFieldTime;
	private JButton btnLeft;
	private JButton btnRight;
	/**
	 * Question panels in display order, followed by the starting panel as the final entry; every
	 * entry except that last one is cast to TestPanel.
	 */
	private List<JPanel> testList;
	/**
	 * Index of the shown panel in testList; onLeft and onRight keep it in 0..size-1 by wrapping.
	 */
	private int currentIndex;
	private JPanel currentPanel;
	/**
	 * Card panel holding the start button, the answer button and an empty label;
	 * updateControlPanel switches between the last two by card name.
	 */
	private JPanel panelForControl;
	private JButton buttonAnswer;
	private JLabel lbResult;
	private JButton btnStart;
	/**
	 * Daemon timer, so its thread does not keep the JVM alive; the whole-test and per-question
	 * countdowns both run on its single thread.
	 */
	private Timer timer = new Timer(true);
	/**
	 * Seconds left for the whole test, set in runTotalTimer and decremented each second;
	 * TestTimeTask also reads it, so once it is negative the per-question task closes its panel
	 * too.
	 */
	private int allTimeFull = 0;
	/**
	 * The running per-question countdown, cancelled before a new one is scheduled so only one
	 * counts at a time.
	 */
	private TimerTask testTask;
	private JTextField textFieldWeight;
	private JLabel label_3;
	/**
	 * Test name to rows of alternative class names; the combo box items and getTestClassNameList
	 * both follow this map's iteration order.
	 */
	private Map<String, String[][]> questionMap;
	/**
	 * True when the student went on without a valid name and group; then no countdown closes a
	 * panel and no mark is written.
	 */
	private boolean study;
	/**
	 * 1-based test number, the combo index plus one.
	 */
	private int nLab;
	private String nameLab;
	private JPanel panel_1;
	private JLabel label;
	private JTextField textFieldName;
	private JLabel label_4;
	private JTextField textFieldGroup;
	private JPanel panel_2;

	/**
	 * Per-question countdown that adds one to the panel's spent seconds on each tick and shows the
	 * time left. Example: timeFull 30 and timeSpent 10 give 20; the field shows 20 down to 0, and
	 * the next tick finds -1 and closes the panel outside study mode.
	 */
	private class TestTimeTask extends TimerTask
	{
		TestPanel tp;
		int remainingTime;
		
		public TestTimeTask(TestPanel tp)
		{
			// Starts from the time not yet used, so returning to a question resumes its countdown
			// instead of restarting it.
			this.remainingTime = tp.timeFull - tp.timeSpent;
			this.tp = tp;
		}
		@Override
		public void run()
		{
			// Running out of either this question's time or the whole test's time closes the
			// panel; in study mode both limits are ignored.
			if (!study && 
				(remainingTime < 0 || allTimeFull < 0 ) ) 
			{
				tp.close();
				// Refreshes the result area so the closed panel's percentage replaces the answer
				// button.
				updateControlPanel(); // update correct result
				return;
			}
			tp.setTimeSpent(tp.getTimeSpent()+1);
			textFieldTime.setText(String.valueOf(remainingTime));
			remainingTime--;
		}		
	}
	
	/**
	 * Create the frame.
	 */
	public FrameForTests()
	{
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		contentPane = new JPanel();
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		setContentPane(contentPane);
		
		setBounds(150, 10, 800, 650);
        // DISPOSE_ON_CLOSE replaces the EXIT_ON_CLOSE set above, so closing the window disposes
        // the frame without ending the program.
        this.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);

		// Row 0 holds the time fields, row 1 the arrows around the central panel, row 2 the result
		// and control cards, row 3 the name and group fields; column 3 and row 1 take the spare
		// space.
		GridBagLayout gridBagLayout = new GridBagLayout();
		gridBagLayout.columnWidths = new int[]{10, 0, 0, 0, 0, 0, 0, 0};
		gridBagLayout.rowHeights = new int[]{47, 0, 40, 47, 0};
		gridBagLayout.columnWeights = new double[]{0.0, 0.0, 0.0, 1.0, 0.0, 0.0, 0.0, Double.MIN_VALUE};
		gridBagLayout.rowWeights = new double[]{0.0, 1.0, 0.0, 0.0, Double.MIN_VALUE};
		getContentPane().setLayout(gridBagLayout);
		btnLeft = new JButton("<");
		btnLeft.setPreferredSize(new Dimension(30, 23));
		btnLeft.setMaximumSize(new Dimension(71, 23));
		btnLeft.setBorder(new BevelBorder(BevelBorder.LOWERED, null, null, null, null));
		btnLeft.setMargin(new Insets(2, 4, 2, 4));
		btnLeft.setMinimumSize(new Dimension(30, 23));
		// Both arrows stay disabled until onStart has built testList, which onLeft and onRight
		// index into.
		btnLeft.setEnabled(false);
		
		btnLeft.addActionListener (new ActionListener ()
		{
			public void actionPerformed(ActionEvent event)
			{
				onLeft();
			}
		});
		
		JPanel panelTimeWaste = new JPanel();
		GridBagConstraints gbc_panelTimeWaste = new GridBagConstraints();
		gbc_panelTimeWaste.fill = GridBagConstraints.HORIZONTAL;
		gbc_panelTimeWaste.gridwidth = 7;
		gbc_panelTimeWaste.insets = new Insets(5, 5, 5, 0);
		gbc_panelTimeWaste.gridx = 0;
		gbc_panelTimeWaste.gridy = 0;
		getContentPane().add(panelTimeWaste, gbc_panelTimeWaste);
		panelTimeWaste.setLayout(new FlowLayout(FlowLayout.CENTER, 5, 5));
		
		label_3 = new JLabel("\u0412\u0430\u0433\u0430");
		label_3.setFont(new Font("Tahoma", Font.PLAIN, 12));
		panelTimeWaste.add(label_3);
		
		textFieldWeight = new JTextField();
		textFieldWeight.setHorizontalAlignment(SwingConstants.RIGHT);
		textFieldWeight.setFont(new Font("Tahoma", Font.PLAIN, 12));
		textFieldWeight.setEnabled(false);
		textFieldWeight.setColumns(2);
		textFieldWeight.setBorder(new BevelBorder(BevelBorder.LOWERED, null, null, null, null));
		panelTimeWaste.add(textFieldWeight);
		
		JLabel label_1 = new JLabel("\u0427\u0430\u0441: \u043D\u0430 \u0432\u0435\u0441\u044C \u0442\u0435\u0441\u0442");
		label_1.setFont(new Font("Tahoma", Font.PLAIN, 12));
		panelTimeWaste.add(label_1);
		
		textFieldFullTime = new JTextField();
		textFieldFullTime.setEnabled(false);
		textFieldFullTime.setHorizontalAlignment(SwingConstants.RIGHT);
		textFieldFullTime.setBorder(new BevelBorder(BevelBorder.LOWERED, null, null, null, null));
		textFieldFullTime.setFont(new Font("Tahoma", Font.PLAIN, 12));
		panelTimeWaste.add(textFieldFullTime);
		textFieldFullTime.setColumns(3);
		
		JLabel lblNewLabel = new JLabel("  \u043D\u0430 \u0446\u0435 \u043F\u0438\u0442\u0430\u043D\u043D\u044F");
		lblNewLabel.setFont(new Font("Tahoma", Font.PLAIN, 12));
		panelTimeWaste.add(lblNewLabel);
		
		textFieldTime = new JTextField();
		textFieldTime.setEnabled(false);
		textFieldTime.setHorizontalAlignment(SwingConstants.RIGHT);
		textFieldTime.setBorder(new BevelBorder(BevelBorder.LOWERED, null, null, null, null));
		textFieldTime.setFont(new Font("Tahoma", Font.PLAIN, 12));
		panelTimeWaste.add(textFieldTime);
		textFieldTime.setColumns(2);
		
		JLabel label_2 = new JLabel("\u0441\u0435\u043A.");
		label_2.setFont(new Font("Tahoma", Font.PLAIN, 14));
		panelTimeWaste.add(label_2);
		GridBagConstraints gbc_btnLeft = new GridBagConstraints();
		gbc_btnLeft.fill = GridBagConstraints.VERTICAL;
		gbc_btnLeft.insets = new Insets(5, 5, 5, 5);
		gbc_btnLeft.gridx = 0;
		gbc_btnLeft.gridy = 1;
		
		getContentPane().add(btnLeft, gbc_btnLeft);
		
		// Starting panel; onStart takes it out of the frame and appends it to testList, where
		// reaching it shows the summary.
		panel = new JPanel();
		panel.setBorder(new CompoundBorder(
				new LineBorder(new Color(128, 128, 128), 1, true),
			new TitledBorder(new LineBorder(new Color(100, 192, 192), 1, true),
			"\u0412\u0435\u0440\u0441\u0456\u044F \u0432\u0456\u0434 27.01.2022", TitledBorder.RIGHT, TitledBorder.TOP,
			null, new Color(200, 100, 128))));
		
		gbc_panel = new GridBagConstraints();
		gbc_panel.fill = GridBagConstraints.BOTH;
		gbc_panel.gridwidth = 5;
		gbc_panel.insets = new Insets(5, 5, 10, 5);
		gbc_panel.gridx = 1;
		gbc_panel.gridy = 1;
		
		getContentPane().add(panel, gbc_panel);
		GridBagLayout gbl_panel = new GridBagLayout();
		gbl_panel.columnWidths = new int[]{5, 359, 5, 0};
		gbl_panel.rowHeights = new int[]{5, 200, 0, 50, 0};
		gbl_panel.columnWeights = new double[]{1.0, 1.0, 1.0, Double.MIN_VALUE};
		gbl_panel.rowWeights = new double[]{1.0, 0.0, 0.0, 1.0, Double.MIN_VALUE};
		panel.setLayout(gbl_panel);
		
		jTextArea = new JTextArea();
		jTextArea.setWrapStyleWord(true);
		jTextArea.setLineWrap(true);
		jTextArea.setBackground(new Color(240, 240, 240));
		jTextArea.setFont(new Font("Times New Roman", Font.PLAIN, 18));
		jTextArea.setTabSize(4);
		jTextArea.setText("\t \u0412\u0438 \u043c\u043e\u0436\u0435\u0442\u0435 \u0432\u0438\u0431\u0440\u0430\u0442\u0438 \u0456 \u043f\u0440\u043e\u0439\u0442\u0438 \u0442\u0435\u0441\u0442 \u0442\u0430 \u043e\u0442\u0440\u0438\u043c\u0430\u0442\u0438 \u043e\u0446\u0456\u043d\u043a\u0443.\n\t \u041e\u0446\u0456\u043d\u043a\u0430 \u0432\u0438\u0441\u0442\u0430\u0432\u043b\u044f\u0454\u0442\u044c\u0441\u044f \u0443 \u0431\u0430\u043b\u0430\u0445 \u043f\u0456\u0441\u043b\u044f \u0432\u0456\u0434\u043f\u043e\u0432\u0456\u0434\u0456 \u043d\u0430 \u0432\u0441\u0456 \u0437\u0430\u043f\u0438\u0442\u0430\u043d\u043d\u044f.\n\t \u0417\u0430 \u0442\u0435\u0441\u0442 \u0437 \u043b\u0430\u0431\u043e\u0440\u0430\u0442\u043e\u0440\u043d\u0438\u0445 \u0440\u043e\u0431\u0456\u0442 \u043c\u0430\u043a\u0441\u0438\u043c\u0430\u043b\u044c\u043d\u0430 \u043a\u0456\u043b\u044c\u043a\u0456\u0441\u0442\u044c \u0431\u0430\u043b\u0456\u0432 20.\n\t \u0417\u0430 \u0456\u0442\u043e\u0433\u043e\u0432\u0438\u0439 \u0442\u0435\u0441\u0442 40.\n\t \u041f\u0456\u0441\u043b\u044f \u0432\u0456\u0434\u043f\u043e\u0432\u0456\u0434\u0456 \u043d\u0430 \u043f\u0438\u0442\u0430\u043d\u043d\u044f  \u043c\u043e\u0436\u043d\u0430 \u0434\u0438\u0432\u0438\u0442\u0438\u0441\u044f, \u0434\u0435 \u0431\u0443\u043b\u0438 \u043f\u043e\u043c\u0438\u043b\u043a\u0438.\n\t \u0411\u0443\u0434\u044c\u0442\u0435 \u0443\u0432\u0430\u0436\u043d\u0456! \u041a\u043e\u0436\u0435\u043d \u0442\u0435\u0441\u0442 \u043c\u043e\u0436\u043d\u0430 \u043f\u0440\u043e\u0439\u0442\u0438 \u0442\u0456\u043b\u044c\u043a\u0438 \u043e\u0434\u0438\u043d \u0440\u0430\u0437!\n\t \u0423\u0432\u0430\u0436\u043d\u043e \u0447\u0438\u0442\u0430\u0439\u0442\u0435 \u043f\u0438\u0442\u0430\u043d\u043d\u044f!"); //$NON-NLS-1$
		jTextArea.setEditable(false);
		GridBagConstraints gbc_jTextArea = new GridBagConstraints();
		gbc_jTextArea.fill = GridBagConstraints.BOTH;
		gbc_jTextArea.insets = new Insets(20, 5, 10, 5);
		gbc_jTextArea.gridx = 1;
		gbc_jTextArea.gridy = 1;
		
		panel.add(jTextArea, gbc_jTextArea);
		
		// Items come from setQuestionMap; the selected index becomes nLab in onStart.
		comboBox = new JComboBox<>();
		comboBox.setBorder(new BevelBorder(BevelBorder.LOWERED, null, null, null, null));
		comboBox.setFont(new Font("Tahoma", Font.PLAIN, 14));
		GridBagConstraints gbc_comboBox = new GridBagConstraints();
		gbc_comboBox.insets = new Insets(5, 0, 5, 5);
		gbc_comboBox.gridx = 1;
		gbc_comboBox.gridy = 2;
		
		panel.add(comboBox, gbc_comboBox);
		btnRight = new JButton(">");
		btnRight.setPreferredSize(new Dimension(30, 23));
		btnRight.addActionListener (new ActionListener ()
		{
			public void actionPerformed(ActionEvent event)
			{
				onRight();
			}
		});
		
		btnRight.setMinimumSize(new Dimension(30, 23));
		btnRight.setMargin(new Insets(2, 4, 2, 4));
		btnRight.setEnabled(false);
		btnRight.setBorder(new BevelBorder(BevelBorder.LOWERED, null, null, null, null));
		GridBagConstraints gbc_btnRight = new GridBagConstraints();
		gbc_btnRight.fill = GridBagConstraints.VERTICAL;
		gbc_btnRight.insets = new Insets(5, 5, 5, 0);
		gbc_btnRight.gridx = 6;
		gbc_btnRight.gridy = 1;
		
		getContentPane().add(btnRight, gbc_btnRight);
		
		panel_2 = new JPanel();
		GridBagConstraints gbc_panel_2 = new GridBagConstraints();
		gbc_panel_2.insets = new Insets(0, 0, 5, 5);
		gbc_panel_2.fill = GridBagConstraints.BOTH;
		gbc_panel_2.gridx = 3;
		gbc_panel_2.gridy = 2;
		contentPane.add(panel_2, gbc_panel_2);
		panel_2.setLayout(new GridLayout(0, 1, 0, 0));
		lbResult = new JLabel("\u0420\u0435\u0437\u0443\u043B\u044C\u0442\u0430\u0442 ");
		panel_2.add(lbResult);
		lbResult.setFont(new Font("Times New Roman", Font.PLAIN, 20));
		lbResult.setBorder(new LineBorder(new Color(240, 230, 140), 5, true));
		lbResult.setBackground(new Color(200, 215, 0));
		lbResult.setForeground(Color.BLACK);
		lbResult.setHorizontalAlignment(SwingConstants.CENTER);
		lbResult.setAlignmentX(Component.CENTER_ALIGNMENT);

		panelForControl = new JPanel();
		panel_2.add(panelForControl);
		// Shows one control at a time; the card names added below are the ones updateControlPanel
		// passes to show.
		panelForControl.setLayout(new CardLayout(0, 0));
		btnStart = new JButton("    \u041F\u043E\u0447\u0430\u0442\u0438 \u0442\u0435\u0441\u0442\u0443\u0432\u0430\u043D\u043D\u044F    ");
		panelForControl.add(btnStart, "name_btnStart");
		
		btnStart.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				onStart();
			}
		});
		btnStart.setMinimumSize(new Dimension(180, 33));
		btnStart.setPreferredSize(new Dimension(180, 33));
		btnStart.setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null));
		btnStart.setFont(new Font("Times New Roman", Font.PLAIN, 20));
		
		buttonAnswer = new JButton("\u041F\u0440\u0438\u0439\u043D\u044F\u0442\u0438 \u0432\u0456\u0434\u043F\u043E\u0432\u0456\u0434\u044C  ");
		buttonAnswer.addActionListener (new ActionListener ()
		{
			public void actionPerformed(ActionEvent event)
			{
				onBtnAnswer();
			}
		});
		buttonAnswer.setPreferredSize(new Dimension(180, 33));
		buttonAnswer.setMinimumSize(new Dimension(180, 33));
		buttonAnswer.setFont(new Font("Times New Roman", Font.PLAIN, 20));
		buttonAnswer.setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null));
		panelForControl.add(buttonAnswer, "name_btnAnswer");
		// Empty card shown once a question is closed, so it has no answer button left.
		panelForControl.add(new JLabel(), "name_lblResult");
		
		panel_1 = new JPanel();
		panel_1.setPreferredSize(new Dimension(30, 10));
		GridBagConstraints gbc_panel_1 = new GridBagConstraints();
		gbc_panel_1.insets = new Insets(0, 0, 0, 5);
		gbc_panel_1.fill = GridBagConstraints.BOTH;
		gbc_panel_1.gridx = 3;
		gbc_panel_1.gridy = 3;
		contentPane.add(panel_1, gbc_panel_1);
		panel_1.setLayout(new FlowLayout(FlowLayout.CENTER, 5, 5));
		
		label = new JLabel("\u0421\u0442\u0443\u0434\u0435\u043D\u0442");
		label.setHorizontalAlignment(SwingConstants.RIGHT);
		label.setFont(new Font("Tahoma", Font.PLAIN, 12));
		panel_1.add(label);
		
		textFieldName = new JTextField();
		textFieldName.setMinimumSize(new Dimension(200, 20));
		textFieldName.setFont(new Font("Tahoma", Font.PLAIN, 12));
		textFieldName.setColumns(15);
		panel_1.add(textFieldName);
		
		label_4 = new JLabel("\u0413\u0440\u0443\u043F\u0430");
		label_4.setFont(new Font("Tahoma", Font.PLAIN, 12));
		panel_1.add(label_4);
		
		textFieldGroup = new JTextField();
		textFieldGroup.setMinimumSize(new Dimension(50, 20));
		textFieldGroup.setFont(new Font("Tahoma", Font.PLAIN, 12));
		textFieldGroup.setEditable(true);
		textFieldGroup.setColumns(7);
		
		panel_1.add(textFieldGroup);
	} // end of constructor
	
	/**
	 * Closes the shown question once it has an answer; a negative getResult leaves everything
	 * unchanged. In study mode only the close field is set and close() is not called; otherwise
	 * close() runs and the total over all closed questions is written, so the record holds the
	 * latest running total. updateTestPanel then redraws the panel, controls and timer for the new
	 * state.
	 */
	protected void onBtnAnswer()
	{
		TestPanel test = (TestPanel)currentPanel;
		if (test.getResult() < 0) return;
		test.close = true;
		if (!study)
		{
			test.close();
			writeMark(textFieldName.getText(),getTotalResult());
		}
		updateTestPanel();
	}
	
	protected void onStart()
	{
		// Each start begins in graded mode; study is set only if the student confirms the dialog
		// below.
		study = false;
		// A name under 3 or a group under 5 characters counts as not signed in; in graded mode
		// these lengths also keep genFileName's two-character prefix and genCod's checks valid.
		if (textFieldName.getText().length() < 3 ||
				textFieldGroup.getText().length() < 5 )
		{
			int answer = JOptionPane.showConfirmDialog (this,
					"\u0412\u0438 \u043d\u0435 \u0430\u0432\u0442\u043e\u0440\u0438\u0437\u0443\u0432\u0430\u043b\u0438\u0441\u044f!\n" + 
					"\u041e\u0446\u0456\u043d\u043a\u0430 \u043d\u0435 \u0431\u0443\u0434\u0435 \u0437\u0430\u0440\u0430\u0445\u043e\u0432\u0430\u043d\u0430.\n" + 
					"\u0410\u043b\u0435 \u043f\u0440\u0430\u0446\u044e\u0432\u0430\u0442\u0438 \u0437 \u0442\u0435\u0441\u0442\u0430\u043c\u0438 \u043c\u043e\u0436\u043d\u0430.", 
					" \u041f\u0440\u043e\u0431\u043b\u0435\u043c\u0430 \u0430\u0432\u0442\u043e\u0440\u0438\u0437\u0430\u0446\u0456\u0457", 
					JOptionPane.OK_CANCEL_OPTION);
			// Cancel or closing the dialog leaves the form as it was; OK continues in study mode.
			if (answer != JOptionPane.OK_OPTION) return;
			study = true;
		}
		// Set before testFile because genFileName puts nLab into the file name.
		nLab = comboBox.getSelectedIndex()+1;
		nameLab = comboBox.getSelectedItem().toString().trim();
		// Only graded runs are checked and recorded; testFile refuses a start within WAIT of the
		// previous one.
		if (!study)
			if (!testFile(textFieldName.getText(), WAIT)) return; 
		
		textFieldName.setEditable(false);
		textFieldGroup.setEditable(false);
		btnRight.setEnabled(true);
		btnLeft.setEnabled(true);
		comboBox.setEnabled(false);
		// Removing the start button keeps the card layout from showing it again.
		panelForControl.remove(btnStart);
		
		List<String> classNameList = getTestClassNameList(nLab);
		if (classNameList == null) return;
		// One extra slot for the starting panel appended after the question panels.
		testList = new ArrayList<JPanel>(classNameList.size()+1);
		for (String className : classNameList)
			try
			{
				// Each class must be a JPanel subclass with an accessible no-argument constructor,
				// and later code casts it to TestPanel; a failure prints a message and stops here.
				Class clazz = Class.forName(className);
				testList.add((JPanel) clazz.newInstance());
			}
			catch (ClassNotFoundException e1)
			{
				System.out.println("ClassNotFoundException for "+className);
				return; 
			}
			catch (InstantiationException e) 
			{
				System.out.println("InstantiationException");
				return; 
			}
			catch (IllegalAccessException e) 
			{
				System.out.println("IllegalAccessException ");
				return; 
			};
		// Must run before the starting panel is appended, since runTotalTimer casts every entry of
		// testList to TestPanel to sum the limits.
		runTotalTimer();
		currentIndex = 0;
		getContentPane().remove(panel);
		// Appended last so that going left from the first question, or right from the last,
		// reaches it and shows the summary.
		testList.add(panel);
		currentPanel = testList.get(currentIndex);
		updateFrame();
		getContentPane().add(currentPanel, gbc_panel);
		textFieldWeight.setText(String.valueOf(
				((TestPanel)currentPanel).getWeight()));
		currentPanel.updateUI();
		updateTestTimer();
	}

	/**
	 * Takes the nLab-th value of the map in iteration order, the same order the combo box lists
	 * the keys. Each row lists alternative classes for one question and one is drawn at random:
	 * rows {A, B} and {C} give [A or B, C]. An empty row makes Random.nextInt(0) throw
	 * IllegalArgumentException.
	 */
	protected List<String> getTestClassNameList
	(int nLab)
	{
		Object[] arFromMap = getQuestionMap().values().toArray();
		List<String> classNames = new ArrayList<String>();
		for (String [] s : ((String[][])arFromMap[nLab-1]))
			classNames.add(s[rnd.nextInt(s.length)]);
		return classNames;
	}

	/**
	 * Sums the question panels' limits into allTimeFull and schedules a task that shows and
	 * decrements it every second, first after 100 ms. Example: limits 30, 45 and 25 give 100,
	 * shown as 100, 99 and on to 0. Below zero outside study mode each run closes the still-open
	 * panels; in study mode it counts on into negative numbers.
	 */
	private void runTotalTimer()
	{
		allTimeFull = 0;
		for (JPanel p:testList)
			allTimeFull += ((TestPanel)p).timeFull;
		TimerTask task = new TimerTask()
		{
			public void run()
			{
				if (allTimeFull < 0 && !study)
				{
					for (JPanel p : testList)
						if (p instanceof TestPanel)
						{
							TestPanel tp = (TestPanel)p;
							// Skipping closed panels means updateControlPanel runs only for a
							// panel this tick has closed.
							if (!tp.isClose()) 
							{
								tp.close();
								updateControlPanel(); // update correct result
							}
						}
					return;
				}
				textFieldFullTime.setText(String.valueOf(allTimeFull));
				allTimeFull--;
			}
		};
	    timer.schedule(task, 100, 1000);
	}

	/**
	 * Moves forward, wrapping from the last entry to 0: with three questions plus the starting
	 * panel, size 4, index 3 goes to 0.
	 */
	protected void onRight()
	{
		if(testList.size()==0)
		{
			JOptionPane.showMessageDialog(this, "No questions for this selection.");
			return;
		}
		currentIndex = currentIndex+1;
		currentIndex = currentIndex % testList.size();
		updateTestPanel();
	}

	/**
	 * Moves back, wrapping from 0 to size-1, which is the starting panel.
	 */
	protected void onLeft()
	{
		if(testList.size()==0)
		{
			JOptionPane.showMessageDialog (this, "No questions for this selection.");
			return;
		}
		currentIndex = currentIndex-1;
		if (currentIndex < 0)
			currentIndex=testList.size()-1;	
		updateTestPanel();
	}

	/**
	 * On the starting panel, builds the summary as code, test name, day.month, then group and name
	 * unless genCod returned "0", then the score in words, and hides the controls. On a question,
	 * shows its weight and either the answer card while open or its result as a whole percent:
	 * 0.756 rounds to 76%.
	 */
	private void updateControlPanel()
	{
		CardLayout crd = (CardLayout) panelForControl.getLayout();
		if (currentPanel == panel)
		{
			String testName = "\u041b\u0430\u0431." + nLab;
			
			// When the selected name equals one fixed label, ignoring case, a different test name
			// is shown; getTotalResult doubles the score for the same label.
			if (nameLab.equalsIgnoreCase("\u0406\u0421\u041f\u0418\u0422")) {testName = "\u0406\u0441\u043f\u0438\u0442";}
				int ball = getTotalResult();
				String name = textFieldName.getText().trim();
				String cod = genCod(nLab, name, ball);

			StringBuilder sb = new StringBuilder(cod).append(". ").append(testName).append(". ");
			
			DateTimeFormatter frt = DateTimeFormatter.ofPattern("dd.MM");
			sb.append(LocalDateTime.now().format(frt)).append(": ");
			String gr = textFieldGroup.getText();
			if (!cod.equals("0"))
				sb.append(gr).append(", ").append(name).append(" ");
			sb.append(writeBal(ball));
			
			lbResult.setText(sb.toString());
			panelForControl.setVisible(false);
			buttonAnswer.setVisible(false);
		}
		else
		{
			panelForControl.setVisible(true);
			TestPanel p = (TestPanel)currentPanel;
			textFieldWeight.setText(String.valueOf(p.getWeight()));
			if (!p.isClose())
			{
				crd.show(panelForControl, "name_btnAnswer");
				lbResult.setText("\u0420\u0435\u0437\u0443\u043b\u044c\u0442\u0430\u0442: ");
			}
			else
			{
				int testResult = (int) Math.round(p.getResult()*100);
				lbResult.setText("\u0420\u0435\u0437\u0443\u043b\u044c\u0442\u0430\u0442: "+String.valueOf(testResult)+"%");
				crd.show(panelForControl, "name_lblResult");
			}
		}
	}
	
	/**
	 * Check code from test number, the first two name characters and the score, or "0" when name
	 * or group is too short. Example: lab 2, a name starting "Iv" and ball 15 hash the string
	 * "2Iv15". A negative hashCode leaves a negative remainder, and %X prints a negative int as
	 * its 32-bit two's complement, so a code has up to four hex digits or exactly eight.
	 */
	String genCod(int lab, String name, int ball)
	{
		if (name.length() < 2 ||  textFieldGroup.getText().length() < 5) return "0";

		String s = lab + name.substring(0, 2) + ball; 
		return String.format("%X", s.hashCode() % 65535);
	}
	
	/**
	 * Replaces each character found in oldCh by the one at the same position in newCh, both 11
	 * characters long; other characters and the length are kept. The break ends the search at the
	 * first match, so each character changes at most once.
	 */
	String changeStr(String s)
	{
		StringBuilder sb = new StringBuilder(s);
		String oldCh = "aei\u0430\u0435\u0456\u0438o\u043E\u0443\u044F"; //unicod
		String newCh = "\u00E2\u03B5\u00EE\u00E2\u03B5\u00EE\u00FA\u0398\u0398\u03B3\u0135";
		for (int i = 0; i < s.length(); i++)
			for (int j = 0; j < oldCh.length(); j++)
			{
				if (s.charAt(i)== oldCh.charAt(j))
				{
					sb.setCharAt(i, newCh.charAt(j));
					break;
				}
			}
		return sb.toString();
	}
	
	/**
	 * Spells a score in words and passes it through changeStr. Multiples of ten take
	 * tensWords[bal/10] plus a fixed suffix, covering 0 to 50 with six entries; 1 to 19 take
	 * unitWords directly; 21 to 59 join a tens and a unit word, so 23 gives tensWords[2] +
	 * unitWords[3]. Entry 10 of unitWords is never reached, since 10 takes the first branch;
	 * non-multiples from 61 up give "?".
	 */
	String writeBal(int bal)
	{
		String[] unitWords ={"","\u043e\u0434\u0438\u043d \u0431\u0430\u043b",
				"\u0434\u0432\u0430 \u0431\u0430\u043b\u0438", "\u0442\u0440\u0438 \u0431\u0430\u043b\u0438","\u0447\u043e\u0442\u0438\u0440\u0438 \u0431\u0430\u043b\u0438","\u043f'\u044f\u0442\u044c \u0431\u0430\u043b\u0456\u0432","\u0448\u0456\u0441\u0442\u044c \u0431\u0430\u043b\u0456\u0432","\u0441\u0456\u043c \u0431\u0430\u043b\u0456\u0432",
				"\u0432\u0456\u0441\u0456\u043c \u0431\u0430\u043b\u0456\u0432", "\u0434\u0435\u0432'\u044f\u0442\u044c \u0431\u0430\u043b\u0456\u0432", " ",
				"\u043e\u0434\u0438\u043d\u0430\u0434\u0446\u044f\u0442\u044c \u0431\u0430\u043b\u0456\u0432","\u0434\u0432\u0430\u043d\u0430\u0434\u0446\u044f\u0442\u044c \u0431\u0430\u043b\u0456\u0432","\u0442\u0440\u0438\u043d\u0430\u0434\u0446\u044f\u0442\u044c \u0431\u0430\u043b\u0456\u0432","\u0447\u043e\u0442\u0438\u0440\u043d\u0430\u0434\u0446\u044f\u0442\u044c \u0431\u0430\u043b\u0456\u0432",
				"\u043f'\u044f\u0442\u043d\u0430\u0434\u0446\u044f\u0442\u044c \u0431\u0430\u043b\u0456\u0432", "\u0448\u0456\u0441\u0442\u043d\u0430\u0434\u0446\u044f\u0442\u044c \u0431\u0430\u043b\u0456\u0432", "\u0441\u0456\u043c\u043d\u0430\u0434\u0446\u044f\u0442\u044c \u0431\u0430\u043b\u0456\u0432", "\u0432\u0456\u0441\u0456\u043c\u043d\u0430\u0434\u0446\u044f\u0442\u044c \u0431\u0430\u043b\u0456\u0432",
				"\u0434\u0435\u0432'\u044f\u0442\u043d\u0430\u0434\u0446\u044f\u0442\u044c \u0431\u0430\u043b\u0456\u0432"};
		String[] tensWords = {"\u043d\u0443\u043b\u044c ","\u0434\u0435\u0441\u044f\u0442\u044c ","\u0434\u0432\u0430\u0434\u0446\u044f\u0442\u044c ", "\u0442\u0440\u0438\u0434\u0446\u044f\u0442\u044c ",
				"\u0441\u043e\u0440\u043e\u043a ","\u043f'\u044f\u0442\u0434\u0435\u0441\u044f\u0442 "};
		if (bal % 10 == 0) return changeStr(tensWords[bal/10]+"\u0431\u0430\u043b\u0456\u0432");
		else if (bal < MAX_BALL) return changeStr(unitWords[bal]);
		else if (bal < 60) return changeStr(tensWords[bal/10]+unitWords[bal%10]);
		else return "?";
	}

	/**
	 * Each closed question adds result times weight, while every question's weight counts in the
	 * divisor, so open ones score zero. Example: weights 1, 2, 1 with results 1.0 and 0.5 for the
	 * two closed and the third open give 2/4*20 + 0.5 = 10.5, cast to 10. The 0.5 rounds halves up
	 * for non-negative values. The starting panel is skipped.
	 */
	private int getTotalResult()
	{
		double sumResult = 0;
		double sumWeijht = 0;
		TestPanel tp = null;
		for (JPanel p : testList)
			if (p != panel)
			{
				tp = (TestPanel)p;
				if (tp.isClose()) sumResult += tp.getResult()*tp.getWeight();
				sumWeijht += tp.getWeight();
			}
			// When every weight is zero, 0/0 is NaN, and casting NaN to int gives 0.
			int totalResult = (int) (sumResult/sumWeijht*MAX_BALL+0.5);
			// The fixed label checked in updateControlPanel doubles the scale, so 10 becomes 20.
			if (nameLab.equalsIgnoreCase("\u0406\u0421\u041f\u0418\u0422")) {totalResult = totalResult*2;}
			
			return totalResult;
	}

	/**
	 * currentPanel must be replaced before the rest, because updateFrame, updateControlPanel and
	 * updateTestTimer all read it.
	 */
	protected void updateTestPanel()
	{
		getContentPane().remove(currentPanel);
		currentPanel = testList.get(currentIndex);
		updateFrame();
		getContentPane().add(currentPanel, gbc_panel);
		currentPanel.updateUI();
		updateControlPanel();
		updateTestTimer();
	}

	/**
	 * Uses the question panel's sizes from getNormWwidth and getNormHeight, raised to at least 360
	 * by 320, so 300 by 500 becomes 360 by 500; the starting panel gets the constructor's 800 by
	 * 650.
	 */
	private void updateFrame()
	{
		int w = 800;
		int h = 650;
		if (currentPanel instanceof TestPanel)
		{
			TestPanel p = (TestPanel)currentPanel;
			w = p.getNormWwidth();
			h = p.getNormHeight();
			h = (h<320)?320:h;
			w = (w<360)?360:w;
		}
		setSize(w, h);
		repaint();
	}

	/**
	 * A cancelled TimerTask cannot be scheduled again, so an open question gets a new TestTimeTask
	 * that resumes from its remaining time; purge drops cancelled tasks from the queue. On the
	 * starting panel the weight and time fields are cleared, and a closed question shows its spent
	 * seconds.
	 */
	private void updateTestTimer()
	{
		if (testTask != null) testTask.cancel();
		timer.purge();
		if (currentPanel == panel)
		{
			textFieldWeight.setText("");
			textFieldTime.setText("");
			return;
		}
		TestPanel tp = (TestPanel)currentPanel;
		if (!tp.isClose())
		{
			testTask = new TestTimeTask(tp);
			timer.schedule(testTask, 100, 1000);
		}
		else textFieldTime.setText(""+tp.getTimeSpent());
	}

	private Map<String, String[][]> getQuestionMap()
	{
		return questionMap;
	}
	
	/**
	 * Must be called before onStart: it stores the map and lists its keys, in the map's iteration
	 * order, as the selectable tests.
	 */
	public void setQuestionMap(Map<String, String[][]> questionMap)
	{
		this.questionMap = questionMap;
		comboBox.setModel(new DefaultComboBoxModel(questionMap.keySet().toArray()));
	}

	/**
	 * The record is a long start time in milliseconds, an int name length, that many chars and an
	 * int hash summing the char codes, so "Ab" gives 65 + 98 = 163; writeMark may append an int
	 * mark. If an existing record is younger than delay, a message is shown and false is returned;
	 * otherwise the record is overwritten with the current time. Any IOException is ignored and
	 * the attempt is allowed.
	 */
	private boolean testFile(String studName, int delay)
	{
		File f = genFileName(studName);
		long tNow = System.currentTimeMillis(); // in millis
		try
		{
			if (f.exists())
			{
				// The DOS hidden attribute is cleared for reading and set again after the file is
				// closed.
				Files.setAttribute(f.toPath(), "dos:hidden", false);
				DataInputStream ios = new DataInputStream(new FileInputStream(f));
				long tFile;
				// An empty file reads as time 0, which is never recent, so it is overwritten
				// below.
				try { tFile = ios.readLong(); }	catch (EOFException e)
				{ tFile=0; ios.close(); }
				if (tNow - tFile < delay) // test was taken recently
				{
					StringBuilder sb = new StringBuilder("Test was completed!\n");
  				    int len = ios.readInt();
  				    String fStudName = "\u00a0";
  				    int fHash = 0;
  				    for (int i = 0; i < len; i++) 
	 				   {
				          char c = ios.readChar();
				          fStudName +=c ;
				          fHash +=c ;
	 				    }
	 				// When the stored hash matches the name read back, a missing mark after it
	 				// adds "???" to the message.
	 				int hash = ios.readInt();
	 				if (hash == fHash)
		  				try
						{
	   					    ios.readInt();
						}
		  				catch (EOFException e)
						{
		  					sb.append("???");
						}
	 				Files.setAttribute(f.toPath(), "dos:hidden", true);
					ios.close();
					JOptionPane.showMessageDialog (null, sb.toString());
					return false;
				}
			}
			// Writing replaces the whole previous record, mark included, so the new attempt starts
			// without a mark.
			DataOutputStream outs = new DataOutputStream(new FileOutputStream(f));
			outs.writeLong(tNow);
			outs.writeInt(studName.length());
			 int hash = 0;
			 for (int i = 0; i < studName.length(); i++) 
			    {
			          outs.writeChar(studName.charAt(i));
			          hash += studName.charAt(i);
			    }
			 outs.writeInt(hash);
			outs.close();
			Files.setAttribute(f.toPath(), "dos:hidden", true);
		}
		catch (IOException e) {}
		return true;
	} // end of testFile


	public void setStudName(String name)
	{	
		textFieldName.setText(name);
	}
	
	public void setGroup (String group)
	{	
		textFieldGroup.setText(group);
	}
	
	
	/**
	 * Uses integer addition: nLab plus the hashCode of the first two name characters modulo 10000,
	 * then ".x". Example: nLab 2 and "Iv", hashCode 73*31 + 118 = 2381, give "2383.x". A name
	 * under two characters makes substring throw. The walk starts at user.dir; File.listFiles
	 * guarantees no order, so which subdirectory comes first can vary by platform.
	 */
	private File genFileName(String name)
	{
		java.io.FileFilter fltr = new java.io.FileFilter()
		{	
			@Override
			public boolean accept(java.io.File pathname)
			{
				if (pathname.isDirectory() && pathname.canWrite() && !pathname.isHidden())
					return true;
				return false;
			}
		};
		StringBuilder sb = new StringBuilder("test".substring(0, 3));
		char c = 'i';
		sb.reverse().append('.').append(c).append('n').append(c);
		String fName = (nLab + name.substring(0, 2).hashCode() % 10000) +".x";
		Properties prop = System.getProperties();
		File dir = new File(prop.get("user.dir").toString());
		// descend into the first writable, visible subdirectory until none is left
		while ((dir.listFiles(fltr)).length > 0)
			dir = dir.listFiles(fltr)[0];
		File f = new File(dir, fName);
		return f;
	}

	/**
	 * Reads back time, length, name chars and hash and writes them unchanged, followed by the
	 * mark. If the file cannot be opened, the defaults give time 0, an empty name and hash 0
	 * before the mark. Each graded answer calls this, so the record keeps only the latest total.
	 */
	private void writeMark(String studName, int mark)
	{
		File  f = genFileName(studName);

		long tFile = 0;
		int len = 0;
		int hash = 0;
		String fName = "";

		{ 
			try (DataInputStream ios = new DataInputStream(new FileInputStream(f)))
			{
					Files.setAttribute(f.toPath(), "dos:hidden", false);
					tFile = ios.readLong();
	 				len = ios.readInt();
	 				for (int i = 0; i < len; i++) 
	 				  fName +=ios.readChar(); 
	 				hash = ios.readInt();
			} catch (IOException e) {};
		}
			try(DataOutputStream outs = new DataOutputStream(new FileOutputStream(f)))
			{
				outs.writeLong(tFile);
				outs.writeInt(len);
				for (int i = 0; i < len; i++) 
		   			 outs.writeChar(fName.charAt(i));
				outs.writeInt(hash);
				outs.writeInt(mark); 
				outs.close();
				Files.setAttribute(f.toPath(), "dos:hidden", true);
			} catch (IOException e) {}
	};


} // end of FrameForTests
