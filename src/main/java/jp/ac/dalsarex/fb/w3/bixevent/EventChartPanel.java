/*
 * Draws one row of dots for each event item of an opened BIXpp recording on a JFreeChart time
 * axis, and passes clicks on a dot to registered listeners. bixppOpened builds a TimeSeries and a
 * matching list of day offsets for every event item, storing them in eventSeriesList and
 * daysListList at that event item's position. eventItemSelected then chooses which of those series
 * are shown and at what height. The click handler maps a clicked dot back through the same
 * positions, so bixppOpened has to run first for the other two to have any data.
 */
package jp.ac.dalsarex.fb.w3.bixevent;

import java.awt.BorderLayout;
import java.awt.RenderingHints;
import java.awt.geom.Ellipse2D;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;

import javax.swing.JPanel;

import jp.ac.dalsarex.fb.w3.bixevent.event.EventChartMouseEvent;
import jp.ac.dalsarex.fb.w3.bixevent.event.EventChartMouseListener;
import jp.ac.dalsarex.fb.w3.bixpp.schema.ver20.BIXpp;
import jp.ac.dalsarex.fb.w3.bixpp.schema.ver20.EventItem;
import jp.ac.dalsarex.fb.w3.bixpp.schema.ver20.Record;
import jp.ac.dalsarex.fb.w3.common.swing.event.BixppOpenEvent;
import jp.ac.dalsarex.fb.w3.common.swing.event.BixppOpenListener;
import jp.ac.dalsarex.fb.w3.common.swing.event.SelectEventItemEvent;
import jp.ac.dalsarex.fb.w3.common.swing.event.SelectEventItemListener;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartMouseEvent;
import org.jfree.chart.ChartMouseListener;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.DateAxis;
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.entity.XYItemEntity;
import org.jfree.chart.plot.XYPlot;
import org.jfree.chart.renderer.StandardXYItemRenderer;
import org.jfree.data.time.Day;
import org.jfree.data.time.TimeSeries;
import org.jfree.data.time.TimeSeriesCollection;

public class EventChartPanel
    extends JPanel implements BixppOpenListener, SelectEventItemListener
{
	/**
	 * Holds only the series currently shown, while eventSeriesList holds every event item's
	 * series.
	 */
	private TimeSeriesCollection eventSeriesCollection;
	private JFreeChart chart;
	private BIXpp bixpp;
	private XYPlot eventPlot;
	private StandardXYItemRenderer eventRenderer;
	/**
	 * Shared by getDateFromDays and reused on each call.
	 */
	private GregorianCalendar calendar;
	private ArrayList recordList;
	/**
	 * One TimeSeries per event item, in the recording definition's event item order.
	 */
	private ArrayList eventSeriesList;
	/**
	 * Parallel to eventSeriesList: for each event item, the day offsets of its dots, in the order
	 * they were added.
	 */
	private ArrayList daysListList;
	/**
	 * Notified in registration order when a dot is clicked.
	 */
	private List eventChartMouseListeners;

	public EventChartPanel()
	{
		super();

		setLayout(new BorderLayout());

		add(createChartPanel(), BorderLayout.CENTER);

		calendar = new GregorianCalendar();
		recordList = new ArrayList();
		eventSeriesList = new ArrayList();
		daysListList = new ArrayList();
		eventChartMouseListeners = new ArrayList();
	}

	/**
	 * Builds the chart over the empty eventSeriesCollection with no legend and no popup menu, sets
	 * up a dots-only renderer, and leaves the date range to setRange.
	 */
	private ChartPanel createChartPanel()
	{
		// データセットを生成する

		eventSeriesCollection = new TimeSeriesCollection();

		// グラフを生成する
		chart = ChartFactory.createTimeSeriesChart(
		    "",
			"日付",
			"",
			eventSeriesCollection,
			false,
			true,
			false);

		// アンチエイリアスをオフにする
		RenderingHints hints = new RenderingHints(RenderingHints.KEY_ANTIALIASING,
										          RenderingHints.VALUE_ANTIALIAS_OFF);
		chart.setRenderingHints(hints);

		// グラフをパネルに載せる
		ChartPanel chartPanel = new ChartPanel(chart);
		chartPanel.setPopupMenu(null);

		// グラフの設定を行う
		eventPlot = chart.getXYPlot();
		eventPlot.setRangeGridlinesVisible(false);

		eventRenderer =
			(StandardXYItemRenderer) eventPlot.getRenderer();
		eventRenderer.setPlotShapes(true); // シェイプを表示する
		eventRenderer.setShapesFilled(true); // シェイプを塗りつぶす
		eventRenderer.setPlotLines(true); // 線を表示する
		eventRenderer.setPlotLines(false); // 線を表示しない
		// A 12-unit circle centred on the data point, since its frame starts at -6,-6.
		Ellipse2D eventShape = new Ellipse2D.Double(-6.0, -6.0, 12.0, 12.0);
		eventRenderer.setShape(eventShape); // デフォルトのイベント項目シェイプを設定する
		eventRenderer.setToolTipGenerator(null); // ツールチップを消す

		DateAxis dateAxis = (DateAxis) eventPlot.getDomainAxis();
		dateAxis.setDateFormatOverride(new SimpleDateFormat("yy.MM.dd"));
		// With auto range off, the visible dates come only from setRange.
		dateAxis.setAutoRange(false);
		dateAxis.setTickMarksVisible(false);

		// The value axis is hidden because y values only pick each event item's row, and the 20%
		// margins keep the top and bottom rows off the plot edges.
		NumberAxis valueAxis = (NumberAxis) eventPlot.getRangeAxis();
		valueAxis.setVisible(false);
		valueAxis.setAutoRangeIncludesZero(false);
		valueAxis.setLowerMargin(0.2);
		valueAxis.setUpperMargin(0.2);

		// A large maximum and a zero minimum draw size make the chart render at the panel's real
		// size rather than scaling a fixed-size image.
		chartPanel.setMaximumDrawHeight(100000);
	    chartPanel.setMaximumDrawWidth(100000);
	    chartPanel.setMinimumDrawHeight(0);
	    chartPanel.setMinimumDrawWidth(0);

		chartPanel.addChartMouseListener(new ChartMouseListener()
		{
			public void chartMouseClicked(ChartMouseEvent event)
			{
				// With no listeners, clicks are ignored.
				if (eventChartMouseListeners.isEmpty() == true)
					return;

				if (event.getEntity() instanceof XYItemEntity) {
					XYItemEntity xyItemEntity = (XYItemEntity) event.getEntity();

					// Finds the clicked series' event item by matching against eventSeriesList,
					// because positions in eventSeriesCollection change with each selection.
					for (int i = 0; i < eventSeriesList.size(); i++) {
						if (eventSeriesList.get(i)
								.equals(eventSeriesCollection.getSeries(xyItemEntity.getSeriesIndex()))) {
							// The clicked item index is used directly as a position in that item's
							// days list, so the series and the list must stay in the same order.
							double days = ((Double) ((ArrayList) daysListList.get(i)).get(xyItemEntity.getItem())).doubleValue();
							EventItem eventItem = bixpp.getRecordingDefinition().getEventItem(i);

							for (Iterator it = eventChartMouseListeners.iterator(); it.hasNext();) {
								EventChartMouseListener listener = (EventChartMouseListener) it.next();
								listener.eventChartShapeClicked(new EventChartMouseEvent(eventItem, days));
							}
                            // Stops after the first matching series, so each click sends one event
                            // per listener.
                            return;
						}
					}
				}
			}

			public void chartMouseMoved(ChartMouseEvent event) { }

			});

		return chartPanel;
	}

	public void bixppOpened(BixppOpenEvent e)
	{
		bixpp = e.getBixpp();

		// The last record sets the axis end; with no records the axis ends at the start date.
		int recordCount = bixpp.getRecordSet().getRecordCount();
		setRange(bixpp.getStart().toDate(), getDateFromDays(recordCount == 0 ? 0 : bixpp.getRecordSet().getRecord(recordCount - 1).getDays()));

		// Clearing all three collections together keeps daysListList and eventSeriesList aligned
		// with event item positions, and nothing is shown until eventItemSelected adds series.
		daysListList.clear();
		eventSeriesCollection.removeAllSeries();
		eventSeriesList.clear();

		for (int i = 0; i < bixpp.getRecordingDefinition().getEventItemCount(); i++) {
			double index = bixpp.getRecordingDefinition().getEventItem(i).getIndex();
			TimeSeries timeSeries = new TimeSeries(bixpp.getRecordingDefinition().getEventItem(i).getName());
			ArrayList daysList = new ArrayList();

			for (int j = 0; j < bixpp.getRecordSet().getRecordCount(); j++) {
				Record record = bixpp.getRecordSet().getRecord(j);
				for (int k = 0; k < record.getItemCount(); k++) {
					// Indexes are compared as doubles; the break adds at most one dot per record
					// for each item, and a day that already has a dot gets no second one.
					if (record.getItem(k).getIndex() == index) {
						Day day = new Day(getDateFromDays(record.getDays()));
						if (timeSeries.getIndex(day) < 0) {
							// eventItemSelected overwrites this value with the item's row height
							// before the series is shown.
							timeSeries.add(day, 0.0);
							daysList.add(new Double(record.getDays()));
						}
						break;
					}
				}
			}

			eventSeriesList.add(timeSeries);
			daysListList.add(daysList);
		}
	}

	/**
	 * Adds only the whole part of the day offset to the recording start, so 3.7 gives start plus 3
	 * days, and bixpp must already be set.
	 */
	private Date getDateFromDays(double days)
	{
		calendar.setTime(bixpp.getStart().toDate());
		calendar.add(GregorianCalendar.DATE, (int) days);
		return calendar.getTime();
	}

	/**
	 * Shows only the selected event items, each on its own row. With three selected, the first
	 * gets y value 3, the second 2 and the third 1, so selection order runs from top to bottom. An
	 * item whose index matches no event item is skipped.
	 */
	public void eventItemSelected(SelectEventItemEvent e)
	{
		eventSeriesCollection.removeAllSeries();

		EventItem[] eventItems = e.getEventItems();
		for (int i = 0; i < eventItems.length; i++) {
			for (int j = 0; j < eventSeriesList.size(); j++) {
				if (eventItems[i].getIndex() == bixpp.getRecordingDefinition().getEventItem(j).getIndex()) {
					TimeSeries timeSeries = (TimeSeries) eventSeriesList.get(j);
					for (int k = 0; k < timeSeries.getItemCount(); k++) {
						// This changes values in the stored series, so the heights last until the
						// next selection.
						timeSeries.getDataItem(k).setValue(new Double(eventItems.length - i));
					}
					eventSeriesCollection.addSeries(timeSeries);
					break;
				}
			}
		}
	}

	/**
	 * Lets callers change how the dots look.
	 */
	public StandardXYItemRenderer getEventRenderer()
	{
		return eventRenderer;
	}

	/**
	 * Pads the axis by one day on each side so that dots on the first and last day are not drawn
	 * on the edge. For example, start to start+10 days becomes start-1 to start+11. It uses a
	 * local calendar, so the shared field is not touched.
	 */
	public void setRange(Date lowerDate, Date upperDate)
	{
		GregorianCalendar calendar = new GregorianCalendar();

		calendar.setTime(lowerDate);
		calendar.add(GregorianCalendar.DATE, -1);
		lowerDate = calendar.getTime();

		calendar.setTime(upperDate);
		calendar.add(GregorianCalendar.DATE, 1);
		upperDate = calendar.getTime();

		((DateAxis) eventPlot.getDomainAxis()).setRange(lowerDate, upperDate);
    }

	public void addEventChartMouseListener(EventChartMouseListener listener)
	{
		eventChartMouseListeners.add(listener);
	}

	/**
	 * Removes one registered occurrence of the listener and does nothing if it is absent.
	 */
	public void removeEventChartMouseListener(EventChartMouseListener listener)
	{
		eventChartMouseListeners.remove(listener);
	}

}
