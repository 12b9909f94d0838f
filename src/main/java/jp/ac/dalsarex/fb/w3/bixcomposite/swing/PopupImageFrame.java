/*
 * Shows one image from an opened BIXpp data set in its own window, with a PopupImagePanel in the
 * centre and a toolbar above it that holds an apply button and a date label. The frame listens for
 * the panel's date changes. Each new record index becomes a count of elapsed days and a calendar
 * date, which appear in the label. That step needs the BIXpp that bixppOpened stores beforehand.
 * The apply button copies the panel's current image item index and record index back to the
 * BixCompositePanel, which is set through the constructor or setBixCompositePanel.
 */
package jp.ac.dalsarex.fb.w3.bixcomposite.swing;

import java.awt.BorderLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JToolBar;

import jp.ac.dalsarex.fb.w3.bixpp.schema.ver20.BIXpp;
import jp.ac.dalsarex.fb.w3.bixpp.schema.ver20.ImageItem;
import jp.ac.dalsarex.fb.w3.bixpp.schema.ver20.Record;
import jp.ac.dalsarex.fb.w3.common.swing.OutOfRecordBountException;
import jp.ac.dalsarex.fb.w3.common.swing.event.BixppOpenEvent;
import jp.ac.dalsarex.fb.w3.common.swing.event.BixppOpenListener;
import jp.ac.dalsarex.fb.w3.common.swing.event.ChangeDateEvent;
import jp.ac.dalsarex.fb.w3.common.swing.event.ChangeDateListener;

public class PopupImageFrame extends JFrame implements BixppOpenListener, ChangeDateListener {

  /**
   * Reused for every date calculation. recordIndexChanged resets it to the data set's start before
   * adding days, so no earlier result carries over.
   */
  private GregorianCalendar calendar = new GregorianCalendar();
  private BIXpp bixpp;
  private BixCompositePanel bixCompositePanel;
  /**
   * Reused text buffer for the date label. It is emptied before each rebuild.
   */
  private StringBuffer dateStringBuffer = new StringBuffer();
  private JPanel jContentPane = null;
  private PopupImagePanel popUpImagePanel = null;
  private JToolBar jToolBar = null;
  private JButton jButton = null;
  private JPanel jPanel = null;
  private JLabel dateLabel = null;


  /**
   * This is the default constructor
   */
  public PopupImageFrame() {
    super();
    initialize();
  }

/**
 * PopupImageFrame を構築します
 */
  public PopupImageFrame(BixCompositePanel bixCompositePanel) {
    super();
    // initialize runs before the composite panel is stored, and the button listener reads
    // bixCompositePanel only when clicked. With the no-argument constructor, setBixCompositePanel
    // must be called before the button is pressed.
    initialize();
    this.setBixCompositePanel(bixCompositePanel);
  }

  /**
   * This method initializes this
   */
  private void initialize() {

    this.setContentPane(getJContentPane());
    this.setSize(500, 400);
    this.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
    this.setIconImage(Toolkit.getDefaultToolkit().getImage(this.getClass().getResource("/jp/ac/dalsarex/fb/w3/bixcomposite/images/frame.png")));

  }

  /**
   * This method initializes jContentPane
   *
   * @return javax.swing.JPanel
   */
  private JPanel getJContentPane() {
    if(jContentPane == null) {

      jContentPane = new JPanel();
      jContentPane.setLayout(new BorderLayout());
      // Creating the image panel here also registers this frame as its date listener.
      jContentPane.add(getPopUpImagePanel(), BorderLayout.CENTER);
      jContentPane.add(getJToolBar(), BorderLayout.NORTH);



    }

    return jContentPane;

  }

  /**
   * This method initializes popUpImagePanel
   *
   * @return PopupImagePanel
   */
  private PopupImagePanel getPopUpImagePanel() {
    if(popUpImagePanel == null) {
      popUpImagePanel  = new PopupImagePanel();

      // Sends the panel's ChangeDateEvents to recordIndexChanged, which keeps the date label in
      // step with the selected record.
      popUpImagePanel.addChangeDateListener(this);

    }
    return popUpImagePanel;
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
      jToolBar.add(getJPanel());
      jToolBar.add(getDateLabel());
    }
    return jToolBar;
  }


  /**
   * This method initializes jButton
   *
   * @return javax.swing.JButton
   */
  private JButton getJButton() {
    if(jButton == null) {
      jButton = new JButton();
      jButton.setText("反映");
      jButton.addActionListener(new java.awt.event.ActionListener() {

        public void actionPerformed(ActionEvent e) {

          // The image item index is applied before the record index, so it still takes effect when
          // setRecordIndex throws OutOfRecordBountException.
          bixCompositePanel.setImageItemIndex(popUpImagePanel.getImageItemIndex());

          try {
            bixCompositePanel.setRecordIndex(popUpImagePanel.getRecordIndex());
          } catch (OutOfRecordBountException ex) {
          }
        }
      });
    }

    return jButton;
  }

  /** bixppOpenedイベントの受け取り*/
    public void bixppOpened(BixppOpenEvent e) {

      // Stored for recordIndexChanged, which reads the record set and start date from it. It must
      // be set before any date change arrives.
      bixpp = e.getBixpp();
      this.getPopUpImagePanel().bixppOpened(e);
    }

    public void  setBixCompositePanel(BixCompositePanel bixCompositePanel) {
      this.bixCompositePanel = bixCompositePanel;
    }

    /** ImageItemを適用する*/
    public void setImageItem(ImageItem imageItem) {
      this.popUpImagePanel.setImageItem(imageItem);
    }

    /** 他のImagePanelからImageItemを参照させ、画像の詳細を表示させる*/
    public void setImageItemIndex(int index) {
      this.popUpImagePanel.setImageItemIndex(index);
    }

    /** 選択されたRecordIndexをイメージパネルへ渡す*/
    public void setRecordIndex(int index) {
      this.popUpImagePanel.setRecordIndex(index);
    }


  /**
   * This method initializes jPanel
   *
   * @return javax.swing.JPanel
   */
  private JPanel getJPanel() {
    if(jPanel == null) {
      jPanel = new JPanel();

    }
    return jPanel;
  }

  /**
   * This method initializes dateLabel
   *
   * @return javax.swing.JLabel
   */
  private JLabel getDateLabel() {
    if(dateLabel == null) {
      dateLabel = new JLabel();

    }
    return dateLabel;
  }

  public void recordIndexChanged(ChangeDateEvent e) {


    Record record = this.bixpp.getRecordSet().getRecord(e.getRecordIndex());

    // Calendar.add takes an int, hence the cast.
    int d = (int)record.getDays();

    calendar.setTime(bixpp.getStart().toDate());

    // Adding days rolls over months and years. For example, 3 days added to the 30th of a 31-day
    // month gives the 2nd of the next month.
    calendar.add(Calendar.DATE, d);

    this.dateStringBuffer.delete(0, dateStringBuffer.length());

    // Calendar.MONTH is zero-based, so 1 is added. January reads 0 and is shown as 1.
    this.dateStringBuffer.append(
      "生産経過日数 : "
      + d
      + " 日   "
      + "日付 : "
      + calendar.get(Calendar.YEAR)
      + "年"
      + (calendar.get(Calendar.MONTH) + 1)
      + "月"
      + calendar.get(Calendar.DATE)
      + "日"
      );

    this.dateLabel.setText(dateStringBuffer.toString());

  }


}  //  @jve:decl-index=0:visual-constraint="33,-6"
