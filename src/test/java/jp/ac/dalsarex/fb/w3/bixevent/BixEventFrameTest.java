/*
 * Exercises the event viewer. After the sample is opened, the frame shows the cultivation period
 * and lists the event items with checkboses; each checked item becomes a time series of dots in
 * the event chart. Clicking a dot fills the name and day labels. The mark beside a list row is
 * painted off-screen and compared with the chart renderer's paint, so list and chart colours are
 * checked to stay matched as items are checked and unchecked. 1.x documents are refused with a
 * message.
 */
package jp.ac.dalsarex.fb.w3.bixevent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.image.BufferedImage;

import javax.swing.Icon;
import javax.swing.JLabel;

import jp.ac.dalsarex.fb.w3.Gui;
import jp.ac.dalsarex.fb.w3.common.swing.EventItemList;

import org.jfree.chart.ChartPanel;
import org.jfree.chart.renderer.XYItemRenderer;
import org.jfree.data.time.TimeSeriesCollection;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class BixEventFrameTest {

    private BixEventFrame frame;

    @Before
    public void start() throws Exception {
        frame = Gui.start(BixEventFrame.class, () -> BixEventFrame.main(new String[0]));
    }

    @After
    public void close() throws Exception {
        Gui.dispose();
    }

    private String label(String name) throws Exception {
        return ((JLabel) Gui.field(frame, name)).getText();
    }

    private EventItemList list() throws Exception {
        return Gui.field(frame, "eventItemList");
    }

    private TimeSeriesCollection rows() throws Exception {
        return Gui.field(Gui.field(frame, "eventChartPanel"), "eventSeriesCollection");
    }

    private void open() throws Exception {
        Gui.click(Gui.field(frame, "openButton"));
        Gui.chooseFile(Gui.SAMPLE);
    }

    private void assertShowsSample() throws Exception {
        // The period label gives start and end as yy.MM.dd; the sample runs from 2006-04-01 to
        // 2006-04-21.
        assertEquals("06.04.01 - 06.04.21", label("cultivationPeriodLabel"));
        assertEquals(2, list().getModel().getSize());
        assertEquals("灌水", list().getModel().getElementAt(0).toString());
        assertEquals("施肥", list().getModel().getElementAt(1).toString());
    }

    /** The colour of the mark drawn in the list row. */
    private Color mark(int row) throws Exception {
        // The row is rendered first so the renderer's nameLabel holds that row's icon; the icon is
        // then painted into a 20 by 20 image and one pixel near its corner is taken as the mark's
        // colour.
        BufferedImage image = new BufferedImage(20, 20, BufferedImage.TYPE_INT_RGB);
        Gui.onEdt(() -> {
            list().getCellRenderer().getListCellRendererComponent(list(), list().getModel().getElementAt(row), row, false, false);
            Icon icon = ((JLabel) Gui.field(list().getCellRenderer(), "nameLabel")).getIcon();
            icon.paintIcon(list(), image.getGraphics(), 0, 0);
        });
        return new Color(image.getRGB(4, 4));
    }

    @Test
    public void opensAFileAndAUrl() throws Exception {
        Gui.click(Gui.button(frame.getJMenuBar().getMenu(0), "開く"));
        Gui.chooseFile(Gui.SAMPLE);
        assertShowsSample();
        Gui.click(Gui.field(frame, "openUriButton"));
        Gui.enterText(Gui.serve() + "bixpp20.xml");
        assertShowsSample();
    }

    @Test
    public void checkedEventsAreRowsOfDotsWithTheirColourInTheList() throws Exception {
        open();
        // Row 1 is checked before row 0, yet the series come out in list order: 7 dots for the
        // first event and 3 for the second.
        Gui.onEdt(() -> list().setSelectedCheckBox(1, true));
        Gui.onEdt(() -> list().setSelectedCheckBox(0, true));
        assertEquals(2, rows().getSeriesCount());
        assertEquals("灌水", rows().getSeries(0).getName());
        assertEquals(7, rows().getSeries(0).getItemCount());
        assertEquals("施肥", rows().getSeries(1).getName());
        assertEquals(3, rows().getSeries(1).getItemCount());
        XYItemRenderer renderer = ((EventChartPanel) Gui.field(frame, "eventChartPanel")).getEventRenderer();
        // Each list mark matches the paint of the series index its event currently has.
        assertEquals(renderer.getSeriesPaint(0), mark(0));
        assertEquals(renderer.getSeriesPaint(1), mark(1));
        // Unchecking row 0 drops its series, so the second event becomes series 0 and its list
        // mark takes series 0's paint; colours follow series position, not list row.
        Gui.onEdt(() -> list().setSelectedCheckBox(0, false));
        assertEquals(1, rows().getSeriesCount());
        assertEquals("施肥", rows().getSeries(0).getName());
        assertEquals(renderer.getSeriesPaint(0), mark(1));
    }

    @Test
    public void clickingADotShowsItsEvent() throws Exception {
        open();
        Gui.onEdt(() -> list().setSelectedCheckBox(0, true));
        // Item 1 of the first series is that event's second dot, and its day label reads 3.
        Gui.clickItem(Gui.find((EventChartPanel) Gui.field(frame, "eventChartPanel"), ChartPanel.class).get(0), 0, 1);
        assertEquals("灌水", label("eventNameLabel"));
        assertEquals("3", label("daysLabel"));
    }

    @Test
    public void eventsOnOneDayMakeOneDot() throws Exception {
        Gui.click(Gui.field(frame, "openButton"));
        // This file spans three days; the first event gives three dots, and item 2 lies on day 2.
        Gui.chooseFile(new java.io.File(Gui.SAMPLE.getParentFile(), "sameday.xml"));
        assertEquals("06.04.01 - 06.04.03", label("cultivationPeriodLabel"));
        Gui.onEdt(() -> list().setSelectedCheckBox(0, true));
        assertEquals(3, rows().getSeries(0).getItemCount());
        Gui.clickItem(Gui.find((EventChartPanel) Gui.field(frame, "eventChartPanel"), ChartPanel.class).get(0), 0, 2);
        assertEquals("2", label("daysLabel"));
    }

    @Test
    public void refusesA1xDocument() throws Exception {
        Gui.click(Gui.field(frame, "openButton"));
        Gui.chooseFile(Gui.SAMPLE_1X);
        assertTrue(Gui.closeMessage().contains("バージョン以外"));
    }
}
