/*
 * Builds the viewer's main window: a toolbar above a BixImagePanel that fills the rest, plus a
 * File menu. The menu items and the two toolbar buttons offer two ways to load a BIXpp document, a
 * chosen local file or a typed URI, and both go to one shared BIXppOpener, which notifies the
 * image panel registered in the constructor. Components are created lazily by getters that build
 * each one on its first call and return the same instance afterwards, so the menu and toolbar
 * share one file chooser and one opener. Closing the window or choosing exit ends the JVM.
 */
package common;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URI;
import java.net.URISyntaxException;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JToolBar;

import jp.ac.dalsarex.fb.w3.common.BIXppOpener;
import jp.ac.dalsarex.fb.w3.common.BixppOpener_old;
import jp.ac.dalsarex.fb.w3.common.DifferentVersionException;
import jp.ac.dalsarex.fb.w3.common.XMLFilter;

/**
 * <pre>
 * BixImagePanelを含むフレーム。
 * </pre>
 */
public class BixImageFrame extends JFrame {

	private BixppOpener_old bixppOpener_old;//BIXppを開く
	private JPanel jContentPane = null;
	private JMenuBar jJMenuBar = null;
	private JMenu jMenu = null;
	private JMenuItem jMenuItem = null;
	private JMenuItem jMenuItem1 = null;
	private JMenuItem jMenuItem2 = null;
	private BixImagePanel bixImagePanel = null;
	/**
	 * Single opener shared by the menu and the toolbar, so one listener registration covers every
	 * open action.
	 */
	private BIXppOpener bixppOpener = null;
	private JFileChooser jFileChooser = null;
	private XMLFilter xmlFilter = null;	
	private JToolBar jToolBar = null;
	private JButton jButton = null;
	private JButton jButton1 = null;
	/**
	 * This method initializes 
	 * 
	 */
	public BixImageFrame() {
		super();
		// Must come first: it builds bixImagePanel through getJContentPane, and the registration
		// below reads the field directly, which would still be null before this call.
		initialize();
		this.bixppOpener_old = new BixppOpener_old(this);
		// The panel receives each opened document from every open action, since all of them go
		// through this opener.
		this.getBixppOpener().addBixppOpenListener(this.bixImagePanel);
	}
	/**
	 * This method initializes this
	 */
	private void initialize() {
		this.setSize(590, 516);
		this.setContentPane(this.getJContentPane());
		this.setJMenuBar(this.getJJMenuBar());
		this.setTitle("画像ビューア");
		this.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				// Closing the window exits the whole process rather than only disposing the frame.
				System.exit(0);
			}
		});
	}
	/**
	 * This method initializes jContentPane	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJContentPane() {
		// Built once; later calls return the same panel without adding its children again.
		if (jContentPane == null) {
			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			jContentPane = new JPanel();
			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			// Row 1: the image panel fills both directions and, with weights of 1.0, takes all
			// spare space when the window is resized.
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 1;
			gridBagConstraints.fill = GridBagConstraints.BOTH;
			gridBagConstraints.weightx = 1.0;
			gridBagConstraints.weighty = 1.0;
			jContentPane.setLayout(new GridBagLayout());
			// Row 0: the toolbar stretches horizontally only and, with no vertical weight, keeps
			// its preferred height.
			gridBagConstraints1.gridx = 0;
			gridBagConstraints1.gridy = 0;
			gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
			jContentPane.add(getBixImagePanel(), gridBagConstraints);
			jContentPane.add(getJToolBar(), gridBagConstraints1);
		}
		return jContentPane;
	}
	/**
	 * This method initializes jJMenuBar	
	 * 	
	 * @return javax.swing.JMenuBar	
	 */
	private JMenuBar getJJMenuBar() {
		if (jJMenuBar == null) {
			jJMenuBar = new JMenuBar();
			jJMenuBar.add(getJMenu());
		}
		return jJMenuBar;
	}
	/**
	 * This method initializes jMenu	
	 * 	
	 * @return javax.swing.JMenu	
	 */
	private JMenu getJMenu() {
		if (jMenu == null) {
			jMenu = new JMenu();
			jMenu.add(getJMenuItem());
			jMenu.add(getJMenuItem1());
			jMenu.add(getJMenuItem2());
			jMenu.setText("ファイル(F)");
			jMenu.setMnemonic(KeyEvent.VK_F);
		}
		return jMenu;
	}
	/**
	 * This method initializes jMenuItem	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItem() {
		if (jMenuItem == null) {
			jMenuItem = new JMenuItem();
			jMenuItem.setText("開く(O)");
			jMenuItem.setMnemonic(KeyEvent.VK_O);
			jMenuItem.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Only an approved dialog opens anything; cancelling or closing the chooser
					// does nothing. The chosen file's absolute path is passed to the shared
					// opener.
					if(getJFileChooser().showOpenDialog(getJContentPane())==JFileChooser.APPROVE_OPTION){
			    		try {
							 getBixppOpener().open(getJFileChooser().getSelectedFile().getAbsolutePath(),2.0,2.9);
						} catch (DifferentVersionException e1) {
							//バージョンが違うときに例外発生
							JOptionPane.showMessageDialog(null, "読み込み可能なバージョン以外のBix-ppファイルが読み込まれました。", "エラー", JOptionPane.ERROR_MESSAGE);
						}
			    	}	
				}
			});
		}
		return jMenuItem;
	}
	/**
	 * This method initializes jMenuItem1	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItem1() {
		if (jMenuItem1 == null) {
			jMenuItem1 = new JMenuItem();
			jMenuItem1.setText("URLから開く(U)");
			jMenuItem1.setMnemonic(KeyEvent.VK_U);
			jMenuItem1.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// showInputDialog returns null on cancel, so nothing is opened then.
					String string = JOptionPane.showInputDialog("URLの入力");
		    		if(string != null){
		    			try {
		    				 getBixppOpener().open(new URI(string),2.0,2.9);
						} catch (URISyntaxException e1) {
							// A string that is not a valid URI is only printed to standard error;
							// the user gets no dialog for it.
							e1.printStackTrace();
						} catch (DifferentVersionException e2){
							//バージョンが違うときに例外発生
							JOptionPane.showMessageDialog(null, "読み込み可能なバージョン以外のBix-ppファイルが読み込まれました。", "エラー", JOptionPane.ERROR_MESSAGE);
						}
		    		}						
				}
			});
		}
		return jMenuItem1;
	}
	/**
	 * This method initializes jMenuItem2	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getJMenuItem2() {
		if (jMenuItem2 == null) {
			jMenuItem2 = new JMenuItem();
			jMenuItem2.setText("終了(X)");
			jMenuItem2.setMnemonic(KeyEvent.VK_X);
			jMenuItem2.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Ends the process the same way as closing the window.
					System.exit(0);
				}
			});
		}
		return jMenuItem2;
	}
	/**
	 * This method initializes bixImagePanel	
	 * 	
	 * @return common.BixImagePanel	
	 */
	private BixImagePanel getBixImagePanel() {
		if (bixImagePanel == null) {
			bixImagePanel = new BixImagePanel();
		}
		return bixImagePanel;
	}
	/**
	 * This method initializes bixppOpener	
	 * 	
	 * @return jp.ac.dalsarex.fb.w3.common.BIXppOpener	
	 */
	private BIXppOpener getBixppOpener() {
		if (bixppOpener == null) {
			bixppOpener = new BIXppOpener();
		}
		return bixppOpener;
	}
	/**
	 * This method initializes jFileChooser	
	 * 	
	 * @return javax.swing.JFileChooser	
	 */
	private JFileChooser getJFileChooser() {
		if (jFileChooser == null) {
			jFileChooser = new JFileChooser();
			// The chooser is created once, so it keeps the last folder and the XMLFilter from one
			// open to the next.
			jFileChooser.setFileFilter(getXMLFilter());
		}
		return jFileChooser;
	}
	/**
	 * This method initializes xmlFilter	
	 * 	
	 * @return jp.ac.dalsarex.fb.w3.common.XMLFilter	
	 */
	private XMLFilter getXMLFilter() {
		if (xmlFilter == null) {
			xmlFilter = new XMLFilter();
		}
		return xmlFilter;
	}
	/**
	 * This method initializes jToolBar	
	 * 	
	 * @return javax.swing.JToolBar	
	 */
	private JToolBar getJToolBar() {
		if (jToolBar == null) {
			jToolBar = new JToolBar();
			// Fixed in place so it stays in grid row 0 above the image panel.
			jToolBar.setFloatable(false);
			jToolBar.add(getJButton());
			jToolBar.add(getJButton1());
		}
		return jToolBar;
	}
	/**
	 * This method initializes jButton	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJButton() {
		if (jButton == null) {
			jButton = new JButton();
			// The icon is read from the classpath under /common/images.
			jButton.setIcon(new ImageIcon(getClass().getResource("/common/images/open.png")));
			jButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Same action as the Open menu item, using the same shared chooser and opener.
					if(getJFileChooser().showOpenDialog(getJContentPane())==JFileChooser.APPROVE_OPTION){
			    		try {
							 getBixppOpener().open(getJFileChooser().getSelectedFile().getAbsolutePath(),2.0,2.9);
						} catch (DifferentVersionException e1) {
							//バージョンが違うときに例外発生
							JOptionPane.showMessageDialog(null, "読み込み可能なバージョン以外のBix-ppファイルが読み込まれました。", "エラー", JOptionPane.ERROR_MESSAGE);
						}
			    	}
				}
			});
		}
		return jButton;
	}
	/**
	 * This method initializes jButton1	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJButton1() {
		if (jButton1 == null) {
			jButton1 = new JButton();
			jButton1.setIcon(new ImageIcon(getClass().getResource("/common/images/openurl.png")));
			jButton1.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Same action as the Open from URL menu item; a cancelled dialog opens nothing
					// and a bad URI is only printed.
					String string = JOptionPane.showInputDialog("URLの入力");
		    		if(string != null){
		    			try {
		    				 getBixppOpener().open(new URI(string),2.0,2.9);
						} catch (URISyntaxException e1) {
							e1.printStackTrace();
						} catch (DifferentVersionException e2){
							//バージョンが違うときに例外発生
							JOptionPane.showMessageDialog(null, "読み込み可能なバージョン以外のBix-ppファイルが読み込まれました。", "エラー", JOptionPane.ERROR_MESSAGE);
						}
		    		}
				}
				
			});
		}
		return jButton1;
	}

	/**
	 * 画像ビューアの起動
	 */
	public static void main(String[] args) {
		// The constructor builds the whole window and wires the opener to the panel, so the frame
		// only needs to be shown.
		new BixImageFrame().setVisible(true);
	}
}
