package jp.ac.dalsarex.fb.w3.bixcomposite.swing;

import javax.swing.JPanel;

public class CultivationPanel extends JPanel {
	/**
	 * This is the default constructor
	 */
	public CultivationPanel() {
		super();
		initialize();
	}

	/**
	 * This method initializes this
	 *
	 * @return void
	 */
	private void initialize() {
        // The 300 by 200 size holds only until a parent layout manager resizes the panel.
        this.setSize(300, 200);
	}



}
