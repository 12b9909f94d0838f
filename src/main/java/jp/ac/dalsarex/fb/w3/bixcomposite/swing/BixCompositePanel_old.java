/*
 * Shows the Bixpp records as a viewer tied to one day counter, dayCnt: an image, a chart with an
 * environment plot above an event plot on a shared day axis, and an information text. parse()
 * sorts the definition items into image, environment and event lists, builds the event series and
 * selects the first entry of each list. Those selections fire list listeners that fill imageUris
 * (one entry per day) and environSeries. changeDate() then renders whatever dayCnt points to.
 * Slider, buttons, chart clicks and nextImage() all change dayCnt and call changeDate(), so bixpp
 * must be set before parse() runs.
 */
package jp.ac.dalsarex.fb.w3.bixcomposite.swing;

import common.bixpp.Bixpp;
import common.bixpp.DataItem;
import common.bixpp.EventItem;
import common.bixpp.ImageData;
import common.bixpp.Record;
import common.bixpp.RecordItem;

import java.awt.BasicStroke;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.RenderingHints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.geom.Ellipse2D;
import java.io.IOException;
import java.net.MalformedURLException;
import java.util.GregorianCalendar;
import java.util.Vector;

import javax.imageio.ImageIO;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSlider;
import javax.swing.JSpinner;
import javax.swing.JTextArea;
import javax.swing.JToolBar;
import javax.swing.SpinnerNumberModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import jp.ac.dalsarex.fb.w3.common.swing.BixFrame;
import jp.ac.dalsarex.fb.w3.common.swing.BixPanel;
import jp.ac.dalsarex.fb.w3.common.swing.ImagePanel;

import org.jfree.chart.ChartMouseEvent;
import org.jfree.chart.ChartMouseListener;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.Legend;
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.entity.XYItemEntity;
import org.jfree.chart.plot.CombinedDomainXYPlot;
import org.jfree.chart.plot.Marker;
import org.jfree.chart.plot.ValueMarker;
import org.jfree.chart.plot.XYPlot;
import org.jfree.chart.renderer.StandardXYItemRenderer;
import org.jfree.data.XYSeries;
import org.jfree.data.XYSeriesCollection;
import org.jfree.ui.RectangleAnchor;
import org.jfree.ui.TextAnchor;

public class BixCompositePanel_old extends BixPanel {

	private XYPlot eventPlot,environPlot;
	private Marker marker;
	private XYSeriesCollection eventData,environData;
	private XYSeries environSeries;
	private NumberAxis daxis;
	private ChartPanel chartPanel;
	private GregorianCalendar calendar;
	private JTextArea textArea;
	private NumberAxis raxis0,raxis1;
	private CombinedDomainXYPlot cplot ;
	private int interval;
	private JSpinner spinner;
	private JButton stopButton, playButton, nextButton, backButton, rewindButton;
	private JFreeChart environChart;
	private JSlider slider;
	private JList environList;
	private JList imageList;
	private int w = 200;
	private int h = 150;
	private PlayThread thread;
	private Vector imageNames;
	private Vector imageUris;
	private Vector environItems;
	private Vector eventItems;
	private int dayCnt = 0;
	private ImagePanel imagePanel;
	private XYPlot tempplot;

	public BixCompositePanel_old(){
		GridBagLayout gb = new GridBagLayout();
		setLayout(gb);

		// interval is still 0 here because the spinner setup assigns 200 later; this first thread
		// only receives stopRunning calls, since playImage replaces it with one built from the
		// current interval.
		thread = new PlayThread(this,interval);
		imageNames = new Vector();
		imageUris = new Vector();
		environItems = new Vector();
		eventItems = new Vector();
		calendar = new GregorianCalendar();

		//画像パネル
		imagePanel = new ImagePanel();
		imagePanel.setPreferredSize(new Dimension(w,h));
		JScrollPane scroll = new JScrollPane(imagePanel);
		// Starts the scroll view a quarter of the image size in from the top-left corner, so with
		// w=200 and h=150 it opens at (50, 37).
		scroll.getViewport().setViewPosition(new Point(w/4,h/4));
		GridBagConstraints c = new GridBagConstraints();
		c.insets = new Insets(5,5,5,5);
		c.gridheight = 2;
		this.add(scroll, c);

		daxis = new NumberAxis("経過日数");
		daxis.setStandardTickUnits(NumberAxis.createIntegerTickUnits());
		daxis.setAutoRange(true);
		daxis.setTickMarksVisible(false);

		raxis0 = new NumberAxis();
		raxis0.setVisible(true);
		raxis0.setAutoRange(true);
		raxis0.setAutoRangeIncludesZero(false);

		raxis1 = new NumberAxis();
		// The event axis is hidden because event y values are only row numbers (1, 2, 3…) set in
		// parse, not measurements; the 0.2 margins keep the first and last rows off the plot
		// edges.
		raxis1.setVisible(false);
		raxis1.setAutoRange(true);
		raxis1.setUpperMargin(0.2);
		raxis1.setLowerMargin(0.2);

		StandardXYItemRenderer renderer0 = new StandardXYItemRenderer();
		renderer0.setPlotShapes(true);	
		renderer0.setShapesFilled(true);
		renderer0.setPlotLines(true);
		renderer0.setSeriesPaint(0, Color.BLUE);
		renderer0.setSeriesShape(0, 
				new Ellipse2D.Double (-5.0, -5.0 , 10.0, 10.0));
		renderer0.setSeriesShape(1, 
				new Ellipse2D.Double (-5.0, -5.0 , 10.0, 10.0));

		StandardXYItemRenderer renderer1 = new StandardXYItemRenderer();
		renderer1.setPlotShapes(true);	
		renderer1.setShapesFilled(true);
		// Events are drawn as points without connecting lines; each event item is one series, so
		// the colours below follow the order of eventItems.
		renderer1.setPlotLines(false);
		renderer1.setSeriesPaint(0, Color.BLACK);
		renderer1.setSeriesPaint(1, Color.BLUE);
		renderer1.setSeriesPaint(2, Color.CYAN);
		renderer1.setSeriesPaint(3, Color.LIGHT_GRAY);
		renderer1.setSeriesPaint(4, Color.GREEN);
		renderer1.setSeriesPaint(5, Color.MAGENTA);
		renderer1.setSeriesPaint(6, Color.ORANGE);
		renderer1.setSeriesPaint(7, Color.PINK);
		renderer1.setSeriesPaint(8, Color.RED);
		renderer1.setSeriesPaint(9, Color.GRAY);
		renderer1.setSeriesPaint(10, Color.DARK_GRAY);

		renderer1.setSeriesStroke(0,new BasicStroke(2F));
		// Gives series 0 to 99 the same circle shape and a dash pattern of 10 on and 6000 off,
		// which replaces the stroke set just above for series 0.
		for (int i = 0; i < 100; i++){
			renderer1.setSeriesShape(i, 
					new Ellipse2D.Double (-5.0, -5.0 , 10.0, 10.0));
			renderer1.setSeriesStroke(i,
					new BasicStroke(2F, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND, 1,
					new float[]{10F,6000F}, 100F));
		}

		cplot = new CombinedDomainXYPlot (daxis);
		environSeries = new XYSeries("");
		environData = new XYSeriesCollection(environSeries);
		eventData = new XYSeriesCollection();
		environPlot = new XYPlot(environData, daxis, raxis0, renderer0);
		eventPlot = new XYPlot(eventData, daxis, raxis1, renderer1);
		// Weights 2 and 1 give the environment plot two thirds of the combined height and the
		// event plot one third; both share daxis, so one day value lines up across them.
		cplot.add(environPlot,2);
		cplot.add(eventPlot,1);
		JFreeChart chart = new JFreeChart("",JFreeChart.DEFAULT_TITLE_FONT,cplot,true);
		chart.setBackgroundPaint(Color.WHITE);
		chart.setBorderVisible(true);

		RenderingHints hints = new RenderingHints(
				RenderingHints.KEY_ANTIALIASING,
				RenderingHints.VALUE_ANTIALIAS_OFF);
		chart.setRenderingHints(hints);

		chart.getLegend().setAnchor(Legend.EAST);
		chartPanel = new ChartPanel(chart);
		chartPanel.setPreferredSize(new Dimension(550,200));
		chartPanel.setMinimumSize(new Dimension(500, 200));
		chartPanel.setPopupMenu(null);
		chartPanel.setBorder(BorderFactory.createLoweredBevelBorder());
		chartPanel.setDoubleBuffered(true);
		chartPanel.addChartMouseListener(
				new ChartMouseListener(){
					public void chartMouseClicked(ChartMouseEvent e){
						XYItemEntity entity = null;
						// Only clicks on a data point move the cursor; clicks on the background,
						// axes or legend return here without changing dayCnt.
						if( e.getEntity() instanceof XYItemEntity){
							entity = (XYItemEntity) e.getEntity();
						}
						else return;
						if(entity != null){
							// The datasets are compared by identity to tell which plot was
							// clicked. The point's x value is its day number, so a click on an
							// environment point at x=12 sets dayCnt to 12.
							if(entity.getDataset() == environData ){
								dayCnt = environSeries.getDataItem(entity.getItem()).getX().intValue();
								changeDate();
							}
							else if(entity.getDataset() == eventData){
								// Event points can belong to any of several series, so the series
								// index from the entity is needed to find the clicked item.
								dayCnt = eventData.getSeries(entity.getSeriesIndex()).getDataItem(entity.getItem()).getX().intValue();
								changeDate();
							}
						}
					}
					public void chartMouseMoved(ChartMouseEvent e){}

				}
		);
		c = new GridBagConstraints();
		c.gridy = 3;
		c.gridwidth = 3;
		c.gridheight = 1;
		c.insets = new Insets(5,5,5,5);
		c.fill = GridBagConstraints.BOTH;
		c.weightx = 1;
		this.add(chartPanel,c);
		
		//インフォメーションパネル
		JPanel infoPanel = new JPanel();
		infoPanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(),"Information"));
		infoPanel.setLayout(new GridBagLayout());
		infoPanel.setPreferredSize(new Dimension(130,h));
		infoPanel.setLayout(new BorderLayout());
		textArea = new JTextArea("");
		textArea.setEditable(false);
		textArea.setLineWrap(false);
		JScrollPane textScroll = new JScrollPane(textArea);
		infoPanel.add(textScroll,BorderLayout.CENTER);
		c = new GridBagConstraints();
		c.gridx = 1;
		c.gridy = 0;
		c.gridwidth = 1;
		c.gridheight = 2;
		c.insets = new Insets(5,5,5,5);
		this.add(infoPanel, c);

		//イメージリスト
		imageList = new JList();
		imageList.addListSelectionListener(
			new ListSelectionListener(){
				public void valueChanged(ListSelectionEvent e){
					Record record = null;
					// Playback is stopped first because imageUris is about to be rebuilt.
					thread.stopRunning();
					imageUris.clear();
					if (imageNames.size() > 0 && imageList.getSelectedIndex() >= 0){	
						// The list shows definition items, and their getIndex value is the key
						// that records use to refer to the selected image item.
						int index = ((RecordItem)imageNames.get(imageList.getSelectedIndex())).getIndex();
						// 画像データをベクタに保存する
						for (int i = 0; i <= bixpp.getLastRecord().getDays(); i++){
							for (int j = 0; j < bixpp.getRecordSize(); j++){
								if (bixpp.getRecord(j).getDays() == i){
									record = bixpp.getRecord(j);
									for (int k = 0; k < bixpp.getRecord(j).size(); k++){
										if (index == bixpp.getRecord(j).getItem(k).getIndex()){
											imageUris.add(new ImageData(record.getDays(), record.getItem(k).getUri()));
											break;
										}
										else if (k == bixpp.getRecord(j).size()-1 ){
											imageUris.add(null);
										}
									}
								break;
								}
								else if (j == bixpp.getRecordSize()-1){
									imageUris.add(null);
								}
							}
						}
					}

					//スライダーの設定
					slider.setMinimum(0);
					// The slider spans the same days as imageUris and keeps the current dayCnt, so
					// switching image items stays on the same day.
					slider.setMaximum(bixpp.getLastRecord().getDays());
					slider.setValue(dayCnt);
					changeDate();
				}
			}
		);
		scroll = new JScrollPane(imageList);
		scroll.setPreferredSize(new Dimension(150,h/2));
		c = new GridBagConstraints();
		c.insets = new Insets(5,5,5,5);
		c.gridx = 2;
		c.gridy = 0;
		c.fill = GridBagConstraints.BOTH;
		c.weightx = 1;
		this.add(scroll,c);

		//環境リスト
		environList = new JList();
		environList.addListSelectionListener(
			new ListSelectionListener(){
				public void valueChanged(ListSelectionEvent e){
					// The previous item's points are removed even when the selection becomes
					// empty, so an empty selection leaves an empty plot.
					environSeries.clear();
					if (environItems.size() > 0 && environList.getSelectedIndex() >= 0){
						DataItem item = (DataItem)environItems.get(environList.getSelectedIndex());
						raxis0.setLabel(item.getUnit());
						environSeries.setName(item.toString());
						// A record contributes one point (its day, its value) only if it holds the
						// selected item, so days without a measurement are skipped, not plotted as
						// zero.
						for (int i = 0; i < bixpp.getRecordSize(); i++){
							Record record = bixpp.getRecord(i);
							calendar.setTime(bixpp.getStartDate());
							for (int j = 0; j < bixpp.getRecord(i).size(); j++){
								if (bixpp.getRecord(i).getItem(j).getIndex() == item.getIndex()){
									calendar.add(calendar.DAY_OF_MONTH, record.getDays());
									environSeries.add(bixpp.getRecord(i).getDays(), bixpp.getRecord(i).getItem(j).getValue());
									break;
								}
							}
						}
						
						// changeDate is only reached when an item is selected; in parse this call
						// is the last refresh, after all three item lists are filled.
						changeDate();
					}
				}
			}
		);
		scroll = new JScrollPane(environList);
		scroll.setPreferredSize(new Dimension(150,h/2));
		c.gridy = 1;
		this.add(scroll, c);

		//スライダーの設定
		slider = new JSlider(JSlider.HORIZONTAL,0,0,0);
		slider.setPreferredSize(new Dimension(10,10));
		slider.setPaintTicks(true);
		slider.setSnapToTicks(true);
		slider.setMinorTickSpacing(1);
		slider.setMajorTickSpacing(10);
		slider.addKeyListener( new KeyListener(){
			public void keyPressed(KeyEvent event){}
			// The slider's own key binding moves it on key press, after the listeners, so its new
			// value is read when the key is released.
			public void keyReleased(KeyEvent event){
				dayCnt = slider.getValue();
				if (imageUris.size() != 0){
					changeDate();
				}
			}
			public void keyTyped(KeyEvent event){}
		});
		slider.addChangeListener( new ChangeListener(){
			public void stateChanged(ChangeEvent event){
				// Only user drags are handled here. changeDate itself calls slider.setValue, which
				// fires this listener while not adjusting, so the check stops that from calling
				// changeDate again.
				if (slider.getValueIsAdjusting() == true){
					dayCnt = slider.getValue();
					if (imageUris.size() != 0){
						changeDate();
					}
				}
			}
		});

		//スライダーの配置設定
		JToolBar tool0 = new JToolBar();
		tool0.setLayout(new GridBagLayout());
		GridBagConstraints c1 = new GridBagConstraints();
		c1.insets = new Insets(4,4,4,4);
		c1.fill = GridBagConstraints.BOTH;
		c1.weightx = 1.0;
		c1.weighty = 1.0;
		c1.insets = new Insets(2,2,2,2);
		c1.anchor = GridBagConstraints.WEST;
		tool0.add(slider,c1);
		tool0.setFloatable(false);
		tool0.setBorder(BorderFactory.createEtchedBorder());
		c.gridwidth = 2;
		c.gridy = 2;
		c.gridx = 0;
		c.insets = new Insets(0,10,0,10);
		c.fill = GridBagConstraints.BOTH;
		this.add(tool0, c);

		//先頭へ戻るボタン
		rewindButton = new JButton(new ImageIcon(BixCompositePanel_old.class.getResource("images/rewind.png")));
		rewindButton.addActionListener(
			new ActionListener(){
				public void actionPerformed(ActionEvent event){
					dayCnt = 0;
					thread.stopRunning();
					changeDate();
				}
			}
		);
		rewindButton.setToolTipText("停止");

		//前へボタン
		backButton = new JButton(new ImageIcon(BixCompositePanel_old.class.getResource("images/back.png")));
		backButton.addActionListener(
			new ActionListener(){
				public void actionPerformed(ActionEvent event){
					if (dayCnt > 0){
						dayCnt--;
						changeDate();
					}
				}
			}
		);
		backButton.setToolTipText("前の画像");

		//次へボタン
		nextButton = new JButton(new ImageIcon(BixCompositePanel_old.class.getResource("images/next.png")));
		nextButton.addActionListener(
			new ActionListener(){
				public void actionPerformed(ActionEvent event){
					// Stops at the last day in imageUris; unlike nextImage, it does not wrap back
					// to day 0.
					if (dayCnt < imageUris.size()-1){
						dayCnt++;
						changeDate();
					}
				}
			}
		);
		nextButton.setToolTipText("次の画像");
		
		//開始ボタン
		playButton = new JButton(new ImageIcon(BixCompositePanel_old.class.getResource("images/play.png")));
		playButton.addActionListener(
			new ActionListener(){
				public void actionPerformed(ActionEvent event){
					playImage();
				}
			}
		);
		playButton.setToolTipText("連続再生");

		//停止ボタン
		stopButton = new JButton(new ImageIcon(BixCompositePanel_old.class.getResource("images/stop.png")));
		stopButton.setLocation(380, 470);
		stopButton.addActionListener(
			new ActionListener(){
				public void actionPerformed(ActionEvent event){
					thread.stopRunning();
				}
			}
		);
		stopButton.setToolTipText("一時停止");

		//スピナー
		interval = 200;
		// The spinner runs from 10 to 1000 in steps of 10 and starts at 200; each change goes
		// straight to the running thread through setInterval.
		spinner = new JSpinner(new SpinnerNumberModel(interval, 10, 1000, 10));
		spinner.addChangeListener(
			new ChangeListener(){
				public void stateChanged(ChangeEvent event){
					interval = (Integer)spinner.getValue();
					thread.setInterval(interval);
				}
			}
		);

		//ツールバー
		JToolBar tool1 = new JToolBar();
		tool1.setBorder(BorderFactory.createEtchedBorder());
		tool1.setFloatable(false);
		tool1.setRollover(true);
		GridBagLayout gLayout = new GridBagLayout();
		tool1.setLayout(gLayout);
		GridBagConstraints c21 = new GridBagConstraints();
		c21.insets = new Insets(2,2,2,2);
		c21.anchor = GridBagConstraints.WEST;
		tool1.add(playButton,c21);
		tool1.add(stopButton,c21);
		tool1.add(rewindButton,c21);
		tool1.add(backButton,c21);
		tool1.add(nextButton,c21);
		tool1.add(spinner,c21);
		c = new GridBagConstraints();
		c.gridy = 2;
		c.gridx = 2;
		c.anchor = GridBagConstraints.WEST;
		c.insets = new Insets(0,10,0,10);
		this.add(tool1,c);
	}

	protected void changeDate(){
		// Nothing is shown until an image item has built imageUris, so dayCnt must be a valid
		// index into it whenever the list is not empty.
		if (imageUris.size() <= 0) return;
		// A null entry means no image for that day, and unreadable or malformed URIs are handled
		// the same way: the previous picture is cleared, not left on screen.
		if (imageUris.get(dayCnt) != null){
			ImageData id = (ImageData)imageUris.get(dayCnt);
			try{
				imagePanel.setImage(ImageIO.read(id.getUri().toURL()));
			} catch (MalformedURLException e){
				imagePanel.clearImage();
			} catch (IOException e){
				imagePanel.clearImage();
			}
		}
		else imagePanel.clearImage();
		slider.setValue(dayCnt);
		chartPanel.setEnabled(false);
		// The date is the document's start date plus dayCnt days, so with a start on the 30th, day
		// 3 shows the 2nd of the next month; MONTH is zero-based, hence the +1.
		calendar.setTime(bixpp.getStartDate());
		calendar.add(calendar.DAY_OF_MONTH, dayCnt);
		StringBuffer sb = new StringBuffer();
		sb.append("生産経過日数\n    " + dayCnt + "日" + "\n\n"
				+ "日付\n    " + calendar.get(calendar.YEAR)
				+ "年" + (calendar.get(calendar.MONTH)+1)
				+ "月" + calendar.get(calendar.DAY_OF_MONTH)
				+ "日\n\n" + "環境計測・成育情報");
		// For each environment item, only the first record whose day equals dayCnt is searched.
		// Items missing from that record, or days with no record, add no line.
		for (int i = 0; i < environItems.size(); i++){
			for (int j = 0; j < bixpp.getRecordSize(); j++){
				Record record = bixpp.getRecord(j);
				if (record.getDays() == dayCnt){
					for (int k = 0; k < record.size(); k++){
						if (record.getItem(k).getIndex() == ((DataItem)environItems.get(i)).getIndex()){
							sb.append("\n    " + ((DataItem)environItems.get(i)).getName() + " : ");
							sb.append(record.getItem(k).getValue());
							sb.append(" " + ((DataItem)environItems.get(i)).getUnit());
							break;
						}
					}
					break;
				}
			}
		}
		sb.append("\n\n").append("栽培管理・作業情報");
		// Works the same way as the environment loop, but only the event name is listed because
		// events carry no value.
		for (int i = 0; i < eventItems.size(); i++){
			for (int j = 0; j < bixpp.getRecordSize(); j++){
				Record record = bixpp.getRecord(j);
				if (record.getDays() == dayCnt){
					for (int k = 0; k < record.size(); k++){
						if (record.getItem(k).getIndex() == ((EventItem)eventItems.get(i)).getIndex()){
							sb.append("\n    " + ((EventItem)eventItems.get(i)).getName());
							break;
						}
					}
					break;
				}
			}
		}
		textArea.setText(sb.toString());
		imagePanel.repaint();

		// クリアする場合
		environPlot.clearDomainMarkers();
		eventPlot.clearDomainMarkers();

		// カーソル
		marker = new ValueMarker(dayCnt);
		marker.setLabelAnchor(RectangleAnchor.RIGHT);
		marker.setLabelTextAnchor(TextAnchor.TOP_LEFT);
		marker.setPaint(Color.RED);
		environPlot.addDomainMarker(marker);
		eventPlot.addDomainMarker(marker);
	}

	//Recordからグラフ生成
	public void parse(){
		// Definition items are sorted into images, environment data and events by their kind
		// string. A new document starts at day 0.
		dayCnt = 0;
		// Clearing before refilling matters because parse can run again for a new document;
		// without it, the old items would stay in the lists.
		imageNames.clear();
		for (int i = 0; i < bixpp.getRecordingDefinitionSize(); i++){
			if( bixpp.getRecordItem(i).getKind().equals("ImageItem")){
				imageNames.add(bixpp.getRecordItem(i));
			}
		}
		imageList.setListData(imageNames);
		// This selection runs the image list listener, which calls changeDate while environItems
		// and eventItems still hold the previous contents; the environment list selection at the
		// end refreshes the display again.
		imageList.setSelectedIndex(0);
		
		environItems.clear();
		for (int i = 0; i < bixpp.getRecordingDefinitionSize(); i++){
			if( bixpp.getRecordItem(i).getKind().equals("DataItem")){
				environItems.add(bixpp.getRecordItem(i));
			}
		}
		
		eventItems.clear();
		for (int i = 0; i < bixpp.getRecordingDefinitionSize(); i++){
			if( bixpp.getRecordItem(i).getKind().equals("EventItem")){
				eventItems.add(bixpp.getRecordItem(i));
			}
		}

		eventData.removeAllSeries();
		// Each event item becomes one series at the fixed height i+1, so the third event item sits
		// on row 3 with one point on each day whose record contains it.
		for (int i = 0; i < eventItems.size(); i++){
			int index = ((EventItem)eventItems.get(i)).getIndex();
			XYSeries series = new XYSeries(((EventItem)eventItems.get(i)).getName());
			for (int j = 0; j < bixpp.getRecordSize(); j++){
				Record record = bixpp.getRecord(j);
				for (int k = 0; k < record.size(); k++){
					if (record.getItem(k).getIndex() == index){
						series.add(record.getDays(), (double)i+1);
						break;
					}
				}
			}
			eventData.addSeries(series);
		}
		// The extra day of range leaves room to the right of the last record's points.
		daxis.setRange(0,bixpp.getLastRecord().getDays()+1);
		environList.setListData(environItems);
		environList.setSelectedIndex(0);
	}

	public void nextImage() {
		// Called once per playback step. At the last day it stops the thread and rewinds to day 0,
		// so playback ends on the first image and does not loop.
		if (dayCnt < imageUris.size()-1){
			dayCnt++;
			changeDate();
		}
		else {
			thread.stopRunning();
			dayCnt = 0;	//最大値に達したのでベースに戻る
			changeDate();
		}	
	}

	private void playImage(){
			// The old thread is stopped and a new PlayThread is made for each play with the
			// current interval, so pressing play twice never leaves two threads advancing dayCnt.
			thread.stopRunning();
			thread = new PlayThread(this,interval);
			thread.start();
	}

	/**
	 * 旧版の合成ビューアの起動：Bixpp、それを持つパネル、フレームを作り、パネルをフレームに入れる。
	 */
	public static void main(String[] args) {
		Bixpp bixpp = new Bixpp();
		BixCompositePanel_old panel = new BixCompositePanel_old();
		// The panel needs bixpp before any parse runs, because parse and every listener read
		// records through it.
		panel.setBixpp(bixpp);
		BixFrame frame = new BixFrame("BixComposite", bixpp, panel);
		frame.getContentPane().add(panel);
		frame.setSize(800, 600);
		frame.setVisible(true);
	}
}
