/*
 * Opens a window for trying out one test panel. The first menu item asks for a .java source file,
 * turns its path into a class name, instantiates that class as a TestPanel and puts it in the
 * centre of the frame. The second item shows that panel's score as a percentage. The panel field
 * holds the loaded test and is replaced on each new pick, while the menu parts are built lazily by
 * their getters.
 */
package tester;

import base.TestPanel;

import java.awt.BorderLayout;
import java.awt.EventQueue;
import java.awt.FileDialog;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;

public class SelectOneTest {

	private JFrame frame;
	private JMenuBar menuBar;
	private JMenuItem mntmFile;
	private TestPanel panel;
	private JMenuItem mntmAccept;

	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		// The window is built and shown on the Swing event thread, and any failure is only
		// printed.
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					SelectOneTest window = new SelectOneTest();
					window.frame.setVisible(true);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Create the application.
	 */
	public SelectOneTest() {
		initialize();
	}

	/**
	 * Initialize the contents of the frame.
	 */
	private void initialize() {
		frame = new JFrame();
		frame.setBounds(100, 100, 450, 300);
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.setJMenuBar(this.getMenuBar());
		frame.getContentPane().setLayout(new BorderLayout(0, 0));
	}

	public JMenuBar getMenuBar() {
		if (menuBar == null) {
			menuBar = new JMenuBar();
			// Both items sit straight on the menu bar with no menu around them, so one click fires
			// each action.
			menuBar.add(this.getMntmFile());
			menuBar.add(this.getMntmAccept());
		}
		return menuBar;
	}
	public JMenuItem getMntmFile() {
		if (mntmFile == null) {
			mntmFile = new JMenuItem("Select java class for test");
			mntmFile.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					onMntmFile(e);
				}
			});
		}
		return mntmFile;
	}
	String getFileName(){
		FileDialog fileDialog = new FileDialog(frame);
		fileDialog.setMode(FileDialog.LOAD);
		fileDialog.setFile("*.java");
		fileDialog.setVisible(true);
		String dr = fileDialog.getDirectory();
		String fn = fileDialog.getFile();
		// Both parts are null when the dialog is cancelled, and returning null then makes
		// onMntmFile do nothing.
		if(dr == null || fn == null)return(null);
		return(dr+fn);
	}
	protected void onMntmFile(ActionEvent e) {
		String name = this.getFileName();
		if(name == null)return;
		// The old panel is removed before loading starts, so a failed load below leaves the centre
		// empty.
		if(panel != null) { frame.getContentPane().remove(panel); panel = null; }
		// turn the source path into a class name relative to the "src/main/java" folder
		String cs = name.replace('\\', '.').replace('/', '.');
		// For example, "/work/src/main/java/t7/Monitor4.java" becomes
		// ".work.src.main.java.t7.Monitor4.java". Cutting after ".src.main.java." and before
		// ".java" leaves "t7.Monitor4". Either separator works; the path needs a src/main/java folder.
		int pos = cs.lastIndexOf(".src.main.java.")+15;
		cs = cs.substring(pos,cs.lastIndexOf(".java"));
		System.out.println(cs);
		Class clz;
		try {
			// Only the class name comes from the file, so the compiled class must already be on
			// the classpath.
			clz = Class.forName(cs);
		} catch (ClassNotFoundException e1) {
			e1.printStackTrace();
			return;
		}
		try {
			// The class needs an accessible no-argument constructor and must extend TestPanel for
			// the cast.
			panel = (TestPanel) clz.newInstance();
		} catch (InstantiationException | IllegalAccessException e1) {
			e1.printStackTrace();
			return;
		}
		frame.getContentPane().add(panel,BorderLayout.CENTER);
		panel.updateUI();
	}
	public JMenuItem getMntmAccept() {
		if (mntmAccept == null) {
			mntmAccept = new JMenuItem("Accept responce and show result");
			mntmAccept.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					onMntmAccept(e);
				}
			});
		}
		return mntmAccept;
	}
	protected void onMntmAccept(ActionEvent e) {
		// Nothing is scored before a panel is loaded.
		if(panel == null) return;
		// getResult is multiplied by the double 100., so a result of 0.75 shows as "75.0%".
		JOptionPane.showMessageDialog(frame,panel.getResult()*100.+"%");
	}
}
