/*
 * Reuses the GuessIntFunk quiz with a new size, question and title. Its reDraw instead fills a
 * histogram with 5000 values from the selected button's generator and shows their relative
 * frequencies on the diagram.
 */
package t1;

import stat.Histo;

public class GuessHisto extends GuessIntFunk {

	private static final long serialVersionUID = 1L;

	Histo histo = new Histo();

	public GuessHisto() {
		super();
		this.setBounds(0, 0, 428, 290);
		normWwidth = getBounds().width;
		normHeight = getBounds().height;
		
		jTextArea.setText("Який розподіл відповідає гістограмі?");
		diagram.setTitleText("Гістограма");
	}

	@Override
	protected synchronized void reDraw() {
		try {
			histo.init();
			for (int i = 0; i < 5000; i++) {
				histo.add(selectedRBH.getRnd().next());
			}
			histo.showRelFrec(getDiagram());
		} catch (Exception e) {
		}
	}
}
