package jp.ac.dalsarex.fb.w3.bixcomposite.swing;

import javax.swing.JPanel;

/**
 * Empty panel with an initial size of 283 by 216.
 */
public class InformationPanel extends JPanel {

	/**
	 * This is the default constructor
	 */
	public InformationPanel()
	{
		super();
		initialize();
	}

	/**
	 * This method initializes this
	 */
	private void initialize()
	{
		this.setSize(283, 216);
	}

}
