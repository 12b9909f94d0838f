/*
 * A JFreeChart panel that keeps two line charts of the same data, one against elapsed production
 * days and one against calendar days counted from a start date, and shows one of them at a time.
 * addData writes every point into both series, so switching charts with changeDomainAxisStyle
 * needs no reload. init sets the title and unit and empties both series before a new item is fed
 * in. The constructor gives the superclass an empty XYPlot chart, then builds both charts and
 * installs the days chart.
 */
package jp.ac.dalsarex.fb.w3.bixenvironment;

import java.awt.Color;
import java.awt.Insets;
import java.awt.RenderingHints;
import java.awt.SystemColor;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.DateAxis;
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.axis.ValueAxis;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.chart.plot.XYPlot;
import org.jfree.chart.renderer.StandardXYItemRenderer;
import org.jfree.data.XYSeries;
import org.jfree.data.XYSeriesCollection;
import org.jfree.data.time.Day;
import org.jfree.data.time.TimeSeries;
import org.jfree.data.time.TimeSeriesCollection;

/**
 * 環境計測・生育計測データのチャートパネル
 */
public class EnvironmentChartPanel extends ChartPanel {
    private DateAxis dateDomainAxis;

    private ValueAxis daysDomainAxis;

    /**
     * Style value that shows the chart with elapsed days on the horizontal axis.
     */
    public final static int DAYS = 0;

    /**
     * Style value that shows the chart with calendar dates on the horizontal axis.
     */
    public final static int DATE = 1;

    private int style = DAYS;

    private XYSeriesCollection daysData;

    private TimeSeriesCollection dateData;

    private JFreeChart daysChart;

    private JFreeChart dateChart;

    private XYSeries daysSeries;

    private TimeSeries dateSeries;

    /**
     * Base date for the date chart. addData adds each day count to it, and a change affects only
     * points added afterwards.
     */
    private Date startDate;

    /**
     * Reused by every addData call for the day arithmetic instead of creating a calendar per
     * point.
     */
    private GregorianCalendar calendar;

    /**
     * コンストラクタ
     */
    public EnvironmentChartPanel() {
        // ChartPanel needs a chart at construction, so an empty plot is passed until setChart
        // installs the days chart below.
        super(new JFreeChart(new XYPlot()));

        startDate = new Date();
        calendar = new GregorianCalendar();

        initialize();

        daysSeries = new XYSeries("");
        dateSeries = new TimeSeries("");

        daysData = new XYSeriesCollection(daysSeries);
        dateData = new TimeSeriesCollection(dateSeries);

        // The flags after the orientation turn the legend off, tooltips on and URLs off. With no
        // legend, the empty series names are never shown.
        daysChart = ChartFactory.createXYLineChart(
                "",
                "生産経過日数",
                "",
                daysData,
                PlotOrientation.VERTICAL,
                false,
                true,
                false
        );

        dateChart = ChartFactory.createTimeSeriesChart(
                "",
                "日付",
                "",
                dateData,
                false,
                true,
                false
        );

        daysChart.setBackgroundPaint(SystemColor.control);
        dateChart.setBackgroundPaint(SystemColor.control);

        // Antialiasing is turned off for both charts.
        final RenderingHints hints = new RenderingHints(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
        daysChart.setRenderingHints(hints);
        dateChart.setRenderingHints(hints);

        XYPlot plot = daysChart.getXYPlot();

        plot.setDomainGridlinesVisible(false);
        plot.setRangeGridlinesVisible(false);
        plot.setInsets(new Insets(10, 10, 10, 10));
        // The cast assumes the factory's renderer is a StandardXYItemRenderer. Plotting shapes
        // draws a marker at each data point as well as the line.
        StandardXYItemRenderer renderer = (StandardXYItemRenderer) plot.getRenderer();
        renderer.setPlotShapes(true);
        renderer.setSeriesPaint(0, Color.BLUE);

        daysDomainAxis = plot.getDomainAxis();
        // Integer tick units keep the elapsed-days axis labels to whole numbers.
        daysDomainAxis.setStandardTickUnits(NumberAxis.createIntegerTickUnits());

        NumberAxis rangeAxis = (NumberAxis) plot.getRangeAxis();
        rangeAxis.setAutoRange(true);
        // The range is not forced to include zero, so values from 20 to 25 fill the plot height
        // instead of sitting near its top.
        rangeAxis.setAutoRangeIncludesZero(false);

        // 時系列
        plot = dateChart.getXYPlot();

        plot.setDomainGridlinesVisible(false);
        plot.setRangeGridlinesVisible(false);
        plot.setInsets(new Insets(0, 0, 0, 0));
        renderer = (StandardXYItemRenderer) plot.getRenderer();
        renderer.setPlotShapes(true);
        renderer.setSeriesPaint(0, Color.BLUE);

        dateDomainAxis = (DateAxis) plot.getDomainAxis();
        // Dates on the axis show as two-digit year, month and day separated by dots.
        dateDomainAxis.setDateFormatOverride(new SimpleDateFormat("yy.MM.dd"));

        rangeAxis = (NumberAxis) plot.getRangeAxis();
        rangeAxis.setAutoRange(true);
        rangeAxis.setAutoRangeIncludesZero(false);
        // Gives a flat series a visible span. If every value is 5.0, the axis still covers at
        // least 0.1.
        rangeAxis.setAutoRangeMinimumSize(0.1D);

        // style is always DAYS here; changeDomainAxisStyle switches the chart later.
        switch (style) {
            case DAYS:
                setChart(daysChart);
                break;
            case DATE:
                setChart(dateChart);
                break;
            default:
                setChart(daysChart);
                break;
        }
        // Limits of 0 and 10000 let the chart be drawn at the panel's actual size in almost any
        // window rather than being drawn at a limit and scaled.
        setMinimumDrawHeight(0);
        setMinimumDrawWidth(0);
        setMaximumDrawHeight(10000);
        setMaximumDrawWidth(10000);
    }

    /**
     * コンポーネントの初期化
     */
    private void initialize() {

    }

    /**
     * 単位ラベルを設定する
     * @param label 単位ラベル
     */
    public void setUnitLabel(final String label) {
        // The label is set on both charts so that it survives a switch of style.
        daysChart.getXYPlot().getRangeAxis().setLabel(label);
        dateChart.getXYPlot().getRangeAxis().setLabel(label);
    }

    /**
     * タイトルを設定する
     * @param title タイトル
     */
    public void setTitle(final String title) {
        daysChart.setTitle(title);
        dateChart.setTitle(title);
    }

    /**
     * チャートを初期化する
     * @param title タイトル
     * @param label 単位
     */
    public void init(final String title, final String label) {
        daysChart.setTitle(title);
        dateChart.setTitle(title);
        daysChart.getXYPlot().getRangeAxis().setLabel(label);
        dateChart.getXYPlot().getRangeAxis().setLabel(label);
        // Both series are emptied together so the two charts always hold the same points.
        daysSeries.clear();
        dateSeries.clear();
    }

    public void setRange(final Date start, final int days) {

    }

    /**
     * データを追加する
     * @param day 開始日からの経過日数
     * @param value 値
     */
    public void addData(final double day, final double value) {
        // 生産経過日数チャート
        daysSeries.add(day, value);
        // 時系列チャート
        calendar.setTime(startDate);
        // The cast drops any fraction, so day 2.7 lands two calendar days after the start date.
        calendar.add(GregorianCalendar.DATE, (int) day);
        // addOrUpdate replaces an earlier value on the same calendar day. Days 2.2 and 2.7 leave
        // two points on the days chart but one on the date chart, holding the later value.
        dateSeries.addOrUpdate(new Day(calendar.getTime()), value);
    }

    /**
     * スタイルを変更する
     * @param style スタイル
     */
    public void changeDomainAxisStyle(final int style) {
        // The days chart is the default, as in the constructor.
        this.style = style;
        setChart(style == DATE ? dateChart : daysChart);
    }

    /**
     * 開始日を設定する
     * @param startDate 開始日
     */
    public void setStartDate(final Date startDate) {
        // Points already in the date series keep the dates they were given.
        this.startDate = startDate;
    }
}
