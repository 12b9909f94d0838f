/*
 * Builds the main Swing window that loads a BIXpp document from a chosen file or a typed URI and
 * shows it in a composite panel, with a toggleable detail window beside it. Each component is
 * created on first call of its getter and cached in a field, so the constructor's call order
 * decides how listeners get wired. A single opener sends each loaded document to the panel, to
 * this frame and to the detail window. The frame keeps the latest document and its path, so that
 * selecting an inner image in the panel can open a separate popup frame for that image item and
 * record.
 */
package jp.ac.dalsarex.fb.w3.bixcomposite.swing;

import java.awt.BorderLayout;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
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
import javax.swing.JPopupMenu;
import javax.swing.JToggleButton;
import javax.swing.JToolBar;
import javax.swing.SwingConstants;

import jp.ac.dalsarex.fb.w3.bixpp.schema.ver20.BIXpp;
import jp.ac.dalsarex.fb.w3.common.BIXppOpener;
import jp.ac.dalsarex.fb.w3.common.DifferentVersionException;
import jp.ac.dalsarex.fb.w3.common.swing.event.BixppOpenEvent;
import jp.ac.dalsarex.fb.w3.common.swing.event.BixppOpenListener;
import jp.ac.dalsarex.fb.w3.common.swing.event.SelectInnerImageEvent;
import jp.ac.dalsarex.fb.w3.common.swing.event.SelectInnerImageListener;

public class BixCompositeFrame extends JFrame implements BixppOpenListener, SelectInnerImageListener{

	/**
	 * Path of the last opened document, set only by bixppOpened; it is handed to each popup frame
	 * together with bixpp.
	 */
	private URI path;
	/**
	 * Null until a load succeeds. The open actions assign it from the opener's return value, and
	 * bixppOpened also assigns it. createPopupFrame does nothing while it is null.
	 */
	private BIXpp bixpp;

	private JPanel jContentPane = null;
	private BixCompositePanel bixCompositePanel = null;
	private JMenuBar jJMenuBar = null;
	private JMenu jMenu = null;
	private JMenuItem jMenuItem = null;
	private JMenuItem jMenuItem1 = null;
	private JMenuItem jMenuItem2 = null;
	private BIXppOpener ivjBixppOpener = null;
	private JToolBar jToolBar = null;
	private JButton jButton = null;
	private JButton jButton1 = null;
	private JPopupMenu.Separator jPopupMenuSeparator = null;
	private JToolBar.Separator jToolBarSeparator = null;
	/**
	 * Its selected state follows the detail window's visibility; the detail window's close
	 * listener clears it.
	 */
	JToggleButton showDetailFrameButton = null;
	private DetailFrame informationFrame = null;
	
	/**
	 * One chooser is shared by the open menu item and the open toolbar button, so a second dialog
	 * starts in the directory where the last one ended.
	 */
	private JFileChooser jFileChooser = null;

	/**
	 * This is the default constructor
	 */
	public BixCompositeFrame() {
		super();
		// Builds the content pane and menu bar. This creates the panel, the toolbar and the detail
		// window, so all of them exist before the opener is wired.
		initialize();
		// Called only for its side effect: it creates the opener and registers the already built
		// panel and detail window as listeners. The return value is discarded.
		getBixppOpener();
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
		this.setContentPane(getJContentPane());
		this.setJMenuBar(getJJMenuBar());
		this.setTitle("BixComposite");
		this.setIconImage(Toolkit.getDefaultToolkit()
				.getImage(
						getClass()
								.getResource(
										"/jp/ac/dalsarex/fb/w3/bixcomposite/images/frame.png")));
		// Closing the main window ends the JVM, which also closes the detail window and any popup
		// frames.
		this.addWindowListener(new java.awt.event.WindowAdapter() {
			public void windowClosing(java.awt.event.WindowEvent e) {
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
		if (jContentPane == null) {
			jContentPane = new JPanel();
			jContentPane.setLayout(new BorderLayout());
			// The panel is built before the toolbar, so the detail window exists before
			// showDetailFrameButton does. Its close listener reads that button only when the
			// window closes, and by then the button has been created.
			jContentPane.add(getBixCompositePanel(), BorderLayout.CENTER);
			jContentPane.add(getJToolBar(), BorderLayout.NORTH);
		}
		return jContentPane;
	}

	/**
	 * This method initializes bixCompositePanel
	 * 
	 * @return jp.ac.dalsarex.fb.w3.bixcomposite.swing.BixCompositePanel
	 */
	private BixCompositePanel getBixCompositePanel() {
		if (bixCompositePanel == null) {
			bixCompositePanel = new BixCompositePanel();
			// The detail window is registered as a change listener on the panel, so it follows
			// updates from the panel as well as from the opener.
			bixCompositePanel.addChangeDateListener(getInformationFrame());
			// Inner-image selections in the panel come back to innerImageSelected, which opens a
			// popup frame.
			bixCompositePanel.addSelectInnerImageListener(this);
		}
		return bixCompositePanel;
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
			jMenu.add(getJPopupMenuSeparator());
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
			jMenuItem.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// The dialog is modal; only the approve option loads a file, and cancelling
					// does nothing.
					if(getJFileChooser().showOpenDialog(getJContentPane())==JFileChooser.APPROVE_OPTION)
						try {
							// 2.0 and 2.9 are passed to the opener as the version bounds. If it
							// throws DifferentVersionException, the assignment is skipped, bixpp
							// keeps its previous value and an error dialog appears.
							bixpp = (BIXpp)getBixppOpener().open(getJFileChooser().getSelectedFile().getAbsolutePath(),2.0,2.9);
						} catch (DifferentVersionException e1) {
							e1.printStackTrace();
							JOptionPane.showMessageDialog(null, "読み込み可能なバージョン以外のBix-ppファイルが読み込まれました。", "エラー", JOptionPane.ERROR_MESSAGE);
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
			jMenuItem1.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// The input dialog returns null on cancel, which skips loading.
					String uri = JOptionPane.showInputDialog("URLの入力");
					if (uri != null)
						try {
							// Text that fails URI parsing raises URISyntaxException and shows a
							// format error dialog; a version mismatch shows the same dialog as
							// file opening.
							bixpp = (BIXpp)getBixppOpener().open(new URI(uri), 2.0, 2.9);
						} catch (URISyntaxException e1) {
							e1.printStackTrace();
							JOptionPane.showMessageDialog(null, "無効な書式のURLが入力されました。", "エラー", JOptionPane.ERROR_MESSAGE);
						} catch (DifferentVersionException e2) {
							e2.printStackTrace();
							JOptionPane.showMessageDialog(null, "読み込み可能なバージョン以外のBix-ppファイルが読み込まれました。", "エラー", JOptionPane.ERROR_MESSAGE);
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
			jMenuItem2.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// Exits the same way as closing the main window.
					System.exit(0);
				}
			});
		}
		return jMenuItem2;
	}

	/**
	 * This method initializes ivjBixppOpener
	 * 
	 * @return jp.ac.dalsarex.fb.w3.common.BIXppOpener
	 */
	private BIXppOpener getBixppOpener() {
		if (ivjBixppOpener == null) {
			ivjBixppOpener = new BIXppOpener();
			// These are the same panel and detail window instances built during initialize. This
			// frame also registers so it can record the document and path for popups.
			ivjBixppOpener.addBixppOpenListener(getBixCompositePanel());
			ivjBixppOpener.addBixppOpenListener(this);
			ivjBixppOpener.addBixppOpenListener(getInformationFrame());
		}
		return ivjBixppOpener;
	}

	/**
	 * This method initializes jToolBar
	 * 
	 * @return javax.swing.JToolBar
	 */
	private JToolBar getJToolBar() {
		if (jToolBar == null) {
			jToolBar = new JToolBar();
			jToolBar.add(getJButton());
			jToolBar.add(getJButton1());
			jToolBar.add(getJToolBarSeparator());
			jToolBar.add(getShowDetailFrameButton());
			// Not floatable, so the toolbar always stays at the north edge of the content pane.
			jToolBar.setFloatable(false);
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
			jButton
					.setIcon(new ImageIcon(
							getClass()
									.getResource(
											"/jp/ac/dalsarex/fb/w3/bixcomposite/images/open.png")));
			jButton.setToolTipText("開く");
			// Runs the same steps as the open menu item, using the same shared chooser and opener.
			jButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					if(getJFileChooser().showOpenDialog(getJContentPane())==JFileChooser.APPROVE_OPTION)
						try {
							bixpp = (BIXpp)getBixppOpener().open(getJFileChooser().getSelectedFile().getAbsolutePath(),2.0,2.9);
						} catch (DifferentVersionException e1) {
							e1.printStackTrace();
							JOptionPane.showMessageDialog(null, "読み込み可能なバージョン以外のBix-ppファイルが読み込まれました。", "エラー", JOptionPane.ERROR_MESSAGE);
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
			jButton1.setToolTipText("URLを指定して開く");
			jButton1
					.setIcon(new ImageIcon(
							getClass()
									.getResource(
											"/jp/ac/dalsarex/fb/w3/bixcomposite/images/openurl.png")));
			// Runs the same steps as the open-from-URL menu item.
			jButton1.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					String uri = JOptionPane.showInputDialog("URLの入力");
					if (uri != null)
						try {
							bixpp = (BIXpp)getBixppOpener().open(new URI(uri), 2.0, 2.9);
						} catch (URISyntaxException e1) {
							e1.printStackTrace();
							JOptionPane.showMessageDialog(null, "無効な書式のURLが入力されました。", "エラー", JOptionPane.ERROR_MESSAGE);
						} catch (DifferentVersionException e2) {
							e2.printStackTrace();
							JOptionPane.showMessageDialog(null, "読み込み可能なバージョン以外のBix-ppファイルが読み込まれました。", "エラー", JOptionPane.ERROR_MESSAGE);
						}
				}
			});
		}
		return jButton1;
	}

	/**
	 * This method initializes jPopupMenuSeparator
	 * 
	 * @return javax.swing.JPopupMenu.Separator
	 */
	private JPopupMenu.Separator getJPopupMenuSeparator() {
		if (jPopupMenuSeparator == null) {
			jPopupMenuSeparator = new JPopupMenu.Separator();
		}
		return jPopupMenuSeparator;
	}

	/**
	 * This method initializes jToolBarSeparator
	 * 
	 * @return javax.swing.JToolBar.Separator
	 */
	private JToolBar.Separator getJToolBarSeparator() {
		if (jToolBarSeparator == null) {
			jToolBarSeparator = new JToolBar.Separator();
			jToolBarSeparator.setOrientation(SwingConstants.VERTICAL);
		}
		return jToolBarSeparator;
	}

	/**
	 * Stores the latest document and its path; createPopupFrame reads both later.
	 */
	public void bixppOpened(BixppOpenEvent e) {
		this.bixpp = e.getBixpp();
		this.path = e.getPath();
	}

	private JToggleButton getShowDetailFrameButton() {
		if (showDetailFrameButton == null) {
			showDetailFrameButton = new JToggleButton();
			showDetailFrameButton
					.setIcon(new ImageIcon(
							getClass()
									.getResource(
											"/jp/ac/dalsarex/fb/w3/bixcomposite/images/information.png")));
			showDetailFrameButton.setToolTipText("詳細ウィンドウを表示");
			showDetailFrameButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// The detail window is shown when the toggle is selected and hidden when it is
					// deselected.
					getInformationFrame().setVisible(showDetailFrameButton.isSelected());
				}
			});
		}
		return showDetailFrameButton;
	}

	/**
	 * This method initializes informationFrame
	 * 
	 * @return jp.ac.dalsarex.fb.w3.bixcomposite.swing.DetailFrame
	 */
	private DetailFrame getInformationFrame() {
		if (informationFrame == null) {
			informationFrame = new DetailFrame();
			// Fixed size of 250 by 400 pixels.
			informationFrame.setSize(250,400);
			informationFrame.setTitle("informationFrame");
			informationFrame
					.addWindowListener(new java.awt.event.WindowAdapter() {
						public void windowClosing(java.awt.event.WindowEvent e) {
							// Clears the toggle when the user closes the detail window from its
							// title bar, so the next click on the button shows it again.
							showDetailFrameButton.setSelected(false);
						}
					});
		}
		return informationFrame;
	}

	private void createPopupFrame(int imageItemIndex, int recordIndex) {
		// Before any document is loaded, a selection opens nothing.
		if(bixpp != null){
			// A new frame is created for every selection, so several popups can be open at once.
			// Each one receives the shared composite panel.
			PopupImageFrame popupImageFrame = new PopupImageFrame(bixCompositePanel);
			
			// The popup is not registered with the opener. Its listener method is called directly
			// with the current document and path, so it keeps that document when a later one is
			// opened.
			popupImageFrame.bixppOpened(new BixppOpenEvent(this, bixpp, path));
			
			popupImageFrame.setImageItemIndex(imageItemIndex);
			popupImageFrame.setRecordIndex(recordIndex);
			// The title is the name of the image item at imageItemIndex in the document's
			// recording definition.
			popupImageFrame.setTitle(bixpp.getRecordingDefinition().getImageItem(imageItemIndex).getName());
			popupImageFrame.setVisible(true);
		}
	}
	/**
	 * Forwards the selected image item index and record index from the panel's event.
	 */
	public void innerImageSelected(SelectInnerImageEvent e) {
		this.createPopupFrame(e.getImageItemIndex(), e.getRecordIndex());
	}

	private JFileChooser getJFileChooser() {
		// Created once on first use; later calls return the same chooser.
		if(jFileChooser == null)
			jFileChooser = new JFileChooser();
		return jFileChooser;
	}
	
	

	/**
	 * BixCompositeの起動
	 */
	public static void main(String[] args) {
		// The constructor builds the whole window and wires the opener before the frame is sized
		// and shown.
		BixCompositeFrame frame = new BixCompositeFrame();
		// Initial window size of 900 by 700 pixels.
		frame.setSize(900, 700);
		frame.setVisible(true);
	}
}
