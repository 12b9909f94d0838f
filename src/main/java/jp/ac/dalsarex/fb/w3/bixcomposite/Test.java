/*
 * Builds a small frame for exercising ImageCompositePanel by hand. The load button opens an XML
 * file through BIXppOpener, which notifies both the panel and this frame, and then sends the panel
 * an image-item selection and record index 12. The + and - buttons step a shared index field up or
 * down and send it as the new record index, and a sampling-rate box passes its choices to the
 * panel. Components are created lazily by getters, and their call order matters because later
 * getters register fields that earlier ones built.
 */
package jp.ac.dalsarex.fb.w3.bixcomposite;

import java.awt.BorderLayout;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import jp.ac.dalsarex.fb.w3.bixcomposite.swing.ImageCompositePanel;
import jp.ac.dalsarex.fb.w3.bixpp.schema.ver20.BIXpp;
import jp.ac.dalsarex.fb.w3.common.BIXppOpener;
import jp.ac.dalsarex.fb.w3.common.XMLFilter;
import jp.ac.dalsarex.fb.w3.common.swing.SamplingRateComboBox;
import jp.ac.dalsarex.fb.w3.common.swing.event.BixppOpenEvent;
import jp.ac.dalsarex.fb.w3.common.swing.event.BixppOpenListener;
import jp.ac.dalsarex.fb.w3.common.swing.event.ChangeDateEvent;
import jp.ac.dalsarex.fb.w3.common.swing.event.SelectImageItemEvent;

public class Test extends JFrame implements BixppOpenListener{
	
	/**
	 * Record index used by the + and - buttons; each press changes it before sending, so from 15
	 * the first + sends 16 and the first - sends 14.
	 */
	protected int index = 15;

	/**
	 * Document delivered through bixppOpened; null until one has been opened, and read when the
	 * buttons build their events.
	 */
	private BIXpp bixpp;

	private JPanel ivjJFrameContentPane = null;

	private JButton ivjJButton = null;

	private ImageCompositePanel imageCompositePanel = null;

	private JScrollPane ivjJScrollPane = null;

	private BIXppOpener ivjBixppOpener = null;
	
	private SamplingRateComboBox samplingRateComboBox = null;

	private JButton ivjJButton1 = null;

	private JButton ivjJButton2 = null;

	public static void main(String[] args) {
		new Test();
	}
	

	public Test(){
		super();
		initialize();
		}
	
	
	private void initialize() {
		this.setContentPane(getJContentPane());
		this.setSize(415, 317);
		this.setVisible(true);
		this.setDefaultCloseOperation(EXIT_ON_CLOSE);
		// Created only after the content pane, so imageCompositePanel already exists when
		// getIvjBixppOpener registers it as an open listener.
		getIvjBixppOpener();
	}
	/**
	 * This method initializes jFrameContentPane	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJContentPane() {
		if (ivjJFrameContentPane == null) {
			ivjJFrameContentPane = new JPanel();
			ivjJFrameContentPane.setLayout(new BorderLayout());
			ivjJFrameContentPane.add(getJButton(), BorderLayout.NORTH);
			// Building the scroll pane also builds imageCompositePanel. The sampling-rate box
			// added next registers that panel as its listener, so this add must come first.
			ivjJFrameContentPane.add(getJScrollPane(), BorderLayout.CENTER);
			ivjJFrameContentPane.add(getSamplingRateComboBox(), BorderLayout.SOUTH);
			ivjJFrameContentPane.add(getJButton1(), BorderLayout.EAST);
			ivjJFrameContentPane.add(getJButton2(), BorderLayout.WEST);
		}
		return ivjJFrameContentPane;
	}

	/**
	 * This method initializes jButton	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJButton() {
		if (ivjJButton == null) {
			ivjJButton = new JButton();
			ivjJButton.setText("load");
			ivjJButton.addActionListener(new java.awt.event.ActionListener() { 
				public void actionPerformed(java.awt.event.ActionEvent e) {    
					JFileChooser fileChooser = new JFileChooser();
					fileChooser.setFileFilter(new XMLFilter());
					if (fileChooser.showOpenDialog(Test.this) != JFileChooser.APPROVE_OPTION) {
						return;
					}
					getIvjBixppOpener().open(fileChooser.getSelectedFile().getAbsolutePath());
					// bixpp here is the document this frame received through its bixppOpened
					// callback from the opener.
					imageCompositePanel.imageItemSelected(new SelectImageItemEvent(this, bixpp.getRecordingDefinition().getImageItem()));
					// Shows record index 12 first, then selects position 5 of the sampling-rate
					// box.
					imageCompositePanel.recordIndexChanged(new ChangeDateEvent(this, bixpp, 12));
					samplingRateComboBox.setSelectedIndex(5);
				}
			});
		}
		return ivjJButton;
	}

	/**
	 * This method initializes imageCompositePanel	
	 * 	
	 * @return jp.ac.dalsarex.fb.w3.bixcomposite.swing.ImageCompositePanel	
	 */
	private ImageCompositePanel getImageCompositePanel() {
		if (imageCompositePanel == null) {
			imageCompositePanel = new ImageCompositePanel();
			imageCompositePanel.setName("imageCompositePanel");
			// When reached from getJScrollPane, ivjJScrollPane is already non-null, because that
			// getter assigns the field before asking for the panel.
			imageCompositePanel.setScrollPane(ivjJScrollPane);
		}
		return imageCompositePanel;
	}

	/**
	 * This method initializes JScrollPane	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	private JScrollPane getJScrollPane() {
		if (ivjJScrollPane == null) {
			ivjJScrollPane = new JScrollPane();
			// This call creates imageCompositePanel as a side effect of building the scroll pane.
			ivjJScrollPane.setViewportView(getImageCompositePanel());
		}
		return ivjJScrollPane;
	}

	/**
	 * This method initializes ivjBixppOpener	
	 * 	
	 * @return jp.ac.dalsarex.fb.w3.common.BIXppOpener	
	 */
	private BIXppOpener getIvjBixppOpener() {
		if (ivjBixppOpener == null) {
			ivjBixppOpener = new BIXppOpener();
			// imageCompositePanel must already have been built here; otherwise a null listener
			// would be registered.
			ivjBixppOpener.addBixppOpenListener(imageCompositePanel);
			ivjBixppOpener.addBixppOpenListener(this);
		}
		return ivjBixppOpener;
	}

	
	//BixppOpenListenerのメソッド
	public void bixppOpened(BixppOpenEvent e) {
		// Keeps the opened document so the load button and the +/- buttons can put it into their
		// ChangeDateEvents.
		bixpp = e.getBixpp();
	}

	/**
	 * This method initializes samplingRateComboBox	
	 * 	
	 * @return jp.ac.dalsarex.fb.w3.common.swing.SamplingRateComboBox	
	 */
	private SamplingRateComboBox getSamplingRateComboBox() {
		if (samplingRateComboBox == null) {
			samplingRateComboBox = new SamplingRateComboBox();
			// Relies on imageCompositePanel having been created by the scroll-pane getter earlier
			// in getJContentPane.
			samplingRateComboBox.addSelectSamplingRateListener(imageCompositePanel);
		}
		return samplingRateComboBox;
	}

	/**
	 * This method initializes jButton1	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJButton1() {
		if (ivjJButton1 == null) {
			ivjJButton1 = new JButton();
			ivjJButton1.setText("+");
			ivjJButton1.addActionListener(new java.awt.event.ActionListener() { 
				public void actionPerformed(java.awt.event.ActionEvent e) {    
					// The index is incremented before it is sent, and no bounds check is made
					// here.
					imageCompositePanel.recordIndexChanged(new ChangeDateEvent(this, bixpp, ++index));
				}
			});
		}
		return ivjJButton1;
	}

	/**
	 * This method initializes jButton2	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJButton2() {
		if (ivjJButton2 == null) {
			ivjJButton2 = new JButton();
			ivjJButton2.setText("-");
			ivjJButton2.addActionListener(new java.awt.event.ActionListener() { 
				public void actionPerformed(java.awt.event.ActionEvent e) {    
					// Mirror of the + button; the index is decremented before it is sent.
					imageCompositePanel.recordIndexChanged(new ChangeDateEvent(this, bixpp, --index));
				}
			});
		}
		return ivjJButton2;
	}
	


}
