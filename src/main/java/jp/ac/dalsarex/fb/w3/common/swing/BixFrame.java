/*
 * Frame with a File menu. Open and OpenFromURL each turn the user's choice into a URI, pass it to
 * the BixppParser, and then call parse() on the BixPanel. Exit and the window close button both
 * end the process. The parser is built in the three-argument constructor from the Bixpp given
 * there, and the panel set there or through setBixPanel receives each reload.
 */
package jp.ac.dalsarex.fb.w3.common.swing;

import common.bixpp.Bixpp;
import common.bixpp.BixppParser;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;

import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

import jp.ac.dalsarex.fb.w3.common.XMLFilter;

import org.w3c.dom.Document;

public class BixFrame extends JFrame {
    //GUI
    protected JMenuBar menuBar;
    protected JMenu fileMenu;
    protected JMenuItem openMItem;
    protected JMenuItem openUrlMItem;
    protected JMenuItem exitMItem;
    protected JFileChooser fileChooser;
    //DB
    protected Document document;
    /**
     * Its parse() is called after every load through the menu items.
     */
    protected BixPanel panel;
    protected Bixpp bixpp;
    protected BixppParser parser;
    //添付リソース
    protected JTextField uriField;

    public BixFrame() {
        super();
        initialize();
    }

    public BixFrame(String title, Bixpp b, BixPanel p) {
        super(title);
        this.bixpp=b;
        this.panel=p;
        // The parser is created once here, from the Bixpp passed to this constructor.
        this.parser= new BixppParser(this.bixpp);
        initialize();
    }

    private void initialize() {
        //GUIの設定
        fileChooser = new JFileChooser();
        fileChooser.setFileFilter(new XMLFilter());

        menuBar = new JMenuBar();
        fileMenu = new JMenu("File");
        openMItem = new JMenuItem("Open");
        openUrlMItem = new JMenuItem("OpenFromURL");
        exitMItem = new JMenuItem("Exit");
        fileMenu.setMnemonic('F');
        openMItem.setMnemonic('O');
        openUrlMItem.setMnemonic('U');
        exitMItem.setMnemonic('E');
        fileMenu.add(openMItem);
        fileMenu.add(openUrlMItem);
        fileMenu.addSeparator();
        fileMenu.add(exitMItem);
        menuBar.add(fileMenu);
        setJMenuBar(menuBar);

        //リスナの設定
        openMItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                int intRet;
                // The dialog is modal to this frame, and only APPROVE_OPTION continues.
                intRet = fileChooser.showOpenDialog(BixFrame.this);
                if (intRet == JFileChooser.APPROVE_OPTION) {
                    File file = new File(fileChooser.getSelectedFile().getAbsolutePath());
                    // A typed name that does not exist is ignored without a message.
                    if (file.exists()) {
                        try {
                            // The local file is converted to a URI, so file and URL loading both
                            // go through parser.parse(URI).
                            parser.parse(file.toURI());
                            panel.parse();
                        } catch (Exception ie) {
                            ie.printStackTrace();
                        }
                    }
                }
            }
        });

        openUrlMItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                String str;
                // Returns null on Cancel, and that case falls through without doing anything.
                str = JOptionPane.showInputDialog("URLの入力");
                if (str == null) {
                    // 何もしない
                } else {
                    try {
                        URI uri= new URI(str);
                        // An invalid URI leaves the panel as it is and is shown in a dialog.
                        parser.parse(uri);
                        panel.parse();
                    } catch (URISyntaxException use) {
                        JOptionPane.showMessageDialog(BixFrame.this, "無効な書式のURLが入力されました。", "エラー", JOptionPane.ERROR_MESSAGE);
                    }
                }
            }
        });

        exitMItem.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                // Ends the JVM with status 0 right away; nothing is checked or saved first.
                System.exit(0);
            }
        });

        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {    // ウィンドウを閉じるボタンを押したとき (WM_DELETE_WINDOW)
                // The close button takes the same path as the Exit menu item.
                System.exit(0);
            }
        });
    }

    public void setBixPanel(BixPanel p) {
        this.panel=p;
    }

    /**
     * Changes only this field; the parser built in the constructor is not recreated.
     */
    public void setBixpp(Bixpp b) {
        this.bixpp=b;
    }
}
