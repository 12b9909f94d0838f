/*
 * Builds a Swing screen that shows composite images and a chart for opened BIXpp data and keeps
 * both on one shared record index. initialize() pulls every child into existence through lazy
 * getters, starting from the vertical split pane. The constructor then creates the
 * BixCompositeDateChanger, which takes input from the image control panel, the record slider and
 * chart mouse events, and sends date changes to the slider, chart, image panel and any outside
 * listeners. Item choices take a separate path: the data combo box and event list feed the chart,
 * and the image list and sampling-rate box feed the image panel. bixppOpened hands new data to
 * every child and then applies default selections.
 */
package jp.ac.dalsarex.fb.w3.bixcomposite.swing;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JToolBar;
import javax.swing.border.EtchedBorder;

import jp.ac.dalsarex.fb.w3.bixcomposite.BixCompositeDateChanger;
import jp.ac.dalsarex.fb.w3.common.swing.DataItemComboBox;
import jp.ac.dalsarex.fb.w3.common.swing.EventItemList;
import jp.ac.dalsarex.fb.w3.common.swing.ImageControllPanel;
import jp.ac.dalsarex.fb.w3.common.swing.ImageItemList;
import jp.ac.dalsarex.fb.w3.common.swing.OutOfRecordBountException;
import jp.ac.dalsarex.fb.w3.common.swing.RecordIndexSlider;
import jp.ac.dalsarex.fb.w3.common.swing.SamplingRateComboBox;
import jp.ac.dalsarex.fb.w3.common.swing.event.BixppOpenEvent;
import jp.ac.dalsarex.fb.w3.common.swing.event.BixppOpenListener;
import jp.ac.dalsarex.fb.w3.common.swing.event.ChangeDateListener;
import jp.ac.dalsarex.fb.w3.common.swing.event.SelectInnerImageListener;

public class BixCompositePanel extends JPanel implements BixppOpenListener , InnerImageSelectable{

	private JScrollPane jScrollPane1 = null;



	private JPanel jPanel1 = null;

	private JPanel jPanel = null;

	private JToolBar jToolBar = null;

	private ImageControllPanel imageControllPanel = null;

	private JToolBar jToolBar1 = null;


	private BixCompositeChartPanel bixChartPanel = null;

	private JSplitPane jSplitPane = null;

	private JPanel jPanel3 = null;

	private JPanel jPanel4 = null;

	private JLabel jLabel1 = null;

	private JPanel jPanel7 = null;

	private JLabel jLabel2 = null;

	private JPanel jPanel2 = null;

	private JLabel jLabel = null;

	private SamplingRateComboBox samplingRateComboBox = null;

	private JLabel jLabel3 = null;

	private JScrollPane jScrollPane11 = null;

	private DataItemComboBox dataItemComboBox = null;

	private EventItemList eventItemList = null;

	private RecordIndexSlider recordIndexSlider = null;

	/**
	 * Holds the current record index for the whole screen. It is created by the first
	 * getIvjDateChanger() call in the constructor, not by initialize(), so the field stays null
	 * until that call.
	 */
	private BixCompositeDateChanger ivjDateChanger = null;

	private JScrollPane jScrollPane12 = null;

	/**
	 * Both getImageCompositePanel() and getJScrollPane12() create this panel on demand. Whichever
	 * runs first builds the pair, and each getter links to the other.
	 */
	private ImageCompositePanel imageCompositePanel = null;

	private ImageItemList imageItemList = null;

	private JScrollPane jScrollPane13 = null;

	/**
	 * This is the default constructor
	 */
	public BixCompositePanel() {
		// Builds the whole component tree, so every lazily created field except ivjDateChanger is
		// set once this returns.
		initialize();
		// This call creates the date changer and must come before the registrations below, because
		// they read the ivjDateChanger field directly and would hit null otherwise. It also reads
		// imageControllPanel, which initialize() has already set, so the changer starts with the
		// control panel's delay.
		this.getIvjDateChanger().setDelay(this.imageControllPanel.getDelay());

		/**************************
		 * ここに、各リスナーの登録を行う
		 */

		this.dataItemComboBox.addSelectDataItemListener(this.bixChartPanel);
		// The data combo box and the event list report their selections to the chart panel.
		this.eventItemList.addSelectEventItemListener(this.bixChartPanel);
		// Giving the event list the chart's own renderer object means both draw events with the
		// same renderer.
		this.eventItemList.setEventRenderer(this.bixChartPanel.getEventRenderer());
		// The image control panel, slider moves and chart mouse events all send their input to the
		// date changer. The changer then sends date changes back out to the listeners it
		// registered in getIvjDateChanger().
		this.imageControllPanel.addImageControllListener(this.ivjDateChanger);
		this.recordIndexSlider.addChangeListener(this.ivjDateChanger);
		this.bixChartPanel.addBixChartMouseListener(this.ivjDateChanger);

	}


	/**
	 * これが呼び出された段階で他のリスナーの登録は済んでいると仮定する
	 */
	public void bixppOpened(BixppOpenEvent e) {
		// Every child receives the new data before any default selection is made. Setting record 0
		// last means the date changer and the components it notifies already hold the new
		// document.
		this.dataItemComboBox.bixppOpened(e);
		this.eventItemList.bixppOpened(e);
		this.bixChartPanel.bixppOpened(e);
		this.recordIndexSlider.bixppOpened(e);
		this.ivjDateChanger.bixppOpened(e);
		this.imageCompositePanel.bixppOpened(e);
		this.imageItemList.bixppOpened(e);

		//デフォルトの設定を行う
		this.dataItemComboBox.setSelectedIndex(0);
		// Item 0 is applied directly to each list and combo box. This skips the range checks in
		// setImageItemIndex and setDataItemIndex, which ignore a data index of 0, and it assumes
		// each list has at least one entry.
		this.imageItemList.setSelectedCheckBox(0, true);
		this.eventItemList.setSelectedCheckBox(0, true);
		try {
			// OutOfRecordBountException is caught here and produces no message or state change, so
			// the method goes on to repaint.
			this.ivjDateChanger.setRecordIndex(0);
		} catch (OutOfRecordBountException e1) {
			//ないはず
		}
		this.repaint();
	}

	/**
	 * This method initializes this
	 *
	 * @return void
	 */
	private void initialize() {
		// The split pane is the only child of this panel, and it fills all available space in both
		// directions because its weights are 1.0 and its fill is BOTH.
		GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.weighty = 1.0;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints1.gridx = 0;
		gridBagConstraints1.gridy = 0;
		gridBagConstraints1.insets = new Insets(5, 5, 5, 5);
		this.setLayout(new GridBagLayout());
		gridBagConstraints1.fill = GridBagConstraints.BOTH;
		gridBagConstraints1.weighty = 1.0;
		gridBagConstraints1.weightx = 1.0;
		// Creating the split pane builds both of its halves, which in turn creates every list,
		// combo box, toolbar and the chart.
		this.add(getJSplitPane(), gridBagConstraints);
	}

	/**
	 * This method initializes jPanel1
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel1() {
		if (jPanel1 == null) {
			jPanel1 = new JPanel();
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
			gridBagConstraints8.weightx = 1.0;
			gridBagConstraints8.weighty = 1.0;
			gridBagConstraints8.fill = GridBagConstraints.BOTH;
			gridBagConstraints8.gridx = 2;
			gridBagConstraints8.gridy = 0;
			gridBagConstraints2.gridx = 0;
			gridBagConstraints2.gridy = 0;
			gridBagConstraints2.fill = GridBagConstraints.BOTH;
			gridBagConstraints3.weightx = 1.0;
			gridBagConstraints3.weighty = 1.0;
			gridBagConstraints3.fill = GridBagConstraints.BOTH;
			gridBagConstraints3.gridx = 1;
			gridBagConstraints3.gridy = 0;
			gridBagConstraints3.insets = new Insets(5, 0, 5, 5);
			gridBagConstraints8.insets = new Insets(5, 0, 5, 5);
			gridBagConstraints2.insets = new Insets(5, 5, 5, 5);
			jPanel1.setLayout(new GridBagLayout());
			jPanel1.add(getJPanel2(), gridBagConstraints2);
			jPanel1.add(getJScrollPane12(), gridBagConstraints8);
			// A preferred height of 200 sets the starting height of the top image area. The width
			// of 1 leaves the horizontal size to the split pane and the GridBag weights.
			jPanel1.setPreferredSize(new Dimension(1, 200));
		}
		return jPanel1;
	}

	/**
	 * This method initializes jPanel
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel() {
		if (jPanel == null) {
			jPanel = new JPanel();
			GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			gridBagConstraints4.weightx = 1.0;
			gridBagConstraints4.fill = GridBagConstraints.BOTH;
			gridBagConstraints4.gridx = 1;
			gridBagConstraints4.gridy = 0;
			gridBagConstraints5.weightx = 0.0;
			gridBagConstraints5.fill = GridBagConstraints.BOTH;
			gridBagConstraints5.gridx = 0;
			gridBagConstraints5.gridy = 0;
			jPanel.setLayout(new GridBagLayout());
			// The control-panel toolbar has weightx 0, so it keeps its preferred width. The slider
			// toolbar beside it has weightx 1.0 and takes all the remaining width.
			jPanel.add(getJToolBar1(), gridBagConstraints5);
			jPanel.add(getJToolBar(), gridBagConstraints4);
		}
		return jPanel;
	}

	/**
	 * This method initializes jToolBar
	 *
	 * @return javax.swing.JToolBar
	 */
	private JToolBar getJToolBar() {
		if (jToolBar == null) {
			jToolBar = new JToolBar();
			// The slider is created here during initialize(), before the date changer registers it
			// as a date listener.
			jToolBar.add(getRecordIndexSlider());
			jToolBar.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
		}
		return jToolBar;
	}

	/**
	 * This method initializes imageControllPanel
	 *
	 * @return jp.ac.dalsarex.fb.w3.common.swing.ImageControllPanel
	 */
	private ImageControllPanel getImageControllPanel() {
		if (imageControllPanel == null) {
			imageControllPanel = new ImageControllPanel();
		}
		return imageControllPanel;
	}

	/**
	 * This method initializes jToolBar1
	 *
	 * @return javax.swing.JToolBar
	 */
	private JToolBar getJToolBar1() {
		if (jToolBar1 == null) {
			jToolBar1 = new JToolBar();
			jToolBar1.add(getImageControllPanel());
			jToolBar1.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
		}
		return jToolBar1;
	}



	/**
	 * This method initializes bixChartPanel
	 *
	 * @return jp.ac.dalsarex.fb.w3.bixcomposite.swing.BixCompositeChartPanel
	 */
	private BixCompositeChartPanel getBixChartPanel() {
		if (bixChartPanel == null) {
			bixChartPanel = new BixCompositeChartPanel();
			// A preferred size of 450x230 sets the chart's starting size in the lower half. Its
			// weights of 1.0 in jPanel4 let it take any extra space.
			bixChartPanel.setPreferredSize(new Dimension(450,230));
		}
		return bixChartPanel;
	}

	/**
	 * This method initializes jSplitPane
	 *
	 * @return javax.swing.JSplitPane
	 */
	private JSplitPane getJSplitPane() {
		if (jSplitPane == null) {
			jSplitPane = new JSplitPane();
			jSplitPane.setTopComponent(getJPanel3());
			jSplitPane.setBottomComponent(getJPanel4());
			jSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			// A resize weight of 0.5 shares any gain or loss in height equally between the image
			// area (top) and the chart area (bottom).
			jSplitPane.setResizeWeight(0.5);
		}
		return jSplitPane;
	}

	/**
	 * This method initializes jPanel3
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel3() {
		if (jPanel3 == null) {
			jPanel3 = new JPanel();
			GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
			gridBagConstraints7.gridx = 0;
			gridBagConstraints7.gridy = 0;
			gridBagConstraints7.weightx = 1.0;
			gridBagConstraints7.weighty = 1.0;
			gridBagConstraints7.fill = GridBagConstraints.BOTH;
			gridBagConstraints6.gridx = 0;
			gridBagConstraints6.gridy = 1;
			gridBagConstraints6.weightx = 1.0;
			gridBagConstraints6.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints6.insets = new Insets(0, 5, 5, 5);
			jPanel3.setLayout(new GridBagLayout());
			// Row 0 holds the image list column and the composite image view and takes all
			// vertical slack. Row 1 holds the toolbar row, which only stretches horizontally.
			jPanel3.add(getJPanel1(), gridBagConstraints7);
			jPanel3.add(getJPanel(), gridBagConstraints6);
		}
		return jPanel3;
	}

	/**
	 * This method initializes jPanel4
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel4() {
		if (jPanel4 == null) {
			jPanel4 = new JPanel();
			GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
			gridBagConstraints10.gridx = 0;
			gridBagConstraints10.gridy = 0;
			gridBagConstraints10.fill = GridBagConstraints.BOTH;
			gridBagConstraints9.gridx = 1;
			gridBagConstraints9.gridy = 0;
			gridBagConstraints9.fill = GridBagConstraints.BOTH;
			gridBagConstraints9.weightx = 1.0;
			gridBagConstraints9.weighty = 1.0;
			gridBagConstraints10.insets = new Insets(5, 5, 5, 5);
			jPanel4.setLayout(new GridBagLayout());
			// The chart sits in column 1 with full weight. The data and event column sits in
			// column 0 with no weight, so it keeps its 150-pixel preferred width while the chart
			// grows.
			jPanel4.add(getBixChartPanel(), gridBagConstraints9);
			jPanel4.add(getJPanel7(), gridBagConstraints10);
		}
		return jPanel4;
	}

	/**
	 * This method initializes jLabel1
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel1() {
		if (jLabel1 == null) {
			jLabel1 = new JLabel();
			jLabel1.setText("表示画像");
		}
		return jLabel1;
	}

	/**
	 * This method initializes jPanel7
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel7() {
		if (jPanel7 == null) {
			jPanel7 = new JPanel();
			GridBagConstraints gridBagConstraints21 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints17 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints14 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints13 = new GridBagConstraints();
			gridBagConstraints13.weightx = 1.0;
			gridBagConstraints13.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints13.gridx = 0;
			gridBagConstraints13.gridy = 1;
			gridBagConstraints13.insets = new Insets(0, 5, 5, 5);
			gridBagConstraints17.gridx = 0;
			gridBagConstraints17.gridy = 2;
			gridBagConstraints17.insets = new Insets(0, 5, 5, 5);
			gridBagConstraints14.weightx = 1.0;
			gridBagConstraints14.weighty = 1.0;
			gridBagConstraints14.fill = GridBagConstraints.BOTH;
			gridBagConstraints14.gridx = 0;
			gridBagConstraints14.gridy = 3;
			gridBagConstraints14.insets = new Insets(0, 5, 5, 5);
			gridBagConstraints21.gridx = 0;
			gridBagConstraints21.gridy = 0;
			gridBagConstraints21.insets = new Insets(5, 5, 5, 5);
			jPanel7.setLayout(new GridBagLayout());
			jPanel7.add(getJLabel2(), gridBagConstraints21);
			jPanel7.add(getJLabel3(), gridBagConstraints17);
			jPanel7.add(getJScrollPane11(), gridBagConstraints14);
			jPanel7.add(getDataItemComboBox(), gridBagConstraints13);
			// The preferred width of 150 keeps this column narrow. The minimum height of 73 stops
			// it from collapsing below its labels and combo box.
			jPanel7.setMinimumSize(new Dimension(150,73));
			jPanel7.setPreferredSize(new Dimension(150,0));
			jPanel7.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
		}
		return jPanel7;
	}

	/**
	 * This method initializes jLabel2
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel2() {
		if (jLabel2 == null) {
			jLabel2 = new JLabel();
			jLabel2.setText("環境・生育データ");
		}
		return jLabel2;
	}

	/**
	 * This method initializes jPanel2
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel2() {
		if (jPanel2 == null) {
			jPanel2 = new JPanel();
			GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints18 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints15 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints12 = new GridBagConstraints();
			gridBagConstraints12.weightx = 1.0;
			gridBagConstraints12.weighty = 1.0;
			gridBagConstraints12.fill = GridBagConstraints.BOTH;
			gridBagConstraints12.gridx = 0;
			gridBagConstraints12.gridy = 1;
			gridBagConstraints15.weightx = 1.0;
			gridBagConstraints15.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints15.gridx = 1;
			gridBagConstraints15.gridy = 2;
			gridBagConstraints18.gridx = 0;
			gridBagConstraints18.gridy = 2;
			gridBagConstraints11.gridx = 0;
			gridBagConstraints11.gridy = 0;
			gridBagConstraints11.insets = new Insets(5, 5, 5, 5);
			gridBagConstraints18.insets = new Insets(0, 5, 5, 5);
			gridBagConstraints15.insets = new Insets(0, 5, 5, 5);
			gridBagConstraints12.insets = new Insets(0, 5, 5, 5);
			gridBagConstraints12.gridwidth = 2;
			gridBagConstraints11.gridwidth = 2;
			jPanel2.setLayout(new GridBagLayout());
			// Rows are the caption spanning two columns, then the image list spanning two columns
			// and taking the vertical slack, then the "縮小率" label with the sampling-rate box
			// filling the rest of that row.
			jPanel2.add(getJLabel1(), gridBagConstraints11);
			jPanel2.add(getJLabel(), gridBagConstraints18);
			jPanel2.add(getSamplingRateComboBox(), gridBagConstraints15);
			jPanel2.add(getJScrollPane13(), gridBagConstraints12);
			jPanel2.setMinimumSize(new Dimension(150,98));
			jPanel2.setPreferredSize(new Dimension(150,0));
			jPanel2.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
		}
		return jPanel2;
	}

	/**
	 * This method initializes jLabel
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel() {
		if (jLabel == null) {
			jLabel = new JLabel();
			jLabel.setText("縮小率");
		}
		return jLabel;
	}

	/**
	 * This method initializes samplingRateComboBox
	 *
	 * @return jp.ac.dalsarex.fb.w3.common.swing.SamplingRateComboBox
	 */
	private SamplingRateComboBox getSamplingRateComboBox() {
		// This getter first runs inside getJPanel2() during initialize(). Its listener
		// registration also creates the image composite panel and its scroll pane if they do not
		// exist yet.
		if (samplingRateComboBox == null) {
			samplingRateComboBox = new SamplingRateComboBox();
			//ImageCompositePanelにセレクトリスナーを登録
			this.samplingRateComboBox.addSelectSamplingRateListener(this.getImageCompositePanel());
		}
		return samplingRateComboBox;
	}

	/**
	 * This method initializes jLabel3
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel3() {
		if (jLabel3 == null) {
			jLabel3 = new JLabel();
			jLabel3.setText("イベントデータ");
		}
		return jLabel3;
	}

	/**
	 * This method initializes jScrollPane11
	 *
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getJScrollPane11() {
		if (jScrollPane11 == null) {
			jScrollPane11 = new JScrollPane();
			jScrollPane11.setViewportView(getEventItemList());
		}
		return jScrollPane11;
	}

	/**
	 * This method initializes dataItemComboBox
	 *
	 * @return jp.ac.dalsarex.fb.w3.common.swing.DataItemComboBox
	 */
	private DataItemComboBox getDataItemComboBox() {
		if (dataItemComboBox == null) {
			dataItemComboBox = new DataItemComboBox();
		}
		return dataItemComboBox;
	}

	/**
	 * This method initializes eventItemList
	 *
	 * @return jp.ac.dalsarex.fb.w3.common.swing.EventItemList
	 */
	private EventItemList getEventItemList() {
		if (eventItemList == null) {
			eventItemList = new EventItemList();
		}
		return eventItemList;
	}

	/**
	 * This method initializes recordIndexSlider
	 *
	 * @return jp.ac.dalsarex.fb.w3.common.swing.RecordIndexSlider
	 */
	private RecordIndexSlider getRecordIndexSlider() {
		if (recordIndexSlider == null) {
			recordIndexSlider = new RecordIndexSlider();
			recordIndexSlider.setMinorTickSpacing(5);
			recordIndexSlider.setMajorTickSpacing(10);
			// The value is set before the maximum, and the range starts at 0 to 10 with ticks
			// every 5 and 10. bixppOpened later passes the opened data to the slider.
			recordIndexSlider.setValue(0);
			recordIndexSlider.setMaximum(10);
		}
		return recordIndexSlider;
	}

	/**
	 * This method initializes ivjDateChanger
	 *
	 * @return jp.ac.dalsarex.fb.w3.bixcomposite.BixCompositeDateChanger
	 */
	private BixCompositeDateChanger getIvjDateChanger() {
		if (ivjDateChanger == null) {
			ivjDateChanger = new BixCompositeDateChanger();
			// These three components are registered before any outside listener, since
			// addChangeDateListener can only be called once the constructor has run.
			ivjDateChanger.addChangeDateListener(this.getRecordIndexSlider());
			ivjDateChanger.addChangeDateListener(this.getBixChartPanel());
			ivjDateChanger.addChangeDateListener(this.getImageCompositePanel());
		}
		return ivjDateChanger;
	}

	public void setRecordIndex(int recordIndex) throws OutOfRecordBountException {
		// Delegates to the date changer, which is the single owner of the record index.
		// Out-of-range indexes surface as OutOfRecordBountException for the caller to handle.
		this.ivjDateChanger.setRecordIndex(recordIndex);
	}

	public int getRecordIndex() {
		// Reads the index from the date changer, so it reflects changes made through the slider,
		// the chart or the control panel as well as through setRecordIndex.
		return this.ivjDateChanger.getRecordIndex();
	}





	public void setImageItemIndex(int index) {
		// Only indexes from 0 to size-1 are applied; negative and too large values are ignored
		// without notice. Clearing first leaves exactly one image item checked.
		if(index >= 0 && index < this.imageItemList.getModel().getSize()){
			this.imageItemList.clearCheckBox();
			this.imageItemList.setSelectedCheckBox(index, true);
			this.imageItemList.repaint();
		}
	}

	public void setDataItemIndex(int index) {
		// Applies only indexes from 1 to getItemCount()-1. An index of 0, a negative index or one
		// past the end leaves the current selection unchanged, so only bixppOpened can select item
		// 0.
		if(index > 0 && index < this.dataItemComboBox.getItemCount()){
			this.dataItemComboBox.setSelectedIndex(index);
			this.dataItemComboBox.repaint();
		}
	}

	/**
	 * 日付変更リスナーの登録
	 * @param listener
	 */
	public void addChangeDateListener(ChangeDateListener listener){
		// Outside listeners join the slider, chart and image panel on the date changer's listener
		// list, so they are told about every record change, including changes made through this
		// panel's own controls.
		this.ivjDateChanger.addChangeDateListener(listener);
	}
	/**
	 * 日付リスナーへの登録解除
	 * @param l
	 */
	public void removeChangeDateListener(ChangeDateListener l) {
		this.ivjDateChanger.removeChangeDateListener(l);
	}



	public void addSelectInnerImageListener(SelectInnerImageListener listener){
		// Inner-image selection events come only from the image composite panel. This method and
		// the remove method pass listeners straight through to it.
		this.imageCompositePanel.addSelectInnerImageListener(listener);
	}

	public void removeSelectInnerImageListener(SelectInnerImageListener listener){
		this.imageCompositePanel.removeSelectInnerImageListener(listener);
	}


	/**
	 * This method initializes jScrollPane12
	 *
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getJScrollPane12() {
		if (jScrollPane12 == null) {
			jScrollPane12 = new JScrollPane();
			// When getImageCompositePanel() ran first, its field is already set, so this call
			// returns it instead of recursing back into panel creation.
			jScrollPane12.setViewportView(getImageCompositePanel());
		}
		return jScrollPane12;
	}

	/**
	 * This method initializes imageCompositePanel
	 *
	 * @return jp.ac.dalsarex.fb.w3.bixcomposite.swing.ImageCompositePanel
	 */
	private ImageCompositePanel getImageCompositePanel() {
		if (imageCompositePanel == null) {
			imageCompositePanel = new ImageCompositePanel();
			// The field is assigned before getJScrollPane12() is called. Reversing this order
			// would make each getter call the other forever, because the scroll pane getter asks
			// for this panel.
			imageCompositePanel.setScrollPane(this.getJScrollPane12());
		}
		return imageCompositePanel;
	}

	/**
	 * This method initializes imageItemList
	 *
	 * @return jp.ac.dalsarex.fb.w3.common.swing.ImageItemList
	 */
	private ImageItemList getImageItemList() {
		if (imageItemList == null) {
			imageItemList = new ImageItemList();
			// Image-item check box changes drive which images the composite panel shows, in the
			// same way the sampling-rate box drives the image scale.
			imageItemList.addSelectImageItemListener(this.getImageCompositePanel());
		}
		return imageItemList;
	}

	/**
	 * This method initializes jScrollPane13
	 *
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getJScrollPane13() {
		if (jScrollPane13 == null) {
			jScrollPane13 = new JScrollPane();
			jScrollPane13.setViewportView(getImageItemList());
		}
		return jScrollPane13;
	}




}
