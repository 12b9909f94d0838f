/*
 * Drives the older composite viewer through its real window. Each test starts it via the panel's
 * main, opens the sample document from the File menu, then acts through buttons, lists, the
 * spinner and chart clicks. Checks read the panel's own fields by name through Gui.field rather
 * than looking at the screen. The fixture leaves every test with the sample loaded at day 0, and
 * teardown stops the panel's playback thread before the windows are disposed. Tests that depend on
 * timing accept ranges, because playback runs on its own thread.
 */
package jp.ac.dalsarex.fb.w3.bixcomposite.swing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Set;
import java.util.Vector;
import java.util.concurrent.ConcurrentSkipListSet;

import javax.swing.JList;
import javax.swing.JSlider;
import javax.swing.JSpinner;
import javax.swing.JTextArea;

import common.bixpp.ImageData;
import jp.ac.dalsarex.fb.w3.Gui;
import jp.ac.dalsarex.fb.w3.common.swing.BixFrame;

import org.jfree.chart.ChartPanel;
import org.jfree.data.XYSeries;
import org.jfree.data.XYSeriesCollection;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The older composite viewer, started by the panel's main. */
public class BixCompositePanel_oldTest {

    private BixFrame frame;

    private BixCompositePanel_old panel;

    @Before
    public void start() throws Exception {
        frame = Gui.start(BixFrame.class, () -> BixCompositePanel_old.main(new String[0]));
        panel = Gui.field(frame, "panel");
        Gui.click(Gui.button(frame.getJMenuBar().getMenu(0), "Open"));
        Gui.chooseFile(Gui.SAMPLE);
    }

    @After
    public void close() throws Exception {
        // Interrupting the playback thread first keeps a play left running by a test from stepping
        // days after its frame is gone; like other state changes here it is done on the event
        // thread.
        Gui.onEdt(() -> ((Thread) Gui.field(panel, "thread")).interrupt());
        Gui.dispose();
    }

    private int day() throws Exception {
        return (int) Gui.field(panel, "dayCnt");
    }

    private String text() throws Exception {
        return ((JTextArea) Gui.field(panel, "textArea")).getText();
    }

    private String image(int day) throws Exception {
        return ((ImageData) ((Vector) Gui.field(panel, "imageUris")).get(day)).getUri().toString();
    }

    /**
     * The sample has 21 daily records, so the slider runs 0 to 20 and the environment series holds
     * 21 points. The image for day 1 is checked against the given document URI, so a relative
     * image link must resolve against wherever the document was loaded from.
     */
    private void assertShowsSample(java.net.URI document) throws Exception {
        assertEquals(2, ((JList) Gui.field(panel, "imageList")).getModel().getSize());
        assertEquals("草姿", ((JList) Gui.field(panel, "imageList")).getModel().getElementAt(0).toString());
        assertEquals(2, ((JList) Gui.field(panel, "environList")).getModel().getSize());
        assertEquals(2, ((XYSeriesCollection) Gui.field(panel, "eventData")).getSeriesCount());
        assertEquals(7, ((XYSeriesCollection) Gui.field(panel, "eventData")).getSeries(0).getItemCount());
        assertEquals(21, ((XYSeries) Gui.field(panel, "environSeries")).getItemCount());
        assertEquals(20, ((JSlider) Gui.field(panel, "slider")).getMaximum());
        assertEquals(document.resolve("images/plant1.png").toString(), image(1));
        assertTrue(text(), text().startsWith("生産経過日数\n    0日\n\n日付\n    2006年4月1日"));
        assertTrue(text(), text().contains("気温 : 15.0 ℃"));
        assertTrue(text(), text().contains("栽培管理・作業情報\n    灌水\n    施肥"));
    }

    @Test
    public void opensAFileAndAUrl() throws Exception {
        assertShowsSample(Gui.SAMPLE.toURI());
        // The same sample served over HTTP must show the same content, with image links now
        // resolved against the served URL instead of the file.
        String url = Gui.serve() + "bixpp20.xml";
        Gui.click(Gui.button(frame.getJMenuBar().getMenu(0), "OpenFromURL"));
        Gui.enterText(url);
        assertShowsSample(java.net.URI.create(url));
    }

    @Test
    public void choosingAnImageItemAndAnEnvironmentItem() throws Exception {
        // Selecting the second image item swaps the image for every day, so day 0 now points at
        // the root image; selecting the second environment item replots its values, 64 on day 1.
        Gui.onEdt(() -> ((JList) Gui.field(panel, "imageList")).setSelectedIndex(1));
        assertTrue(image(0).endsWith("images/root0.png"));
        Gui.onEdt(() -> ((JList) Gui.field(panel, "environList")).setSelectedIndex(1));
        XYSeries series = Gui.field(panel, "environSeries");
        assertEquals("湿度", series.getName());
        assertEquals(64.0, series.getDataItem(1).getY().doubleValue(), 0);
    }

    @Test
    public void playRunsThroughTheDaysAndStopsAtTheEnd() throws Exception {
        // At 10 ms a day the 21 days take about 0.2 s, well inside the 5 s join. Having seen 20
        // shows the last day was reached, and day 0 afterwards shows a finished play leaves the
        // counter back at the start.
        Gui.onEdt(() -> ((JSpinner) Gui.field(panel, "spinner")).setValue(10));
        Set<Integer> seen = new ConcurrentSkipListSet<Integer>();
        JSlider slider = Gui.field(panel, "slider");
        // The listener records slider values from whichever thread moves the slider, hence the
        // concurrent set.
        slider.addChangeListener(e -> seen.add(slider.getValue()));
        Gui.press(panel, "playButton");
        Thread thread = Gui.field(panel, "thread");
        thread.join(5000);
        assertTrue(seen.contains(20));
        assertEquals(0, day());
    }

    @Test
    public void stopRewindBackAndNextAndTheSpinnersSpeed() throws Exception {
        // Next twice then back leaves day 1, and the text area follows the day counter.
        Gui.press(panel, "nextButton");
        Gui.press(panel, "nextButton");
        Gui.press(panel, "backButton");
        assertEquals(1, day());
        assertTrue(text().startsWith("生産経過日数\n    1日"));
        // set before play: 1000 ms a day, not the 200 ms default
        Gui.onEdt(() -> ((JSpinner) Gui.field(panel, "spinner")).setValue(1000));
        Gui.press(panel, "playButton");
        // Starting from day 1 at one step a second, 1.5 s of play plus the 0.5 s settle gives
        // about day 2 or 3; the upper bound of 4 leaves room for scheduling delay.
        Thread.sleep(1500);
        Gui.press(panel, "stopButton");
        Thread.sleep(500);
        int stopped = day();
        assertTrue(String.valueOf(stopped), stopped >= 2 && stopped <= 4);
        // A further 1.2 s, longer than one step, with no change shows that stop really halted
        // playback.
        Thread.sleep(1200);
        assertEquals(stopped, day());
        Gui.press(panel, "rewindButton");
        assertEquals(0, day());
    }

    @Test
    public void aShorterDocumentStartsAtDay0() throws Exception {
        // Moving to day 20 first shows that loading a shorter document resets the day to 0 instead
        // of keeping 20, which lies past the short file's end; its slider tops out at 13.
        Gui.clickItem(Gui.find(panel, ChartPanel.class).get(0), 0, 20);
        assertEquals(20, day());
        Gui.click(Gui.button(frame.getJMenuBar().getMenu(0), "Open"));
        Gui.chooseFile(new java.io.File(Gui.SAMPLE.getParentFile(), "short.xml"));
        assertEquals(0, day());
        assertEquals(13, ((JSlider) Gui.field(panel, "slider")).getMaximum());
        assertTrue(text(), text().startsWith("生産経過日数\n    0日"));
    }

    @Test
    public void clickingAChartPointMovesToThatDay() throws Exception {
        // A chart click sets both the day counter and the slider to the clicked point's day.
        Gui.clickItem(Gui.find(panel, ChartPanel.class).get(0), 0, 12);
        assertEquals(12, day());
        assertEquals(12, ((JSlider) Gui.field(panel, "slider")).getValue());
        // the last day's record is read too
        Gui.clickItem(Gui.find(panel, ChartPanel.class).get(0), 0, 20);
        assertTrue(text(), text().contains("気温 : 25.0 ℃"));
    }
}
