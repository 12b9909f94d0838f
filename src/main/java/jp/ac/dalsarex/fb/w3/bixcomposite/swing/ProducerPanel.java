package jp.ac.dalsarex.fb.w3.bixcomposite.swing;

import javax.swing.JPanel;

/**
 * Empty panel with no child components; only its size is set.
 */
public class ProducerPanel extends JPanel {

	/**
	 * This is the default constructor
	 */
	public ProducerPanel() {
		super();
		initialize();
	}

	/**
	 * This method initializes this
	 */
	private void initialize() {
        this.setSize(300, 200);
	}

}  //  @jve:decl-index=0:visual-constraint="10,10"
