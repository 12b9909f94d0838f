/*
 * Builds a Swing panel that shows an image view, a list for choosing what to show, a slider, zoom
 * and sampling-rate controls, and a read-only information area. Each child component is created
 * lazily by a private getter, and initialize() pulls the whole tree together through those
 * getters. After the tree exists, the constructor gives the live component references to a
 * BixImageExecutor. Open events received through bixppOpened are forwarded to that executor. The
 * executor or other callers push values back through setSliderSpan and setInformation.
 */
package common;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSlider;
import javax.swing.JSplitPane;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.ListSelectionModel;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionListener;

import jp.ac.dalsarex.fb.w3.common.swing.ImageControllPanel;
import jp.ac.dalsarex.fb.w3.common.swing.ImagePanel;
import jp.ac.dalsarex.fb.w3.common.swing.SamplingRateComboBox;
import jp.ac.dalsarex.fb.w3.common.swing.event.BixppOpenEvent;
import jp.ac.dalsarex.fb.w3.common.swing.event.BixppOpenListener;

/**
 * Panel that shows the images of an opened bixpp file.
 * Register it as a BixppOpenListener to receive open events.
 */
public class BixImagePanel extends JPanel implements BixppOpenListener {

	/**
	 * Created only after initialize(), so it holds the already-built image panel, list, slider,
	 * control panel and combo box rather than nulls.
	 */
	private BixImageExecutor bixImageExecutor;
	JScrollPane jScrollPane  =  null;
	ImagePanel imagePanel  =  null;
	private JList jList  =  null;
	private JSplitPane jSplitPane  =  null;
	private JToolBar jToolBar  =  null;
	private JSlider jSlider  =  null;
	private ImageControllPanel imageControllPanel  =  null;
	private JPanel jPanel  =  null;
	private JPanel informationPanel  =  null;
	private JLabel fileNameLabel  =  null;
	private JLabel daysLabel1  =  null;
	private JLabel dateLabel1  =  null;
	private JLabel dateLabel  =  null;
	private JLabel daysLabel  =  null;
	private JTextField fileNameField  =  null;
	private JScrollPane jScrollPane1  =  null;
	private ListSelectionListener listSelectionListener  =  null;
	private JPanel sliderPanel  =  null;
	private JToolBar imageControllToolBar  =  null;
	private JToolBar chooseSamplingRateToolBar  =  null;
	private JPanel jPanel3  =  null;
	private SamplingRateComboBox chooseSamplingRateComboBox = null;
	private JLabel jLabel  =  null;
	/**
	 * This is the default constructor
	 */
	public BixImagePanel() {
		super();
		// Must run before the executor is built: the component fields are null until the lazy
		// getters called from initialize() fill them in.
		initialize();
		bixImageExecutor  =  new BixImageExecutor(
			this,
			imagePanel,
			jList,
			jSlider,
			imageControllPanel,
			chooseSamplingRateComboBox
		);
	}
	/**
	 * This method initializes this
	 *
	 */
	private void initialize() {
		// The outer grid is one column, and each gridy picks a row: 0 for the split pane, 1 for
		// the control toolbars, 2 for the slider, 3 for the information panel. The add calls below
		// follow a different order, but the gridy values alone decide where each child is placed.
		GridBagConstraints consGridBagConstraints7  =  new GridBagConstraints();
		GridBagConstraints consGridBagConstraints4  =  new GridBagConstraints();
		GridBagConstraints consGridBagConstraints10  =  new GridBagConstraints();
		GridBagConstraints consGridBagConstraints2  =  new GridBagConstraints();
		consGridBagConstraints2.gridx  =  0;
		consGridBagConstraints2.gridy  =  2;
		consGridBagConstraints2.fill  =  GridBagConstraints.HORIZONTAL;
		consGridBagConstraints2.insets  =  new Insets(0, 5, 0, 5);
		consGridBagConstraints10.gridx  =  0;
		consGridBagConstraints10.gridy  =  3;
		consGridBagConstraints10.fill  =  GridBagConstraints.BOTH;
		consGridBagConstraints10.insets  =  new Insets(0, 5, 5, 5);
		consGridBagConstraints7.gridx  =  0;
		consGridBagConstraints7.gridy  =  1;
		consGridBagConstraints7.insets  =  new Insets(0, 5, 5, 5);
		consGridBagConstraints7.gridwidth  =  1;
		consGridBagConstraints7.fill  =  GridBagConstraints.HORIZONTAL;
		// Only the split pane has nonzero weights, so it alone grows when the panel is resized;
		// the other rows keep their preferred heights.
		consGridBagConstraints4.weightx  =  1.0;
		consGridBagConstraints4.weighty  =  1.0;
		consGridBagConstraints4.fill  =  GridBagConstraints.BOTH;
		consGridBagConstraints4.gridx  =  0;
		consGridBagConstraints4.gridy  =  0;
		consGridBagConstraints4.insets  =  new Insets(5, 5, 5, 5);
		this.setLayout(new GridBagLayout());
		this.add(this.getJSplitPane(), consGridBagConstraints4);
		this.add(this.getJPanel(), consGridBagConstraints7);
		this.add(this.getInformationPanel(), consGridBagConstraints10);
		this.add(this.getSliderPanel(), consGridBagConstraints2);
	}
	/**
	 * This method initializes jScrollPane
	 *
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getJScrollPane() {
		if(jScrollPane  ==  null) {
			jScrollPane  =  new JScrollPane();
			// getImagePanel() creates imagePanel here, before the resize listener below is added,
			// so the listener never sees a null imagePanel.
			jScrollPane.setViewportView(getImagePanel());
			jScrollPane.setPreferredSize(new Dimension(300, 200));
			jScrollPane.setAutoscrolls(true);
			jScrollPane.setMinimumSize(new Dimension(200, 100));
			jScrollPane.addComponentListener(
				new ComponentAdapter() {
					public void componentResized(ComponentEvent e) {
						// Each time the scroll pane is resized, its current size becomes the base
						// size the image panel uses for automatic resizing.
						imagePanel.setAutoResizeBaseSize(jScrollPane.getSize());
					}
				}
			);
		}
		return jScrollPane;
	}
	/**
	 * This method initializes imagePanel
	 *
	 * @return jp.ac.dalsarex.fb.w3.common.swing.ImagePanel
	 */
	private ImagePanel getImagePanel() {
		if(imagePanel  ==  null) {
			imagePanel  =  new ImagePanel();
		}
		return imagePanel;
	}
	/**
	 * This method initializes jList
	 *
	 * @return javax.swing.JList
	 */
	private JList getJList() {
		if(jList  ==  null) {
			jList  =  new JList();
			// One entry at a time, so the list always has at most one selected image kind.
			jList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			jList.setToolTipText("表示する画像の種類");
			jList.addListSelectionListener(listSelectionListener);
		}
		return jList;
	}
	/**
	 * This method initializes jSplitPane
	 *
	 * @return javax.swing.JSplitPane
	 */
	private JSplitPane getJSplitPane() {
		if(jSplitPane  ==  null) {
			jSplitPane  =  new JSplitPane();
			jSplitPane.setLeftComponent(getJScrollPane());
			jSplitPane.setRightComponent(getJScrollPane1());
			// A weight of 1.0 gives all extra width to the left (image) side, so the list on the
			// right keeps its width when the panel grows.
			jSplitPane.setResizeWeight(1.0);
			jSplitPane.setOneTouchExpandable(true);
		}
		return jSplitPane;
	}
	/**
	 * This method initializes jToolBar
	 *
	 * @return javax.swing.JToolBar
	 */
	private JToolBar getJToolBar() {
		if (jToolBar == null) {
			jToolBar = new JToolBar();
			jToolBar.add(getJSlider());
			jToolBar.setBorder(
				BorderFactory.createEtchedBorder(EtchedBorder.LOWERED)
			);
			jToolBar.setFloatable(false);
		}
		return jToolBar;
	}
	/**
	 * This method initializes jSlider
	 *
	 * @return javax.swing.JSlider
	 */
	private JSlider getJSlider() {
		if (jSlider == null) {
			jSlider = new JSlider();
			jSlider.setPaintTicks(true);
			// Tick spacing takes effect only with setPaintTicks(true) above; labels follow the
			// major spacing.
			jSlider.setMinorTickSpacing(5);
			jSlider.setMajorTickSpacing(2);
			jSlider.setPaintLabels(true);
			// Setting the value before the maximum matters: a new JSlider has range 0..100 and
			// value 50, so lowering the maximum first would clamp the value to 1. In this order
			// the range ends as 0..1 with value 0.
			jSlider.setValue(0);
			jSlider.setMaximum(1);
			jSlider.setToolTipText("生産経過日数");
		}
		return jSlider;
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
	 * This method initializes jPanel
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel() {
		if (jPanel == null) {
			jPanel = new JPanel();
			GridBagConstraints consGridBagConstraints6  =  new GridBagConstraints();
			GridBagConstraints consGridBagConstraints8  =  new GridBagConstraints();
			GridBagConstraints consGridBagConstraints71  =  new GridBagConstraints();
			// Grid of one row: image controls in column 0, sampling-rate controls in column 1. The
			// empty jPanel3 goes in column 2, and its weightx of 1.0 takes all spare width so both
			// toolbars stay packed at the left.
			consGridBagConstraints6.gridx  =  0;
			consGridBagConstraints6.gridy  =  0;
			consGridBagConstraints6.anchor  =  GridBagConstraints.WEST;
			consGridBagConstraints6.fill  =  GridBagConstraints.VERTICAL;
			consGridBagConstraints8.gridx  =  2;
			consGridBagConstraints8.gridy  =  0;
			consGridBagConstraints8.weightx  =  1.0;
			consGridBagConstraints8.fill  =  GridBagConstraints.BOTH;
			consGridBagConstraints71.fill  =  GridBagConstraints.VERTICAL;
			consGridBagConstraints71.gridx  =  1;
			consGridBagConstraints71.gridy  =  0;
			consGridBagConstraints71.anchor  =  GridBagConstraints.WEST;
			jPanel.setLayout(new GridBagLayout());
			jPanel.add(this.getImageControllToolBar(), consGridBagConstraints6);
			jPanel.add(
				this.getChooseSamplingRateToolBar(),
				consGridBagConstraints71
			);
			jPanel.add(this.getJPanel3(), consGridBagConstraints8);
		}
		return jPanel;
	}
	/**
	 * This method initializes informationPanel
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel getInformationPanel() {
		if (informationPanel == null) {
			informationPanel = new JPanel();
			GridBagConstraints consGridBagConstraints11  =  new GridBagConstraints();
			GridBagConstraints consGridBagConstraints12  =  new GridBagConstraints();
			GridBagConstraints consGridBagConstraints13  =  new GridBagConstraints();
			GridBagConstraints consGridBagConstraints15  =  new GridBagConstraints();
			GridBagConstraints consGridBagConstraints14  =  new GridBagConstraints();
			GridBagConstraints consGridBagConstraints16  =  new GridBagConstraints();
			// Row 0 holds a date caption (col 0) and its value (col 1), then a days caption (col
			// 2) and its value (col 3). Row 1 holds the file-name caption in col 0 and the field
			// spanning cols 1 to 3.
			consGridBagConstraints15.gridx  =  3;
			consGridBagConstraints15.gridy  =  0;
			consGridBagConstraints13.gridx  =  0;
			consGridBagConstraints13.gridy  =  0;
			consGridBagConstraints13.anchor  =  GridBagConstraints.EAST;
			consGridBagConstraints11.gridx  =  0;
			consGridBagConstraints11.gridy  =  1;
			consGridBagConstraints11.insets  =  new Insets(3, 0, 0, 0);
			consGridBagConstraints14.gridx  =  1;
			consGridBagConstraints14.gridy  =  0;
			consGridBagConstraints12.gridx  =  2;
			consGridBagConstraints12.gridy  =  0;
			// The file-name field is the only cell in row 1 with weight, so it stretches across
			// the full width.
			consGridBagConstraints16.weightx  =  1.0;
			consGridBagConstraints16.fill  =  GridBagConstraints.HORIZONTAL;
			consGridBagConstraints16.gridx  =  1;
			consGridBagConstraints16.gridy  =  1;
			consGridBagConstraints16.gridwidth  =  3;
			consGridBagConstraints16.insets  =  new Insets(3, 5, 0, 0);
			consGridBagConstraints15.anchor  =  GridBagConstraints.WEST;
			consGridBagConstraints15.insets  =  new Insets(0, 5, 0, 0);
			consGridBagConstraints15.fill  =  GridBagConstraints.HORIZONTAL;
			// The two value cells each have weightx 0.5, so they share any extra width of row 0
			// evenly.
			consGridBagConstraints15.weightx  =  0.5;
			consGridBagConstraints14.anchor  =  GridBagConstraints.WEST;
			consGridBagConstraints14.insets  =  new Insets(0, 5, 0, 0);
			consGridBagConstraints12.anchor  =  GridBagConstraints.EAST;
			consGridBagConstraints14.fill  =  GridBagConstraints.VERTICAL;
			consGridBagConstraints14.weightx  =  0.5;
			informationPanel.setLayout(new GridBagLayout());
			informationPanel.add(
				this.getFileNameLabel(),
				consGridBagConstraints11
			);
			informationPanel.add(
				this.getDaysLabel1(),
				consGridBagConstraints12
			);
			informationPanel.add(
				this.getDateLabel1(),
				consGridBagConstraints13
			);
			informationPanel.add(
				this.getDateLabel(),
				consGridBagConstraints14
			);
			informationPanel.add(
				this.getDaysLabel(),
				consGridBagConstraints15
			);
			informationPanel.add(
				this.getFileNameField(),
				consGridBagConstraints16
			);
			// The null font and color arguments make the titled border use the look-and-feel
			// defaults.
			informationPanel.setBorder(
				BorderFactory.createTitledBorder(
					BorderFactory.createEtchedBorder(
						EtchedBorder.LOWERED
					),
					"Information",
					TitledBorder.DEFAULT_JUSTIFICATION,
					TitledBorder.DEFAULT_POSITION,
					null,
					null
				)
			);
		}
		return informationPanel;
	}
	/**
	 * This method initializes fileNameLabel
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getFileNameLabel() {
		if (fileNameLabel == null) {
			fileNameLabel = new JLabel();
			fileNameLabel.setText("ファイル名 : ");
		}
		return fileNameLabel;
	}
	/**
	 * This method initializes daysLabel1
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getDaysLabel1() {
		if (daysLabel1 == null) {
			daysLabel1 = new JLabel();
			daysLabel1.setText("生産経過日数 : ");
		}
		return daysLabel1;
	}
	/**
	 * This method initializes dateLabel1
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getDateLabel1() {
		if (dateLabel1 == null) {
			dateLabel1 = new JLabel();
			dateLabel1.setText("日付 : ");
		}
		return dateLabel1;
	}
	/**
	 * This method initializes dateLabel
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getDateLabel() {
		if (dateLabel == null) {
			dateLabel = new JLabel();
			dateLabel.setToolTipText("日付");
		}
		return dateLabel;
	}
	/**
	 * This method initializes daysLabel
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getDaysLabel() {
		if (daysLabel == null) {
			daysLabel = new JLabel();
			daysLabel.setToolTipText("生産経過日数");
		}
		return daysLabel;
	}
	/**
	 * This method initializes fileNameField
	 *
	 * @return javax.swing.JTextField
	 */
	private JTextField getFileNameField() {
		if (fileNameField == null) {
			fileNameField = new JTextField();
			// Read-only: the file name is set only by setInformation.
			fileNameField.setEditable(false);
			fileNameField.setToolTipText("ファイル名");
		}
		return fileNameField;
	}
	/**
	 * This method initializes jScrollPane1
	 *
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getJScrollPane1() {
		if (jScrollPane1 == null) {
			jScrollPane1 = new JScrollPane();
			jScrollPane1.setViewportView(getJList());
			// Only the width of 150 matters here; the height of 1 is overridden by the split pane,
			// which sizes both sides to its own height.
			jScrollPane1.setPreferredSize(new Dimension(150, 1));
			jScrollPane1.setMinimumSize(new Dimension(100, 23));
		}
		return jScrollPane1;
	}
	/**
	 * SliderのMinimumとMaximumをセットする
	 * @param	min	Minimum(int)
	 * @param	max	Maximum(int)
	 */
	public void setSliderSpan(int min, int max) {
		// The slider's range model keeps minimum <= value <= maximum after each call. For example,
		// from 0..1, setSliderSpan(3, 10) first raises the maximum and value to 3, then sets the
		// maximum to 10. If max < min, the second call pulls the minimum down to max. The slider
		// exists once the constructor has run.
		jSlider.setMinimum(min);
		jSlider.setMaximum(max);
	}
	/**
	 * 情報を表示
	 * @param	fileName	ファイル名(String)
	 * @param	date		日付(String)
	 * @param	days		生産経過日数(String)
	 */
	public void setInformation(String fileName, String date, String days) {
		// The three values are shown exactly as given; no formatting or checks happen here.
		fileNameField.setText(fileName);
		dateLabel.setText(date);
		daysLabel.setText(days);
	}

	/**
	 * オープンイベントが発生したときに処理する
	 */
	public void bixppOpened(BixppOpenEvent e) {
		// All open handling is in the executor, which holds the component references passed in the
		// constructor.
		bixImageExecutor.bixppOpened(e);
	}
	/**
	 * This method initializes sliderPanel
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel getSliderPanel() {
		if (sliderPanel == null) {
			sliderPanel = new JPanel();
			sliderPanel.setLayout(new BorderLayout());
			// NORTH keeps the toolbar at its preferred height instead of stretching it to fill the
			// panel.
			sliderPanel.add(this.getJToolBar(), BorderLayout.NORTH);
		}
		return sliderPanel;
	}
	/**
	 * This method initializes imageControllToolBar
	 *
	 * @return javax.swing.JToolBar
	 */
	private JToolBar getImageControllToolBar() {
		if (imageControllToolBar == null) {
			imageControllToolBar = new JToolBar();
			imageControllToolBar.add(this.getImageControllPanel());
			// Fixed in place so the image controls cannot be dragged out of the layout.
			imageControllToolBar.setFloatable(false);
			imageControllToolBar.setBorder(
				BorderFactory.createEtchedBorder(EtchedBorder.LOWERED)
			);
		}
		return imageControllToolBar;
	}
	/**
	 * This method initializes chooseSamplingRateToolBar
	 *
	 * @return javax.swing.JToolBar
	 */
	private JToolBar getChooseSamplingRateToolBar() {
		if (chooseSamplingRateToolBar == null) {
			chooseSamplingRateToolBar = new JToolBar();
			chooseSamplingRateToolBar.add(this.getJLabel());
			chooseSamplingRateToolBar.add(this.getChooseSamplingRateComboBox());
			chooseSamplingRateToolBar.setBorder(
				BorderFactory.createEtchedBorder(EtchedBorder.LOWERED)
			);
		}
		return chooseSamplingRateToolBar;
	}
	/**
	 * This method initializes jPanel3
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel3() {
		if (jPanel3 == null) {
			// Empty filler whose only job is to take the spare width in jPanel's grid.
			jPanel3 = new JPanel();
		}
		return jPanel3;
	}
	/**
	 * This method initializes chooseSamplingRateComboBox
	 *
	 * @return jp.ac.dalsarex.fb.w3.common.swing.SamplingRateComboBox
	 */
	private SamplingRateComboBox getChooseSamplingRateComboBox() {
		if (chooseSamplingRateComboBox == null) {
			chooseSamplingRateComboBox = new SamplingRateComboBox();
			// Fixes the combo box width at 60; the toolbar decides its height.
			chooseSamplingRateComboBox.setPreferredSize(new Dimension(60, 1));
			chooseSamplingRateComboBox.setToolTipText("縮小率");
		}
		return chooseSamplingRateComboBox;
	}
	/**
	 * This method initializes jLabel
	 *
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel() {
		if (jLabel == null) {
			jLabel = new JLabel();
			// The leading full-width space separates the caption from the image controls next to
			// it.
			jLabel.setText("　縮小率 : ");
		}
		return jLabel;
	}
}
