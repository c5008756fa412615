/*
 * Opens a window with a single Diagram and runs Model61 on it. Each component is created lazily by
 * its getter. The model getter hands the diagram to the model before returning it, so startMode
 * finds the painter it needs. main builds and starts everything on the Swing event dispatch
 * thread.
 */
package t.model61;

import java.awt.BorderLayout;
import java.awt.Color;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import widgets.Diagram;

public class TST {

    private JFrame jFrame = null;
    private JPanel jContentPane = null;
    private Diagram diagram = null;
    private Model61 model61;

    private JFrame getJFrame() {
        if (jFrame == null) {
            jFrame = new JFrame();
            jFrame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
            jFrame.setSize(300, 200);
            jFrame.setContentPane(getJContentPane());
            jFrame.setTitle("Application");
        }
        return jFrame;
    }

    private JPanel getJContentPane() {
        if (jContentPane == null) {
            jContentPane = new JPanel();
            jContentPane.setLayout(new BorderLayout());
            jContentPane.add(getDiagram(), BorderLayout.CENTER);
        }
        return jContentPane;
    }

    private Diagram getDiagram() {
        if (diagram == null) {
            diagram = new Diagram();
            diagram.setPainterColor(Color.BLUE);
            diagram.setGridByX(20);
            diagram.setGridColor(Color.lightGray);
            // The axis labels match the grid divisions of 20 and 10. Model61 parses the vertical
            // text as the height of its red marker, so that text has to stay a number.
            diagram.setHorizontalMaxText("20");
            diagram.setVerticalMaxText("10");
            diagram.setGridByY(10);
        }
        return diagram;
    }

    private Model61 getModel61() {
        if (model61 == null) {
            model61 = new Model61();
            model61.setDiagram(getDiagram());

        }

        return model61;
    }

    /**
     * @param args the command line arguments
     */
    public static void main(String[] args) {
        SwingUtilities.invokeLater(new Runnable() {

            @Override
            public void run() {
                TST application = new TST();
                application.getJFrame().setVisible(true);
                application.getDiagram().clear();
                // The diagram is cleared before the first run starts.
                application.getModel61().startMode();
            }
        });
    }
}
