/*
 * Places a scrollable ImagePanel above a strip holding a label, a SamplingRateComboBox and a
 * RecordIndexSlider, and links these parts through one PopupImageDateChanger. The slider reports
 * its changes to the changer. The changer sends ChangeDateEvents to the image panel, the slider,
 * and any listener added through addChangeDateListener. The sampling rate box notifies the image
 * panel directly. An opened BIXpp is passed to the image panel, slider and changer in that order,
 * and the public accessors delegate to the image panel or changer that the constructor has already
 * built.
 */
package jp.ac.dalsarex.fb.w3.bixcomposite.swing;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import jp.ac.dalsarex.fb.w3.bixcomposite.PopupImageDateChanger;
import jp.ac.dalsarex.fb.w3.bixpp.schema.ver20.ImageItem;
import jp.ac.dalsarex.fb.w3.common.swing.ImagePanel;
import jp.ac.dalsarex.fb.w3.common.swing.OutOfRecordBountException;
import jp.ac.dalsarex.fb.w3.common.swing.RecordIndexSlider;
import jp.ac.dalsarex.fb.w3.common.swing.SamplingRateComboBox;
import jp.ac.dalsarex.fb.w3.common.swing.event.BixppOpenEvent;
import jp.ac.dalsarex.fb.w3.common.swing.event.BixppOpenListener;
import jp.ac.dalsarex.fb.w3.common.swing.event.ChangeDateListener;

public class PopupImagePanel extends JPanel implements BixppOpenListener {
  /**
   * Written only by setRecordIndex. getRecordIndex reads the changer instead of this field.
   */
  private int recordIndex;
  private int imageItemIndex;
  private ImagePanel imagePanel = null;
  private JScrollPane jScrollPane = null;
  private JPanel jPanel = null;
  private JLabel jLabel = null;
  private SamplingRateComboBox samplingRateComboBox = null;
  private RecordIndexSlider recordIndexSlider = null;
  /**
   * Created lazily and first reached through getRecordIndexSlider while initialize builds the
   * control strip.
   */
  private PopupImageDateChanger ivjPopupImageDateChanger = null;
  
  /**
 * PopupImagePanel を構築します
 */
  public PopupImagePanel() {
    super();
    
    this.initialize();
    // The changer already exists at this point, because initialize creates it while building the
    // slider. This call only makes sure it is present before the delegating methods use the field
    // directly.
    this.getIvjPopupImageDateChanger();
  }
  

  
  /**
 * recordIndexの値をPopupImageDateChangerへ渡す
 */
  public void setRecordIndex(int index) {

      recordIndex = index;

    try {
      // The changer receives the index. An OutOfRecordBountException is caught here so the caller
      // sees no error, and recordIndex keeps the value already assigned.
      this.ivjPopupImageDateChanger.setRecordIndex(index);
    } catch (OutOfRecordBountException e) {
    }
  
  }
  
  /**
   * This method initializes this
   */
  private void initialize() {
    
    
    GridBagConstraints consGridBagConstraints4 = new GridBagConstraints();
    GridBagConstraints consGridBagConstraints5 = new GridBagConstraints();
    // Row 0 takes all extra space in both directions, so the image area grows with the panel.
    consGridBagConstraints4.weightx = 1.0;
    consGridBagConstraints4.weighty = 1.0;
    consGridBagConstraints4.fill = GridBagConstraints.BOTH;
    consGridBagConstraints4.gridx = 0;
    consGridBagConstraints4.gridy = 0;
    consGridBagConstraints4.insets = new Insets(5, 5, 5, 5);
    consGridBagConstraints5.gridx = 0;
    consGridBagConstraints5.gridy = 1;
    consGridBagConstraints5.fill = GridBagConstraints.BOTH;
    // The top inset is 0, so the 5-pixel bottom inset of the scroll pane is not doubled between
    // the two rows.
    consGridBagConstraints5.insets = new Insets(0, 5, 5, 5);
    this.setLayout(new GridBagLayout());
    // Adding the scroll pane first creates the image panel, which the changer registers as a
    // listener moments later.
    this.add(getJScrollPane(), consGridBagConstraints4);
    this.add(getJPanel(), consGridBagConstraints5);
    this.setSize(300, 200);
    
  }
  
  /**
   * This method initializes imagePanel
   *
   * @return ImagePanel
   */
  private ImagePanel getImagePanel() {
    if(imagePanel == null) {  
      imagePanel = new ImagePanel();

    }
    return imagePanel;
   }


  
  /**
   * This method initializes jScrollPane
   *
   * @return javax.swing.JScrollPane
   */
  private JScrollPane getJScrollPane() {
    if(jScrollPane == null) {
      jScrollPane = new JScrollPane();
      jScrollPane.setViewportView(getImagePanel());
    }
    return jScrollPane;
  }
  
  /**
   * This method initializes jPanel
   *
   * @return javax.swing.JPanel
   */
  private JPanel getJPanel() {
    if(jPanel == null) {
      jPanel = new JPanel();
      GridBagConstraints consGridBagConstraints2 = new GridBagConstraints();
      GridBagConstraints consGridBagConstraints1 = new GridBagConstraints();
      GridBagConstraints consGridBagConstraints3 = new GridBagConstraints();
      consGridBagConstraints1.gridx = 0;
      consGridBagConstraints1.gridy = 0;
      consGridBagConstraints2.gridx = 1;
      consGridBagConstraints2.gridy = 0;
      consGridBagConstraints3.gridx = 2;
      // Only the slider column has weight, so the slider takes all extra width while the label and
      // combo box keep their preferred sizes.
      consGridBagConstraints3.weightx = 1.0D;
      consGridBagConstraints3.fill = GridBagConstraints.HORIZONTAL;
      consGridBagConstraints3.gridy = 0;
      consGridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
      consGridBagConstraints2.insets = new Insets(0, 5, 0, 5);
      consGridBagConstraints1.insets = new Insets(0, 5, 0, 5);
      jPanel.setLayout(new GridBagLayout());
      jPanel.add(getJLabel(), consGridBagConstraints1);
      jPanel.add(getSamplingRateComboBox(), consGridBagConstraints2);
      jPanel.add(getRecordIndexSlider(),consGridBagConstraints3);
      jPanel.setBorder(BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.LOWERED));
    }
    return jPanel;
  }
  
  /**
   * This method initializes jLabel
   *
   * @return javax.swing.JLabel
   */
  private JLabel getJLabel() {
    if(jLabel == null) {
      jLabel = new JLabel();
      jLabel.setText("");

    }
    return jLabel;
  }
  
  /**
   * This method initializes samplingRateComboBox
   *
   * @return SamplingRateComboBox
   */
  private SamplingRateComboBox getSamplingRateComboBox() {
    if(samplingRateComboBox == null) {
      samplingRateComboBox = new SamplingRateComboBox();
      // Sampling rate choices go straight to the image panel and do not pass through the changer.
      samplingRateComboBox.addSelectSamplingRateListener(this.getImagePanel());
    }
    return samplingRateComboBox;
  }
  
  /**
   * This method initializes recordIndexSlider
   *
   * @return RecordIndexSlider
   */
  private RecordIndexSlider getRecordIndexSlider() {
    if(recordIndexSlider == null) {
      // The field is assigned before getIvjPopupImageDateChanger is called below. That method
      // calls getRecordIndexSlider again, which then returns this same slider instead of
      // recursing.
      recordIndexSlider = new RecordIndexSlider();
      recordIndexSlider.setMaximum(1);
      recordIndexSlider.setValue(0);
      recordIndexSlider.setMinorTickSpacing(5);
      recordIndexSlider.setMajorTickSpacing(10);
      // Slider changes reach the changer, which then notifies its date listeners, this slider
      // among them.
      recordIndexSlider.addChangeListener(this.getIvjPopupImageDateChanger());
    }
    return recordIndexSlider;
  }
  
  /**
   * This method initializes ivjPopupImageDateChanger
   *
   * @return jp.ac.dalsarex.fb.w3.bixcomposite.PopupImageDateChanger
   */
  private PopupImageDateChanger getIvjPopupImageDateChanger() {
    if(ivjPopupImageDateChanger == null) {
      ivjPopupImageDateChanger = new PopupImageDateChanger();
      // The image panel is registered first and the slider second. The frame's listener is added
      // later through addChangeDateListener.
      ivjPopupImageDateChanger.addChangeDateListener(this.getImagePanel());
      ivjPopupImageDateChanger.addChangeDateListener(this.getRecordIndexSlider());
    }
    return ivjPopupImageDateChanger;
  }
  
  /** bixppOpenedイベントの受け取り*/
  public void bixppOpened(BixppOpenEvent e) {
    // Forwarded to the image panel, then the slider, then the changer, each reached through its
    // getter.
    this.getImagePanel().bixppOpened(e);
    this.getRecordIndexSlider().bixppOpened(e);
    this.getIvjPopupImageDateChanger().bixppOpened(e);
      
  }
  
  /**
   * 選択されたRecordIndexを取得する
   */
  public int getRecordIndex() {
    // Reads from the changer rather than the recordIndex field.
    return this.ivjPopupImageDateChanger.getRecordIndex();
  }
  
  /** ImageItemを適用する*/
  public void setImageItem(ImageItem imageItem) {
    // imagePanel is non-null here because initialize creates it through getJScrollPane.
    this.imagePanel.setImageItem(imageItem);
  }
  
  /** 他のImagePanelからImageItemを参照させ、画像の詳細を表示させる*/
  public void setImageItemIndex(int index) {
    this.imagePanel.setImageItemIndex(index);
  }
  
  /** 選択されたImageItemを取得する*/
  public ImageItem getImageItem() {
    return this.imagePanel.getImageItem();
  }
  
  /** 選択されたImageItem番号を取得*/
  public int getImageItemIndex() {
    return this.imagePanel.getImageItemIndex();
  }
  
  /**
   * 指定されたリスナーを追加します
   */
  public void addChangeDateListener(ChangeDateListener listener) {
    // Listeners are kept on the changer, so they receive the same events as the image panel and
    // the slider.
    this.ivjPopupImageDateChanger.addChangeDateListener(listener);
  }
  
  /**
   * 指定されたリスナーを削除します
   */
  public void removeChangeDateListener(ChangeDateListener listener) {
    this.ivjPopupImageDateChanger.removeChangeDateListener(listener);
  }
  


}  //  @jve:decl-index=0:visual-constraint="10,10"
