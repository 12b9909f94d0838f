/*
 * Builds a read-only form of four labelled text fields stacked in a two-column grid, plus an HTML
 * pane below them. Labels sit in column 0 and fields in column 1 on rows 1 to 4, and the pane
 * fills row 5 and takes all spare space. The constructor runs initialize, which calls the lazy
 * getters so each component is created once, on first use. When a data set is opened, bixppOpened
 * only stores the new BIXpp; nothing in this class writes to the fields.
 */
package jp.ac.dalsarex.fb.w3.bixcomposite.swing;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import jp.ac.dalsarex.fb.w3.bixpp.schema.ver20.BIXpp;
import jp.ac.dalsarex.fb.w3.common.swing.event.BixppOpenEvent;
import jp.ac.dalsarex.fb.w3.common.swing.event.BixppOpenListener;

public class FarmPanel extends JPanel implements BixppOpenListener {

	/**
	 * Latest data set received through bixppOpened; null until the first open event arrives.
	 */
	private BIXpp bixpp;

	/**
	 * Each field is created lazily by its getter and made non-editable, so the panel only displays
	 * values.
	 */
	private JTextField nameField = null;

	private JTextField postAddressField = null;

	private JTextField phoneField = null;

	private JTextField areaField = null;

	/**
	 * Label texts are set in initialize, and each label sits in column 0 on the same row as its
	 * field.
	 */
	private JLabel jLabel = null;

	private JLabel jLabel1 = null;

	private JLabel jLabel2 = null;

	private JLabel jLabel3 = null;

	/**
	 * HTML pane for the bottom cell, built by getJEditorPane.
	 */
	private JEditorPane jEditorPane = null;

	/**
	 * This is the default constructor
	 */
	public FarmPanel()
	{
		super();
		initialize();
	}

	/**
	 * This method initializes this
	 */
	private void initialize()
	{
		jLabel3 = new JLabel();
		jLabel2 = new JLabel();
		jLabel1 = new JLabel();
		jLabel = new JLabel();
		GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
		GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
		GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
		GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
		GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
		GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
		GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
		GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
		GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
		GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
		this.setLayout(new GridBagLayout());
		// Gives an initial size only; a parent's layout manager may resize the panel.
		this.setSize(300, 200);
		// Field constraints use weightx 1.0 with horizontal fill, so column 1 takes all extra
		// width while the labels keep their natural width.
		gridBagConstraints1.gridx = 1;
		gridBagConstraints1.gridy = 1;
		gridBagConstraints1.weightx = 1.0D;
		gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
		// Only the first field has a top inset of 5. Rows 2 to 4 use 0 on top because the field
		// above already leaves 5 below it, which keeps 5 pixels between fields.
		gridBagConstraints1.insets = new Insets(5, 5, 5, 5);
		gridBagConstraints2.gridx = 1;
		gridBagConstraints2.gridy = 2;
		gridBagConstraints2.weightx = 1.0D;
		gridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints2.insets = new Insets(0, 5, 5, 5);
		gridBagConstraints3.gridx = 1;
		gridBagConstraints3.gridy = 3;
		gridBagConstraints3.weightx = 1.0D;
		gridBagConstraints3.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints3.insets = new Insets(0, 5, 5, 5);
		gridBagConstraints4.gridx = 1;
		gridBagConstraints4.gridy = 4;
		gridBagConstraints4.weightx = 1.0D;
		gridBagConstraints4.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints4.insets = new Insets(0, 5, 5, 5);
		gridBagConstraints5.gridx = 0;
		gridBagConstraints5.gridy = 1;
		// Labels anchor WEST so their text stays left-aligned when column 0 is wider than the
		// label.
		gridBagConstraints5.anchor = GridBagConstraints.WEST;
		gridBagConstraints5.insets = new Insets(5, 5, 5, 5);
		jLabel.setText("\u65BD\u8A2D\u540D:");
		gridBagConstraints6.gridx = 0;
		gridBagConstraints6.gridy = 2;
		gridBagConstraints6.anchor = GridBagConstraints.WEST;
		gridBagConstraints6.insets = new Insets(5, 5, 5, 5);
		jLabel1.setText("\u4F4F\u6240:");
		gridBagConstraints7.gridx = 0;
		gridBagConstraints7.gridy = 3;
		gridBagConstraints7.anchor = GridBagConstraints.WEST;
		gridBagConstraints7.insets = new Insets(5, 5, 5, 5);
		jLabel2.setText("\u96FB\u8A71\u756A\u53F7:");
		gridBagConstraints8.gridx = 0;
		gridBagConstraints8.gridy = 4;
		gridBagConstraints8.anchor = GridBagConstraints.WEST;
		gridBagConstraints8.insets = new Insets(5, 5, 5, 5);
		jLabel3.setText("\u751F\u7523\u9762\u7A4D:");
		gridBagConstraints9.gridx = 1;
		gridBagConstraints9.gridy = 5;
		gridBagConstraints9.weightx = 1.0D;
		gridBagConstraints9.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints11.gridx = 1;
		gridBagConstraints11.gridy = 5;
		gridBagConstraints11.weightx = 1.0D;
		gridBagConstraints11.fill = GridBagConstraints.BOTH;
		gridBagConstraints11.insets = new Insets(5, 5, 5, 5);
		// This is the only cell with weighty 1.0, so row 5 takes all extra height: the pane grows
		// with the panel and the field rows stay compact.
		gridBagConstraints11.weighty = 1.0D;
		// The getters are first called here, so every component exists before any other method
		// uses it.
		this.add(this.getNameField(), gridBagConstraints1);
		this.add(this.getPostAddressField(), gridBagConstraints2);
		this.add(this.getPhoneField(), gridBagConstraints3);
		this.add(this.getAreaField(), gridBagConstraints4);
		this.add(jLabel, gridBagConstraints5);
		this.add(jLabel1, gridBagConstraints6);
		this.add(jLabel2, gridBagConstraints7);
		this.add(jLabel3, gridBagConstraints8);
		this.add(this.getJEditorPane(), gridBagConstraints11);
	}

	/**
	 * Keeps the opened data set; the event's path is not used here.
	 */
	public void bixppOpened(BixppOpenEvent e)
	{
		this.bixpp = e.getBixpp();
	}

	/**
	 * Lazy getter that creates the field once, non-editable, and returns the same instance on
	 * later calls; the three getters below follow the same pattern.
	 */
	private JTextField getNameField()
	{
		if (nameField == null) {
			nameField = new JTextField();
			nameField.setEditable(false);
		}
		return nameField;
	}

	private JTextField getPostAddressField()
	{
		if (postAddressField == null) {
			postAddressField = new JTextField();
			postAddressField.setEditable(false);
		}
		return postAddressField;
	}

	private JTextField getPhoneField()
	{
		if (phoneField == null) {
			phoneField = new JTextField();
			phoneField.setEditable(false);
		}
		return phoneField;
	}

	private JTextField getAreaField()
	{
		if (areaField == null) {
			areaField = new JTextField();
			areaField.setEditable(false);
		}
		return areaField;
	}

	private JEditorPane getJEditorPane()
	{
		if (jEditorPane == null) {
			//ページ表示できるエディタを表示
			jEditorPane = new JEditorPane();
			// The content type comes first: setting it installs a new, empty document.
			jEditorPane.setContentType("text/html");
			jEditorPane.setText("<a href=\"http://www.google.com/\">Google</a>");
			// Uses the default cursor instead of the text cursor because the pane cannot be
			// edited.
			jEditorPane.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
			jEditorPane.setEditable(false);
		}
		return jEditorPane;
	}
}
