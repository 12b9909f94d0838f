/*
 * Draws a two-part chart that shares one day axis: an upper line plot of one selected data item
 * over record days, and a lower plot of event dots with one row per selected event item. Opening a
 * document stores it, fixes the day axis to run from 0 to the last record's days, and clears the
 * event series. Data and event selections rebuild their series from the document's records, and a
 * record-index change moves a red vertical marker on both plots. Clicking a plotted point maps its
 * day value back to a record index and passes that index to registered BixChartMouseListeners.
 * bixppOpened must run before the selection and index handlers, because they all read the stored
 * document.
 */
package jp.ac.dalsarex.fb.w3.bixcomposite.swing;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.RenderingHints;
import java.awt.SystemColor;
import java.awt.geom.Ellipse2D;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JPanel;

import jp.ac.dalsarex.fb.w3.bixcomposite.swing.event.BixChartMouseEvent;
import jp.ac.dalsarex.fb.w3.bixcomposite.swing.event.BixChartMouseListener;
import jp.ac.dalsarex.fb.w3.bixpp.schema.ver20.BIXpp;
import jp.ac.dalsarex.fb.w3.bixpp.schema.ver20.EventItem;
import jp.ac.dalsarex.fb.w3.bixpp.schema.ver20.Item;
import jp.ac.dalsarex.fb.w3.bixpp.schema.ver20.Record;
import jp.ac.dalsarex.fb.w3.bixpp.schema.ver20.RecordSet;
import jp.ac.dalsarex.fb.w3.common.swing.event.BixppOpenEvent;
import jp.ac.dalsarex.fb.w3.common.swing.event.BixppOpenListener;
import jp.ac.dalsarex.fb.w3.common.swing.event.ChangeDateEvent;
import jp.ac.dalsarex.fb.w3.common.swing.event.ChangeDateListener;
import jp.ac.dalsarex.fb.w3.common.swing.event.SelectDataItemEvent;
import jp.ac.dalsarex.fb.w3.common.swing.event.SelectDataItemListener;
import jp.ac.dalsarex.fb.w3.common.swing.event.SelectEventItemEvent;
import jp.ac.dalsarex.fb.w3.common.swing.event.SelectEventItemListener;

import org.jfree.chart.ChartMouseEvent;
import org.jfree.chart.ChartMouseListener;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.entity.XYItemEntity;
import org.jfree.chart.plot.CombinedDomainXYPlot;
import org.jfree.chart.plot.ValueMarker;
import org.jfree.chart.plot.XYPlot;
import org.jfree.chart.renderer.StandardXYItemRenderer;
import org.jfree.data.XYSeries;
import org.jfree.data.XYSeriesCollection;
import org.jfree.ui.RectangleAnchor;
import org.jfree.ui.TextAnchor;

/**
 * コンポジット用のグラフ描画のためのパネルクラス。このコンポーネントは
 * グラフを表示する機能と、グラフ中のイベント情報を表示する機能を持つ
 *
 */
public class BixCompositeChartPanel extends JPanel implements BixppOpenListener, SelectDataItemListener,
		SelectEventItemListener, ChangeDateListener {
	/**
	 * BixChartMouseListeners notified by fireBixChartShapeClicked.
	 */
	private Vector listeners = new Vector();
	private XYPlot eventPlot, dataPlot;
	private StandardXYItemRenderer dataRenderer, eventRenderer;
	private BIXpp bixpp;
	private ValueMarker marker;
	private ChartPanel chartPanel;
	private XYSeriesCollection eventSeriesCollection, dataSeriesCollection;
	private XYSeries dataSeries;
	private CombinedDomainXYPlot cplot;
	/**
	 * raxis0 is the visible value axis of the data plot, raxis1 the hidden axis of the event rows,
	 * and daxis the day axis the two plots share.
	 */
	private NumberAxis raxis1, raxis0, daxis;
	//点の描画に使う円と、それより少し大きい円
	private Ellipse2D defaultCircle = new Ellipse2D.Double(-4d, -4d, 8d, 8d);
	private Ellipse2D mouseEnteredCircle = new Ellipse2D.Double(-6d, -6d, 12d, 12d);
	
	
	public BixCompositeChartPanel() {
		super();
		initialize();
	}
	/**
	 * 	初期化処理をまとめてこのメソッドに記述
	 *
	 */
	private void initialize(){
		//チャートの作成に必要なインスタンスを生成/////////////////
		daxis = new NumberAxis("経過日数");
		// Integer tick units keep day labels whole. Auto-range is off because bixppOpened sets the
		// range explicitly through setRange.
		daxis.setStandardTickUnits(NumberAxis.createIntegerTickUnits());
		daxis.setAutoRange(false);
		daxis.setAutoTickUnitSelection(true);
		daxis.setTickMarksVisible(false);


		raxis0 = new NumberAxis("");
		raxis0.setVisible(true);
		raxis0.setAutoRange(true);
		// Without forcing zero into the range, the data axis fits tightly around the plotted
		// values.
		raxis0.setAutoRangeIncludesZero(false);
		raxis0.setTickLabelsVisible(true);
		raxis0.setAutoTickUnitSelection(true);

		raxis1 = new NumberAxis();
		raxis1.setVisible(false);
		raxis1.setAutoRange(true);
		// Margins of 20% above and below keep the event rows, which run from 1 up to the number of
		// selected items, away from the plot edges.
		raxis1.setUpperMargin(0.2d);
		raxis1.setLowerMargin(0.2d);

		dataRenderer = new StandardXYItemRenderer();
		dataRenderer.setPlotShapes(true);	//ShapeをPlotするかどうか。これをtrueにするとLineして変化点にShape表示
		dataRenderer.setShapesFilled(true);	//Shapeを塗りつぶすかどうか。falseにすると中身は白丸や白四角になる
		dataRenderer.setPlotLines(true);	//線を引く場合はtrue
		dataRenderer.setSeriesPaint(0, Color.BLUE);
		dataRenderer.setShape(defaultCircle);

		eventRenderer = new StandardXYItemRenderer();
		eventRenderer.setPlotShapes(true);
		eventRenderer.setShapesFilled(true);
		// Events are drawn as separate dots with no connecting lines.
		eventRenderer.setPlotLines(false);
		// Colours for series 0 to 10 give up to eleven event items distinct colours; further
		// series get no colour from this list.
		eventRenderer.setSeriesPaint(0, Color.BLACK);
		eventRenderer.setSeriesPaint(1, Color.BLUE);
		eventRenderer.setSeriesPaint(2, Color.CYAN);
		eventRenderer.setSeriesPaint(3, Color.LIGHT_GRAY);
		eventRenderer.setSeriesPaint(4, Color.GREEN);
		eventRenderer.setSeriesPaint(5, Color.MAGENTA);
		eventRenderer.setSeriesPaint(6, Color.ORANGE);
		eventRenderer.setSeriesPaint(7, Color.PINK);
		eventRenderer.setSeriesPaint(8, Color.RED);
		eventRenderer.setSeriesPaint(9, Color.GRAY);
		eventRenderer.setSeriesPaint(10, Color.DARK_GRAY);
		//Shapeを円に設定
		eventRenderer.setShape(defaultCircle);
		eventRenderer.setStroke(null); 

		//[START]Combined X-Y chart //////////////////////
		cplot = new CombinedDomainXYPlot(daxis);
		dataSeriesCollection = new XYSeriesCollection();
		eventSeriesCollection = new XYSeriesCollection();
		
		dataPlot = new XYPlot(dataSeriesCollection, null, raxis0, dataRenderer);
		dataPlot.setBackgroundPaint(SystemColor.control);
		eventPlot = new XYPlot(eventSeriesCollection, null, raxis1, eventRenderer);
		eventPlot.setBackgroundPaint(SystemColor.control);
		eventPlot.setRangeGridlinesVisible(false);
		
		// Weights 2 and 1 give the data plot two thirds of the combined height and the event plot
		// one third.
		cplot.add(dataPlot,2);
		cplot.add(eventPlot,1);
		JFreeChart chart = new JFreeChart("", JFreeChart.DEFAULT_TITLE_FONT, cplot, true);
		chart.setBackgroundPaint(SystemColor.control);
		RenderingHints hints = new RenderingHints(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
		chart.setRenderingHints(hints);
		chart.setLegend(null);
		//////////////[END]Combined X-Y chart ///////////////////

		///////////////chartPanelの作成

		chartPanel = new ChartPanel(chart);
		// Removing index 0 twice drops the first two entries of the chart's default popup menu.
		chartPanel.getPopupMenu().remove(0);
		chartPanel.getPopupMenu().remove(0);
		chartPanel.setMaximumDrawHeight(100000);
		chartPanel.setMaximumDrawWidth(100000);
		chartPanel.setMinimumDrawHeight(0);
		chartPanel.setMinimumDrawWidth(0);
		chartPanel.setRefreshBuffer(true);
		chartPanel.setMouseZoomable(true, false);
		chartPanel.setDoubleBuffered(true);
		//Listenerを登録
		chartPanel.addChartMouseListener(new ChartMouseListener(){
			public void chartMouseClicked(ChartMouseEvent e){
				XYItemEntity entity = null;
				double days=0;
				// Clicks that do not land on a plotted point are ignored.
				if(e.getEntity() instanceof XYItemEntity){
					entity = (XYItemEntity)e.getEntity();
					// The dataset is compared by identity to decide which plot was clicked; the
					// data plot holds one series, so only the item index is needed there.
					if(entity.getDataset() == dataSeriesCollection){
						days = dataSeries.getDataItem(entity.getItem()).getX().doubleValue();
					}else if(entity.getDataset() == eventSeriesCollection){
						days = eventSeriesCollection.getSeries(entity.getSeriesIndex()).getDataItem(entity.getItem()).getX().doubleValue();
					}else{
						return;
					}

					RecordSet recordSet = bixpp.getRecordSet();
					int i, recordIndex=0;
					// Linear search for the first record whose days exactly equal the clicked x.
					// Example: with records at days 0, 7 and 14, a click on x=7 matches at i=1 and
					// fires index 1, while x=10 reaches i=2 with no match and returns without
					// firing.
					for(i=0;i<recordSet.getRecordCount();i++){
						if(recordSet.getRecord(i).getDays() == days){
							recordIndex = i;
							break;
						}
						if(i == recordSet.getRecordCount()-1)
							return;
					}
					// Only the record index leaves this handler; listeners such as
					// BixCompositeDateChanger then move the current record.
					fireBixChartShapeClicked(recordIndex);
				}
			}

			public void chartMouseMoved(ChartMouseEvent e){
			}
		});

		setLayout(new BorderLayout());
		add(chartPanel);
		chartPanel.addMouseListener(new java.awt.event.MouseAdapter(){
			public void mouseExited(java.awt.event.MouseEvent event){
			}
			public void mouseEntered(java.awt.event.MouseEvent event){
			}
		});
		////////////////
	}
	
	public XYSeriesCollection getDataSeriesCollection(){
		return dataSeriesCollection;
	}
	
	public XYSeriesCollection getEventSeriesCollection(){
		return eventSeriesCollection;
	}
	
	/**
	 * 横軸の表示範囲を設定する
	 * @param lower double型
	 * @param upper double型
	 * 
	 */
	public void setRange(double lower, double upper)
	{
		// Because auto-range is off on daxis, this range stays in force until it is set again.
		daxis.setRange(lower, upper);
	}
	
	/**
	 * InsertionPoint　ChartMouseListnerをAddする。チャート上のイベントにかんするリスナー
	 * を登録できる
	 * @param listener ChartMouseListener型
	 * 
	 */
	public void addChartMouseListener(ChartMouseListener listener){
		// Listeners added here go directly to the JFreeChart panel and sit beside the internal
		// click handler registered in initialize.
		chartPanel.addChartMouseListener(listener);
	}
	
	/* (非 Javadoc)
	 * @see jp.ac.dalsarex.fb.w3.common.swing.event.BixppOpenListener#bixppOpened
	 */
	public void bixppOpened(BixppOpenEvent e){
		bixpp = e.getBixpp();
		//横軸の範囲を最終レコードの経過日数までに設定する
		setRange(0d, bixpp.getRecordSet().getRecord(bixpp.getRecordSet().getRecordCount()-1).getDays());
		// Event series from the previous document are cleared here, while the data series stays
		// until the next data selection replaces it.
		eventSeriesCollection.removeAllSeries();
	}
	
	/* (非 Javadoc)
	 * @see jp.ac.dalsarex.fb.w3.common.swing.event.SelectDataItemListener#dataItemSelected
	 */
	public void dataItemSelected(SelectDataItemEvent e){
		// Only the first selected data item is used: its unit becomes the axis label and its name
		// the series key.
		raxis0.setLabel(e.getDataItems()[0].getUnit());
		dataSeriesCollection.removeAllSeries();
		dataSeries = new XYSeries(e.getDataItems()[0].getName());
		Record[] records = bixpp.getRecordSet().getRecord();
		double index = e.getDataItems()[0].getIndex();
		Item[] items;
		// Each record adds at most one point because of the break on the first match. Records
		// without the item are skipped, so the line joins only the days where the item appears.
		for(int i=0;i<records.length;i++){
			items = records[i].getItem();
			for(int j=0;j<items.length;j++){
				if(items[j].getIndex() == index){
					dataSeries.add(records[i].getDays(), items[j].getValue());
					break;
				}
			}
		}
		dataSeriesCollection.addSeries(dataSeries);
	}
	
	/* (非 Javadoc)
	 * @see jp.ac.dalsarex.fb.w3.common.swing.event.SelectEventItemListener#eventItemSelected
	 */
	public void eventItemSelected(SelectEventItemEvent e){
		eventSeriesCollection.removeAllSeries();
		EventItem[] eventItems = e.getEventItems();
		for(int i=0; i<eventItems.length;i++){
			double index = eventItems[i].getIndex();
			XYSeries eventSeries = new XYSeries(eventItems[i].getName());
			// A dot is added only on days whose record contains this event item.
			for(int j=0;j<bixpp.getRecordSet().getRecordCount();j++){
				Record record = bixpp.getRecordSet().getRecord(j);
				for(int k=0;k<record.getItemCount();k++){
					if(record.getItem(k).getIndex() == index){
						// The y value counts down: with 3 event items, the first is drawn at y=3,
						// the second at 2 and the third at 1, so the first selected item is the
						// top row.
						eventSeries.add(record.getDays(), eventItems.length-i);
						break;
					}
				}
			}
			eventSeriesCollection.addSeries(eventSeries);						
		}		
	}
	
	
	/* (非 Javadoc)
	 * eventPlotのrendererを返す。
	 */
	public StandardXYItemRenderer getEventRenderer(){
		return eventRenderer;
	}

	
	
	/**
	 * どこかのレコードが選択された時に、それを表すマーカーを再設定する
	 * @param e ChangeDateEvent
	 */
	public void recordIndexChanged(ChangeDateEvent e){
		// Clearing first leaves at most one marker per plot.
		dataPlot.clearDomainMarkers();
		eventPlot.clearDomainMarkers();
		// The event's record index selects a record, and the marker sits at that record's days.
		// The same marker is added to both plots so the line spans the whole chart.
		marker = new ValueMarker(bixpp.getRecordSet().getRecord(e.getRecordIndex()).getDays());
		marker.setLabelAnchor(RectangleAnchor.RIGHT);
		marker.setLabelTextAnchor(TextAnchor.TOP_LEFT);
		marker.setPaint(Color.RED);
		dataPlot.addDomainMarker(marker);
		eventPlot.addDomainMarker(marker);
	}

	
	/**
	 * @param listener 追加するリスナ
	 */
	public void addBixChartMouseListener(BixChartMouseListener listener){
		listeners.addElement(listener);
	}

	/**
	 * @param listener 削除するリスナ
	 */
	public void removeBixChartMouseListener(BixChartMouseListener listener){
		listeners.removeElement(listener);
	}

	/**
	 * BixChartMouseListenerのイベントを流す
	 * 
	 * @param recordIndex
	 */
	public void fireBixChartShapeClicked(int recordIndex){
		BixChartMouseEvent e = new BixChartMouseEvent(this, recordIndex);
		// Iterating over a clone lets a listener add or remove listeners during notification
		// without disturbing this loop.
		Enumeration enumeration = ((Vector)listeners.clone()).elements();
		while(enumeration.hasMoreElements()){
			((BixChartMouseListener)enumeration.nextElement()).chartShapeClicked(e);
		}
	}

}
