/*
 * A Swing window that loads a Bix-pp document from a local file or a URL, lists its data item
 * names and charts the chosen item's values over elapsed days. Each of the two menu items and two
 * toolbar buttons opens a document with the bounds 2.0 and 2.9 and stores it in the shared bixpp
 * field. Each then calls initializeList, which refills the list and selects row 0. That selection
 * fires the list listener, which resets the chart panel and feeds it one value per record.
 * Components are built by getters that create and cache them on first call, so the constructor's
 * initialize call assembles the whole tree. Closing the window or choosing the exit item ends the
 * JVM.
 */
package jp.ac.dalsarex.fb.w3.bixenvironment;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.Date;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JSplitPane;
import javax.swing.JToolBar;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import jp.ac.dalsarex.fb.w3.bixpp.schema.ver20.BIXpp;
import jp.ac.dalsarex.fb.w3.bixpp.schema.ver20.DataItem;
import jp.ac.dalsarex.fb.w3.bixpp.schema.ver20.Record;
import jp.ac.dalsarex.fb.w3.bixpp.schema.ver20.RecordSet;
import jp.ac.dalsarex.fb.w3.common.BIXppOpener;
import jp.ac.dalsarex.fb.w3.common.DifferentVersionException;
import jp.ac.dalsarex.fb.w3.common.XMLFilter;

/**
 * 環境計測・生育計測データのビューアーフレーム
 */
public class BixEnvironmentFrame extends JFrame {

    /** Bix-pp */
    private BIXpp bixpp = null;

    /** データ項目名のベクトル */
    private Vector dataItems = null;

    /** コンテントパネル */
    private JPanel jContentPane = null;

    /** JMenuBar */
    private JMenuBar jJMenuBar = null;

    /** ファイルメニュー */
    private JMenu jMenu = null;

    /** 開くアイテム */
    private JMenuItem jMenuItem = null;

    /** URLから開くアイテム */
    private JMenuItem jMenuItem1 = null;

    /** 区切り線 */
    private JSeparator jSeparator = null;

    /** 終了アイテム */
    private JMenuItem jMenuItem2 = null;

    /** Chart Panel */
    private EnvironmentChartPanel environmentChartPanel = null;

    /** 分割パネル */
    private JSplitPane jSplitPane = null;

    /** スクロールパネル */
    private JScrollPane jScrollPane = null;

    /** リスト */
    private JList jList = null;

    /** ツールバー */
    private JToolBar jToolBar = null;

    /** 開くボタン */
    private JButton jButton = null;

    /** URLから開くボタン */
    private JButton jButton1 = null;

    /** ファイル選択ダイアログ */
    private JFileChooser jFileChooser = null;

    /** XML用フィルター */
    private XMLFilter xmlFilter = null;

    /** Bixpp開くクラス */
    private BIXppOpener bixppOpener = null;


    /** 右パネル */
    private JPanel jPanel = null;

    /**
     * コンストラクタ
     */
    public BixEnvironmentFrame() {
        super();
        initialize();
        // Created after initialize because only initializeList reads it, and that runs only after
        // a load. It holds the item names in recording-definition order, so a list row number
        // equals the argument later passed to getDataItem.
        dataItems = new Vector();
        
        
    }

    /**
     * コンポーネントの初期化
     */
    private void initialize() {
    	
		// The icon is read from a classpath resource, so the image must be packaged with the
		// classes under that path.
		setIconImage(Toolkit.getDefaultToolkit().getImage(this.getClass().getResource("/jp/ac/dalsarex/fb/w3/common/images/frame.png")));
        this.setJMenuBar(getJJMenuBar());
        this.setContentPane(getJContentPane());
        this.setTitle("BixEnvironment");

        // Closing the window ends the whole process with System.exit instead of only disposing the
        // frame.
        this.addWindowListener(
                new WindowAdapter() {
                    public void windowClosing(WindowEvent e) {
                        System.exit(0);
                    }
                }
        );
    }

    /**
     * コンテントパネルの取得
     *
     * @return コンテントパネル
     */
    private JPanel getJContentPane() {
        // Same lazy pattern as the other getters: build on the first call, then return the cached
        // instance, so calling it from several places never creates a second panel.
        if (jContentPane == null) {
            jContentPane = new JPanel();
            jContentPane.setLayout(new BorderLayout());
            // The split pane takes the centre and the toolbar sits across the top.
            jContentPane.add(getJSplitPane(), BorderLayout.CENTER);
            jContentPane.add(getJToolBar(), BorderLayout.NORTH);
        }
        return jContentPane;
    }

    /**
     * JMenuBarの取得
     *
     * @return JMenuBar
     */
    private JMenuBar getJJMenuBar() {
        if (jJMenuBar == null) {
            jJMenuBar = new JMenuBar();
            jJMenuBar.add(getJMenu());
        }
        return jJMenuBar;
    }

    /**
     * ファイルメニューの取得
     *
     * @return ファイルメニュー
     */
    private JMenu getJMenu() {
        if (jMenu == null) {
            jMenu = new JMenu();
            jMenu.setText("ファイル(F)");
            jMenu.setMnemonic(KeyEvent.VK_F);
            jMenu.add(getJMenuItem());
            jMenu.add(getJMenuItem1());
            jMenu.add(getJSeparator());
            jMenu.add(getJMenuItem2());
        }
        return jMenu;
    }

    /**
     * 開くアイテムの取得
     *
     * @return 開くアイテム
     */
    private JMenuItem getJMenuItem() {
        if (jMenuItem == null) {
            jMenuItem = new JMenuItem();
            jMenuItem.setText("開く(O)");
            jMenuItem.setMnemonic(KeyEvent.VK_O);
            jMenuItem.addActionListener(new ActionListener() {
                @Override
				public void actionPerformed(ActionEvent e) {
                    // The chooser is shown over the content pane, and loading happens only if the
                    // user approves a file. On DifferentVersionException the assignment never
                    // runs, so bixpp and the list keep the previously loaded document.
                    if (getJFileChooser().showOpenDialog(getJContentPane()) == JFileChooser.APPROVE_OPTION) {
                        try {
                            // The absolute path goes to the shared opener with the bounds 2.0 and
                            // 2.9, and the result is cast to BIXpp.
                            bixpp = (BIXpp) getBixppOpener().open(
                                    getJFileChooser().getSelectedFile().getAbsolutePath(), 2.0, 2.9
                            );
                            initializeList();
                        } catch (DifferentVersionException e1) {
                            JOptionPane.showMessageDialog(
                                    null, "読み込み可能なバージョン以外のBix-ppファイルが読み込まれました。",
                                    "エラー", JOptionPane.ERROR_MESSAGE
                                    );
                        }
                    }
                }
            });
        }
        return jMenuItem;
    }

    /**
     * URLからアイテムの取得
     *
     * @return URLからアイテム
     */
    private JMenuItem getJMenuItem1() {
        if (jMenuItem1 == null) {
            jMenuItem1 = new JMenuItem();
            jMenuItem1.setText("URLから開く(U)");
            jMenuItem1.setMnemonic(KeyEvent.VK_U);
            jMenuItem1.addActionListener(new ActionListener() {
                @Override
				public void actionPerformed(ActionEvent e) {
                    // The dialog returns null when cancelled, and then nothing is loaded.
                    final String uri = JOptionPane.showInputDialog("URLの入力");
                    if (uri != null) {
                        try {
                            // The text is parsed as a URI before the shared opener is called with
                            // the same 2.0 and 2.9 bounds as a local file.
                            bixpp = (BIXpp) getBixppOpener().open(new URI(uri), 2.0, 2.9);
                            initializeList();
                        } catch (URISyntaxException e1) {
                            // A malformed URL is printed and shown in a dialog.
                            e1.printStackTrace();
                            JOptionPane.showMessageDialog(null, "無効な書式のURLが入力されました。", "エラー", JOptionPane.ERROR_MESSAGE);
                        } catch (DifferentVersionException e2) {
                            JOptionPane.showMessageDialog(
                                    null, "読み込み可能なバージョン以外のBix-ppファイルが読み込まれました。",
                                    "エラー", JOptionPane.ERROR_MESSAGE
                                    );
                        }
                    }
                }
            });
        }
        return jMenuItem1;
    }

    /**
     * 区切り線の取得
     *
     * @return 区切り線
     */
    private JSeparator getJSeparator() {
        if (jSeparator == null) {
            jSeparator = new JSeparator();
        }
        return jSeparator;
    }

    /**
     * 終了アイテムの取得
     *
     * @return 終了アイテム
     */
    private JMenuItem getJMenuItem2() {
        if (jMenuItem2 == null) {
            jMenuItem2 = new JMenuItem();
            jMenuItem2.setText("終了(X)");
            jMenuItem2.setMnemonic(KeyEvent.VK_X);
            jMenuItem2.addActionListener(new ActionListener() {
                @Override
				public void actionPerformed(ActionEvent e) {
                    // Exits the process immediately, the same as closing the window.
                    System.exit(0);
                }
            });
        }
        return jMenuItem2;
    }

    /**
     * Chartパネルの取得
     *
     * @return Chartパネル
     */
    private EnvironmentChartPanel getEnvironmentChartPanel() {
        if (environmentChartPanel == null) {
            environmentChartPanel = new EnvironmentChartPanel();
            // A preferred size of 400 by 400 gives the chart its starting share of the split pane.
            environmentChartPanel.setPreferredSize(new Dimension(400, 400));
            environmentChartPanel.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
        }
        return environmentChartPanel;
    }

    /**
     * 分割パネルの取得
     *
     * @return 分割パネル
     */
    private JSplitPane getJSplitPane() {
        if (jSplitPane == null) {
            jSplitPane = new JSplitPane();
            jSplitPane.setLeftComponent(getEnvironmentChartPanel());
            // A resize weight of 1.0 gives all extra width to the left chart, so the list keeps
            // its width when the window is widened.
            jSplitPane.setResizeWeight(1.0D);
            jSplitPane.setOneTouchExpandable(true);
            jSplitPane.setRightComponent(getJPanel());
        }
        return jSplitPane;
    }

    /**
     * スクロールパネルの取得
     *
     * @return スクロールパネル
     */
    private JScrollPane getJScrollPane() {
        if (jScrollPane == null) {
            jScrollPane = new JScrollPane();
            jScrollPane.setViewportView(getJList());
            jScrollPane.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        }
        return jScrollPane;
    }

    /**
     * リストの取得
     *
     * @return リスト
     */
    private JList getJList() {
        if (jList == null) {
            jList = new JList();
            jList.addListSelectionListener(new ListSelectionListener() {
                @Override
				public void valueChanged(ListSelectionEvent e) {
                    // Opening another file clears the selection (index -1) before row 0 is chosen.
                    if (jList.getSelectedIndex() < 0) {
                        return;
                    }
                    // The selected row is used directly as the data item position, which holds
                    // because initializeList added names in that same order.
                    final DataItem dataItem = bixpp.getRecordingDefinition().getDataItem(jList.getSelectedIndex());
                    // init sets the title and unit and empties both chart series, so points from
                    // the previously selected item are not mixed in.
                    environmentChartPanel.init(dataItem.getName(), dataItem.getUnit());
                    final RecordSet recordSet = bixpp.getRecordSet();
                    Record record;
                    // For each record, its items are scanned for the first whose index equals the
                    // selected item's index. That value is plotted at the record's days and the
                    // scan stops. For example, with item index 3 and a record holding items
                    // indexed 1, 3 and 5, the second item is plotted. A record without that index
                    // adds no point.
                    for (int i = 0; i < recordSet.getRecordCount(); i++) {
                        record = recordSet.getRecord(i);
                        for (int j = 0; j < record.getItemCount(); j++) {
                            if (record.getItem(j).getIndex() == dataItem.getIndex()) {
                                environmentChartPanel.addData(record.getDays(), record.getItem(j).getValue());
                                break;
                            }
                        }
                    }
                }
            });
        }
        return jList;
    }

    /**
     * ツールバーの取得
     *
     * @return ツールバー
     */
    private JToolBar getJToolBar() {
        if (jToolBar == null) {
            jToolBar = new JToolBar();
            // A fixed toolbar cannot be dragged out of the top of the window.
            jToolBar.setFloatable(false);
            jToolBar.add(getJButton());
            jToolBar.add(getJButton1());
        }
        return jToolBar;
    }

    /**
     * 開くボタン
     *
     * @return 開くボタン
     */
    private JButton getJButton() {
        if (jButton == null) {
            jButton = new JButton();
            // The button has only an icon from the classpath and no text.
            jButton.setIcon(new ImageIcon(getClass().getResource("/jp/ac/dalsarex/fb/w3/bixenvironment/images/open.png")));
            jButton.addActionListener(new ActionListener() {
                @Override
				public void actionPerformed(ActionEvent e) {
                    // Same loading path as the open menu item. An approved file is opened with the
                    // bounds 2.0 and 2.9, and a version mismatch leaves the previous document in
                    // place.
                    if (getJFileChooser().showOpenDialog(getJContentPane()) == JFileChooser.APPROVE_OPTION) {
                        try {
                            bixpp = (BIXpp) getBixppOpener().open(
                                    getJFileChooser().getSelectedFile().getAbsolutePath(), 2.0, 2.9
                            );
                            initializeList();
                        } catch (DifferentVersionException e1) {
                            JOptionPane.showMessageDialog(
                                    null, "読み込み可能なバージョン以外のBix-ppファイルが読み込まれました。",
                                    "エラー", JOptionPane.ERROR_MESSAGE
                                    );
                        }
                    }
                }
            });
        }
        return jButton;
    }

    /**
     * URLから開くボタン
     *
     * @return URLから開くボタン
     */
    private JButton getJButton1() {
        if (jButton1 == null) {
            jButton1 = new JButton();
            jButton1.setIcon(new ImageIcon(getClass().getResource("/jp/ac/dalsarex/fb/w3/bixenvironment/images/openurl.png")));
            jButton1.addActionListener(new ActionListener() {
                @Override
				public void actionPerformed(ActionEvent e) {
                    // Same as the URL menu item: cancel gives null and skips loading, and bad
                    // syntax or a version mismatch shows an error dialog.
                    String uri = JOptionPane.showInputDialog("URLの入力");
                    if (uri != null) {
                        try {
                            bixpp = (BIXpp) getBixppOpener().open(new URI(uri), 2.0, 2.9);
                            initializeList();
                        } catch (URISyntaxException e1) {
                            e1.printStackTrace();
                            JOptionPane.showMessageDialog(null, "無効な書式のURLが入力されました。", "エラー", JOptionPane.ERROR_MESSAGE);
                        } catch (DifferentVersionException e2) {
                            JOptionPane.showMessageDialog(
                                    null, "読み込み可能なバージョン以外のBix-ppファイルが読み込まれました。",
                                    "エラー", JOptionPane.ERROR_MESSAGE
                                    );
                        }
                    }
                }
            });
        }
        return jButton1;
    }

    /**
     * ファイル選択ダイアログの取得
     *
     * @return ファイル選択ダイアログ
     */
    private JFileChooser getJFileChooser() {
        if (jFileChooser == null) {
            jFileChooser = new JFileChooser();
            // The XML filter limits what the chooser lists. The chooser is cached, so the last
            // folder stays between opens.
            jFileChooser.setFileFilter(getXMLFilter());
        }
        return jFileChooser;
    }

    /**
     * XML用フィルタの取得
     *
     * @return XML用フィルタ
     */
    private XMLFilter getXMLFilter() {
        if (xmlFilter == null) {
            xmlFilter = new XMLFilter();
        }
        return xmlFilter;
    }
    
    /**
     * 
     * @return Bixppオープナー
     */
    private BIXppOpener getBixppOpener(){
        // One opener is created and reused for every load from file or URL.
        if (bixppOpener == null) {
            bixppOpener = new BIXppOpener();
        }
        return bixppOpener;
    }

    /**
     * リストを初期化する
     */
    private void initializeList() {
        // Cleared first so that names from a previously loaded document do not remain in the list.
        dataItems.clear();
        for (int i = 0; i < bixpp.getRecordingDefinition().getDataItemCount(); i++) {
            dataItems.add(bixpp.getRecordingDefinition().getDataItem(i).getName());
        }

        // Must run before row 0 is selected, because the selection triggers addData, which counts
        // calendar days from this start date. With the current time as the start, a record at day
        // 3 appears three days from today on the date chart.
        environmentChartPanel.setStartDate(new Date());
        // Replacing the list data clears the selection, and the listener returns early for that
        // event.
        jList.setListData(dataItems);
        // Selecting the first row fires the selection listener, which charts the first data item.
        jList.setSelectedIndex(0);
    }

    /**
     * 右側のパネル
     *
     * @return 右側のパネル
     */
    private JPanel getJPanel() {
        if (jPanel == null) {
            jPanel = new JPanel();
            jPanel.setLayout(new BorderLayout());
            // The title of the list border reads as a list of environment and growth measurement
            // data.
            jPanel.setBorder(BorderFactory.createTitledBorder(null, "環境計測・生育計測データ一覧", TitledBorder.DEFAULT_JUSTIFICATION,
                    TitledBorder.DEFAULT_POSITION, new Font("MS Sans Serif", Font.PLAIN, 11), Color.black));
            jPanel.add(getJScrollPane(), BorderLayout.CENTER);
        }
        return jPanel;
    }

    /**
     * BixEnvironmentの起動
     */
    public static void main(String[] args) {
        BixEnvironmentFrame frame = new BixEnvironmentFrame();
        // The frame opens at 800 by 500, and the split pane divides the width between chart and
        // list.
        frame.setSize(800, 500);
        frame.setVisible(true);
    }
}
