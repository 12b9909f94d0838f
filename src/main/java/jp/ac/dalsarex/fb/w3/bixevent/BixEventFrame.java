/*
 * Swing main window that loads a Bix-pp document from a local file or a URI, draws its events on a
 * chart panel beside a selectable event list, and shows details of the chart shape the user
 * clicks. Each widget is built lazily by its getter, which creates it on the first call and caches
 * it in a field, so the call to initialize in the constructor assembles the whole component tree.
 * One BIXppOpener is shared by both open paths, and the event list, chart panel and this frame are
 * registered as its listeners. This frame's bixppOpened fills the cultivation period label and
 * clears the selected-event labels. Chart clicks come back through eventChartShapeClicked, which
 * fills the event info labels.
 */
package jp.ac.dalsarex.fb.w3.bixevent;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.net.URI;
import java.net.URISyntaxException;
import java.text.SimpleDateFormat;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JSplitPane;
import javax.swing.JToolBar;
import javax.swing.border.TitledBorder;

import jp.ac.dalsarex.fb.w3.bixevent.event.EventChartMouseEvent;
import jp.ac.dalsarex.fb.w3.bixevent.event.EventChartMouseListener;
import jp.ac.dalsarex.fb.w3.bixpp.schema.ver20.BIXpp;
import jp.ac.dalsarex.fb.w3.common.BIXppOpener;
import jp.ac.dalsarex.fb.w3.common.DifferentVersionException;
import jp.ac.dalsarex.fb.w3.common.XMLFilter;
import jp.ac.dalsarex.fb.w3.common.swing.EventItemList;
import jp.ac.dalsarex.fb.w3.common.swing.event.BixppOpenEvent;
import jp.ac.dalsarex.fb.w3.common.swing.event.BixppOpenListener;

/**
 * Implements both listener interfaces so the frame can react to clicks on chart shapes and to
 * documents opened by its own BIXppOpener.
 */
public class BixEventFrame extends JFrame implements EventChartMouseListener, BixppOpenListener {

	private JPanel jContentPane = null;

	private JMenuBar menuBar = null;

	private JMenu fileMenu = null;

	private JMenuItem openMenuItem = null;

	private JMenuItem openUriMenuItem = null;

	private JMenuItem exitMenuItem = null;

	private JSeparator menuSeparator = null;

	private JToolBar toolBar = null;

	private JButton openButton = null;

	private JButton openUriButton = null;

	private JScrollPane eventListScrollPane = null;

	/**
	 * Besides drawing the chart, this panel supplies the renderer that the event list is made to
	 * share.
	 */
	private EventChartPanel eventChartPanel = null;

	private JPanel eventInfoPanel = null;

	private JSeparator toolBarSeparator = null;

	private JSplitPane splitPane = null;

	private JPanel chartPanel = null;

	private JPanel eventListPanel = null;

	private JFileChooser jFileChooser = null;

	private BIXppOpener bixppOpener = null;

	/**
	 * Current document, assigned both from the return value of open and from the event passed to
	 * bixppOpened.
	 */
	private BIXpp bixpp = null;

	private XMLFilter xmlFilter = null;

	private EventItemList eventItemList = null;

	private JLabel eventNameCaptionLabel = null;

	/**
	 * Created inside getEventChartPanel rather than getChartPanel, so it exists only after the
	 * chart panel getter has run.
	 */
	private JLabel cultivationPeriodCaptionLabel = null;

	private JLabel cultivationPeriodLabel = null;

	/**
	 * Set in the constructor after initialize and used by bixppOpened, so a document must not be
	 * opened before construction finishes.
	 */
	private SimpleDateFormat dateFormat = null;

	private JLabel eventNameLabel = null;

	private JLabel daysCaptionLabel = null;

	private JLabel daysLabel = null;


	/**
	 * Builds the component tree first so the getters below return existing widgets, then wires the
	 * listeners.
	 */
	public BixEventFrame() {
		super();
		initialize();
		// 日付フォーマットの初期化
		this.dateFormat = new SimpleDateFormat("yy.MM.dd");
		// リスナーの登録
		getBixppOpener().addBixppOpenListener(getEventItemList());
		// The list and the chart are registered before this frame on the same opener, so all three
		// follow the same opened document.
		getBixppOpener().addBixppOpenListener(getEventChartPanel());
		getBixppOpener().addBixppOpenListener(this);
		// Selecting an item in the list is forwarded to the chart panel, which lets the list drive
		// what the chart highlights.
		getEventItemList().addSelectEventItemListener(getEventChartPanel());
		// EventItemListのEventRendererに合わせる
		getEventItemList().setEventRenderer(getEventChartPanel().getEventRenderer());
		// Shape clicks on the chart come back to eventChartShapeClicked to fill the event info
		// labels.
		getEventChartPanel().addEventChartMouseListener(this);
	}

	/**
	 * Loads the frame icon from the classpath, then installs the menu bar and the content pane,
	 * whose getters build every child widget.
	 */
	private void initialize() {
		this.setIconImage(
				Toolkit.getDefaultToolkit().getImage(
						getClass().getResource(
						"/jp/ac/dalsarex/fb/w3/common/images/frame.png")));
		this.setJMenuBar(getJJMenuBar());
		this.setContentPane(getJContentPane());
		this.setTitle("BixEvent");
		// Closing the window ends the whole JVM through System.exit, not just this frame.
		this.addWindowListener(new java.awt.event.WindowAdapter() {
			public void windowClosing(java.awt.event.WindowEvent e) {
				System.exit(0);
			}
		});
	}

	/**
	 * Three stacked rows: the toolbar in row 0, the separator in row 1 (both spanning two columns
	 * with horizontal fill), and the split pane in row 2. Only row 2 has weighty 1.0, so when the
	 * frame is resized, all extra height goes to the split pane.
	 */
	private JPanel getJContentPane() {
		if (this.jContentPane == null) {
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			this.jContentPane = new JPanel();
			this.jContentPane.setLayout(new GridBagLayout());
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 0;
			gridBagConstraints.weightx = 1.0D;
			gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints.gridwidth = 2;
			gridBagConstraints1.gridx = 0;
			gridBagConstraints1.gridy = 1;
			gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints1.gridwidth = 2;
			gridBagConstraints1.weightx = 1.0D;
			gridBagConstraints2.gridx = 0;
			gridBagConstraints2.gridy = 2;
			gridBagConstraints2.weightx = 1.0D;
			gridBagConstraints2.weighty = 1.0D;
			gridBagConstraints2.fill = GridBagConstraints.BOTH;
			this.jContentPane.add(getToolBar(), gridBagConstraints);
			this.jContentPane.add(getToolBarSeparator(), gridBagConstraints1);
			this.jContentPane.add(getSplitPane(), gridBagConstraints2);
		}
		return this.jContentPane;
	}

	private JMenuBar getJJMenuBar() {
		if (this.menuBar == null) {
			this.menuBar = new JMenuBar();
			this.menuBar.add(getFileMenu());
		}
		return this.menuBar;
	}

	private JMenu getFileMenu() {
		if (this.fileMenu == null) {
			this.fileMenu = new JMenu();
			this.fileMenu.setText("ファイル(F)");
			// Alt+F opens this menu; the items below use O, U and X in the same way.
			this.fileMenu.setMnemonic(KeyEvent.VK_F);
			this.fileMenu.add(getOpenMenuItem());
			this.fileMenu.add(getOpenUriMenuItem());
			this.fileMenu.add(getMenuSeparator());
			this.fileMenu.add(getExitMenuItem());
		}
		return this.fileMenu;
	}

	private JMenuItem getOpenMenuItem() {
		if (this.openMenuItem == null) {
			this.openMenuItem = new JMenuItem();
			this.openMenuItem.setText("開く(O)");
			this.openMenuItem.setMnemonic(KeyEvent.VK_O);
			// The menu item and the toolbar open button both call openFromFile, so the two entry
			// points behave identically.
			this.openMenuItem.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					openFromFile();
				}
			});
		}
		return this.openMenuItem;
	}

	private JMenuItem getOpenUriMenuItem() {
		if (this.openUriMenuItem == null) {
			this.openUriMenuItem = new JMenuItem();
			this.openUriMenuItem.setText("URLから開く(U)");
			this.openUriMenuItem.setMnemonic(KeyEvent.VK_U);
			this.openUriMenuItem.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					openFromURI();
				}
			});
		}
		return this.openUriMenuItem;
	}

	private JMenuItem getExitMenuItem() {
		if (this.exitMenuItem == null) {
			this.exitMenuItem = new JMenuItem();
			this.exitMenuItem.setText("終了(X)");
			this.exitMenuItem.setMnemonic(KeyEvent.VK_X);
			this.exitMenuItem.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// Quits the same way as closing the window.
					System.exit(0);
				}
			});
		}
		return this.exitMenuItem;
	}

	private JSeparator getMenuSeparator() {
		if (this.menuSeparator == null) {
			this.menuSeparator = new JSeparator();
		}
		return this.menuSeparator;
	}

	private JToolBar getToolBar() {
		if (this.toolBar == null) {
			this.toolBar = new JToolBar();
			// With floating off, the toolbar cannot be dragged out of the frame.
			this.toolBar.setFloatable(false);
			this.toolBar.add(getOpenButton());
			this.toolBar.add(getOpenUriButton());
		}
		return this.toolBar;
	}

	private JButton getOpenButton() {
		if (this.openButton == null) {
			this.openButton = new JButton();
			this.openButton.setIcon(
					new ImageIcon(
							getClass().getResource(
							"/jp/ac/dalsarex/fb/w3/common/images/open.png")));
			this.openButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					openFromFile();
				}
			});
		}
		return this.openButton;
	}

	private JButton getOpenUriButton() {
		if (this.openUriButton == null) {
			this.openUriButton = new JButton();
			this.openUriButton.setIcon(
					new ImageIcon(
							getClass().getResource(
							"/jp/ac/dalsarex/fb/w3/common/images/openurl.png")));
			this.openUriButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					openFromURI();
				}
			});
		}
		return this.openUriButton;
	}

	private JScrollPane getEventListScrollPane() {
		if (this.eventListScrollPane == null) {
			this.eventListScrollPane = new JScrollPane();
			this.eventListScrollPane.setViewportView(getEventItemList());
		}
		return this.eventListScrollPane;
	}

	/**
	 * Also creates the cultivation period caption label as a side effect. getChartPanel calls this
	 * getter before it adds that label, which keeps the label non-null when it is added.
	 */
	private EventChartPanel getEventChartPanel() {
		if (this.eventChartPanel == null) {
			this.cultivationPeriodCaptionLabel = new JLabel();
			this.eventChartPanel = new EventChartPanel();
			this.eventChartPanel.setPreferredSize(new Dimension(400, 200));
			this.cultivationPeriodCaptionLabel.setText("栽培期間 : ");
		}
		return this.eventChartPanel;
	}

	/**
	 * Lays out one row of four cells: the name caption right-aligned in column 0, the name value
	 * left-aligned in column 1, the days caption in column 2 with a 30-pixel left inset separating
	 * the two pairs, and the days value in column 3.
	 */
	private JPanel getEventInfoPanel() {
		if (this.eventInfoPanel == null) {
			this.daysLabel = new JLabel();
			this.daysCaptionLabel = new JLabel();
			GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
			this.eventNameLabel = new JLabel();
			GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			this.eventNameCaptionLabel = new JLabel();
			this.eventInfoPanel = new JPanel();
			this.eventInfoPanel.setLayout(new GridBagLayout());
			this.eventInfoPanel.setBorder(BorderFactory.createTitledBorder(null, "イベント情報", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, null));
			this.eventNameCaptionLabel.setText("イベント名 : ");
			gridBagConstraints3.gridx = 0;
			gridBagConstraints3.gridy = 0;
			gridBagConstraints3.insets = new Insets(0, 3, 3, 3);
			gridBagConstraints3.anchor = GridBagConstraints.EAST;
			gridBagConstraints3.fill = GridBagConstraints.NONE;
			gridBagConstraints4.gridx = 1;
			gridBagConstraints4.gridy = 0;
			gridBagConstraints4.insets = new Insets(0, 0, 3, 0);
			gridBagConstraints4.anchor = GridBagConstraints.WEST;
			// A single space rather than empty text, so the label keeps a text line's height
			// before any event is clicked.
			this.eventNameLabel.setText(" ");
			gridBagConstraints5.gridx = 2;
			gridBagConstraints5.gridy = 0;
			gridBagConstraints5.anchor = GridBagConstraints.EAST;
			gridBagConstraints5.insets = new Insets(0, 30, 3, 3);
			gridBagConstraints5.fill = GridBagConstraints.NONE;
			this.daysCaptionLabel.setText("経過日数 : ");
			gridBagConstraints6.gridx = 3;
			gridBagConstraints6.gridy = 0;
			gridBagConstraints6.insets = new Insets(0, 0, 3, 3);
			gridBagConstraints6.anchor = GridBagConstraints.WEST;
			this.daysLabel.setText(" ");
			// The order in which components are added does not matter here, because each cell
			// position comes from its constraints.
			this.eventInfoPanel.add(this.daysCaptionLabel, gridBagConstraints5);
			this.eventInfoPanel.add(this.eventNameCaptionLabel, gridBagConstraints3);
			this.eventInfoPanel.add(this.eventNameLabel, gridBagConstraints4);
			this.eventInfoPanel.add(this.daysLabel, gridBagConstraints6);
		}
		return this.eventInfoPanel;
	}

	private JSeparator getToolBarSeparator() {
		if (this.toolBarSeparator == null) {
			this.toolBarSeparator = new JSeparator();
		}
		return this.toolBarSeparator;
	}

	/**
	 * Chart on the left, event list on the right; a resize weight of 1.0 gives all extra width to
	 * the chart side when the frame grows.
	 */
	private JSplitPane getSplitPane() {
		if (this.splitPane == null) {
			this.splitPane = new JSplitPane();
			this.splitPane.setLeftComponent(getChartPanel());
			this.splitPane.setOneTouchExpandable(true);
			this.splitPane.setResizeWeight(1.0D);
			this.splitPane.setRightComponent(getEventListPanel());
		}
		return this.splitPane;
	}

	/**
	 * Chart grid: the event chart in row 1 spanning two columns and taking all extra space, the
	 * period caption and value in row 2, and the event info panel in row 3 spanning four columns
	 * with horizontal fill. The caption is anchored east in column 0 and the value west in column
	 * 1, each with weightx 0.5, so the two meet at the panel's centre.
	 */
	private JPanel getChartPanel() {
		if (this.chartPanel == null) {
			this.cultivationPeriodLabel = new JLabel();
			GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			this.chartPanel = new JPanel();
			this.chartPanel.setLayout(new GridBagLayout());
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 1;
			gridBagConstraints.insets = new Insets(6, 6, 6, 6);
			gridBagConstraints.fill = GridBagConstraints.BOTH;
			gridBagConstraints.weighty = 1.0D;
			gridBagConstraints.weightx = 1.0D;
			gridBagConstraints.gridwidth = 2;
			gridBagConstraints7.gridx = 0;
			gridBagConstraints7.gridy = 3;
			gridBagConstraints7.fill = GridBagConstraints.BOTH;
			gridBagConstraints7.insets = new Insets(6, 6, 6, 6);
			gridBagConstraints7.weightx = 1.0D;
			gridBagConstraints7.gridwidth = 4;
			gridBagConstraints8.gridx = 0;
			gridBagConstraints8.gridy = 2;
			gridBagConstraints8.insets = new Insets(3, 3, 0, 3);
			gridBagConstraints8.anchor = GridBagConstraints.EAST;
			gridBagConstraints8.weightx = 0.5D;
			gridBagConstraints9.gridx = 1;
			gridBagConstraints9.gridy = 2;
			gridBagConstraints9.insets = new Insets(3, 0, 0, 3);
			gridBagConstraints9.anchor = GridBagConstraints.WEST;
			gridBagConstraints9.weightx = 0.5D;
			this.cultivationPeriodLabel.setText(" ");
			this.chartPanel.add(getEventChartPanel(), gridBagConstraints);
			this.chartPanel.add(getEventInfoPanel(), gridBagConstraints7);
			this.chartPanel.add(this.cultivationPeriodCaptionLabel, gridBagConstraints8);
			this.chartPanel.add(this.cultivationPeriodLabel, gridBagConstraints9);
		}
		return this.chartPanel;
	}

	private JPanel getEventListPanel() {
		if (this.eventListPanel == null) {
			GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
			this.eventListPanel = new JPanel();
			this.eventListPanel.setLayout(new GridBagLayout());
			// Asks for 200 pixels of width, while the zero height leaves the vertical size to the
			// split pane.
			this.eventListPanel.setPreferredSize(new Dimension(200, 0));
			this.eventListPanel.setBorder(BorderFactory.createTitledBorder(null, "イベント一覧", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, null));
			gridBagConstraints10.weightx = 1.0D;
			gridBagConstraints10.weighty = 1.0D;
			gridBagConstraints10.fill = GridBagConstraints.BOTH;
			gridBagConstraints10.gridx = 0;
			gridBagConstraints10.gridy = 0;
			this.eventListPanel.add(getEventListScrollPane(), gridBagConstraints10);
		}
		return this.eventListPanel;
	}

	/**
	 * Shows the modal open dialog over the content pane; cancelling does nothing. On approval, it
	 * opens the chosen file by absolute path with the same two numeric arguments that openFromURI
	 * uses. A DifferentVersionException from the opener is reported as a Bix-pp file of an
	 * unreadable version.
	 */
	private void openFromFile() {
		if (this.getJFileChooser().showOpenDialog(getJContentPane()) == JFileChooser.APPROVE_OPTION) {
			try {
				this.bixpp = (BIXpp)this.getBixppOpener().open(
						this.getJFileChooser().getSelectedFile().getAbsolutePath(), 2.0, 2.9);
				// Runs only when open returned without throwing.
				initializeList();
			} catch (DifferentVersionException e1) {
				// A null parent places the error dialog independently of this frame.
				JOptionPane.showMessageDialog(null, "読み込み可能なバージョン以外のBix-ppファイルが読み込まれました。", "エラー", JOptionPane.ERROR_MESSAGE);
			}
		}
	}

	/**
	 * Asks for a URL as text; a null result means the user cancelled, and nothing happens. Text
	 * that new URI rejects raises URISyntaxException, which is printed and reported as an invalid
	 * URL. A version mismatch is reported as in openFromFile.
	 */
	private void openFromURI() {
		String uri = JOptionPane.showInputDialog("URLの入力");
		if (uri != null) {
			try {
				this.bixpp = (BIXpp)this.getBixppOpener().open(new URI(uri), 2.0, 2.9);
				initializeList();
			} catch (URISyntaxException e1) {
				e1.printStackTrace();
				JOptionPane.showMessageDialog(null, "無効な書式のURLが入力されました。", "エラー", JOptionPane.ERROR_MESSAGE);
			} catch (DifferentVersionException e2) {
				JOptionPane.showMessageDialog(null, "読み込み可能なバージョン以外のBix-ppファイルが読み込まれました。", "エラー", JOptionPane.ERROR_MESSAGE);
			}
		}
	}

	/**
	 * Walks the recording definition's event items by index, from 0 up to getEventItemCount()
	 * minus 1, and reads each name into a newly created local Vector.
	 */
	private void initializeList() {
		Vector<String> eventItems = new Vector<String>();
		for (int i = 0; i < this.bixpp.getRecordingDefinition().getEventItemCount(); i++) {
			eventItems.add(this.bixpp.getRecordingDefinition().getEventItem(i).getName());
		}
	}

	/**
	 * Reusing one chooser keeps the directory the user last browsed between calls; the XML filter
	 * is installed once, when the chooser is created.
	 */
	private JFileChooser getJFileChooser() {
		if (this.jFileChooser == null) {
			this.jFileChooser = new JFileChooser();
			this.jFileChooser.setFileFilter(getXMLFilter());
		}
		return this.jFileChooser;
	}

	/**
	 * Both open methods and the constructor's listener registrations go through this getter, so
	 * they all share one opener and its listener list.
	 */
	private BIXppOpener getBixppOpener() {
		if (this.bixppOpener == null) {
			this.bixppOpener = new BIXppOpener();
		}
		return this.bixppOpener;
	}

	private XMLFilter getXMLFilter() {
		if (this.xmlFilter == null) {
			this.xmlFilter = new XMLFilter();
		}
		return this.xmlFilter;
	}

	private EventItemList getEventItemList() {
		if (this.eventItemList == null) {
			this.eventItemList = new EventItemList();
		}
		return this.eventItemList;
	}

	/**
	 * Fills the info labels from the clicked shape. Casting the day count to int truncates it, so
	 * a value of 12.7 would show as 12.
	 */
	public void eventChartShapeClicked(EventChartMouseEvent e) {
		this.eventNameLabel.setText(e.getEventItem().getName());
		this.daysLabel.setText(String.valueOf((int) e.getDays()));
	}

	/**
	 * Stores the newly opened document and writes its start and end as two-digit year, month and
	 * day joined by dots, separated by " - ".
	 */
	public void bixppOpened(BixppOpenEvent e) {
		this.bixpp = e.getBixpp();
		// 栽培期間表示の構築
		StringBuffer stringBuffer = new StringBuffer();
		stringBuffer.append(dateFormat.format(this.bixpp.getStart().toDate()));
		stringBuffer.append(" - ");
		stringBuffer.append(dateFormat.format(this.bixpp.getEnd().toDate()));
		this.cultivationPeriodLabel.setText(stringBuffer.toString());
		// 選択中のイベントの情報の初期化
		this.eventNameLabel.setText(" ");
		this.daysLabel.setText(" ");
	}

	/**
	 * BixEventの起動
	 */
	public static void main(String[] args) {
		// Builds the frame, with all its widgets and listener wiring, then gives it an 800 by 500
		// size before showing it.
		BixEventFrame frame = new BixEventFrame();
		frame.setSize(800, 500);
		frame.setVisible(true);
	}
}
