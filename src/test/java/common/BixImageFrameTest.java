/*
 * Exercises the image viewer window end to end through the Gui helper: each test starts the frame
 * via its main, reaches the panel's private components by field name, drives them on the event
 * thread, and checks the file-name, date and days fields the panel shows. The frame and panel are
 * read from the started window in start, so every helper depends on it having run. close disposes
 * every window so the next test starts clean. Playback tests depend on real time: they set the
 * step delay through the control panel's spinner, then sleep or poll, and their accepted ranges
 * allow for scheduling slack.
 */
package common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Image;
import java.util.Set;
import java.util.concurrent.ConcurrentSkipListSet;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JSlider;
import javax.swing.JSpinner;
import javax.swing.JTextField;

import jp.ac.dalsarex.fb.w3.Gui;
import jp.ac.dalsarex.fb.w3.common.swing.ImageControllPanel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class BixImageFrameTest {

    private BixImageFrame frame;

    private BixImagePanel panel;

    @Before
    public void start() throws Exception {
        // Gui.start runs main on the event thread and returns the showing BixImageFrame; panel is
        // then read from a private field, so a renamed field fails here with NoSuchFieldException.
        frame = Gui.start(BixImageFrame.class, () -> BixImageFrame.main(new String[0]));
        panel = Gui.field(frame, "bixImagePanel");
    }

    @After
    public void close() throws Exception {
        Gui.dispose();
    }

    private void open() throws Exception {
        // The click is deferred because the button opens a modal file chooser; chooseFile then
        // waits for that dialog and approves the sample document.
        Gui.click(Gui.field(frame, "jButton"));
        Gui.chooseFile(Gui.SAMPLE);
    }

    private String text(String name) throws Exception {
        Object c = Gui.field(panel, name);
        // The cast is chosen by runtime type because labels and text fields are read the same way
        // here; a component of any other kind fails with ClassCastException.
        return c instanceof JLabel ? ((JLabel) c).getText() : ((JTextField) c).getText();
    }

    private JSlider slider() throws Exception {
        return Gui.field(panel, "jSlider");
    }

    private void press(String button) throws Exception {
        Gui.press(Gui.field(panel, "imageControllPanel"), button);
    }

    private void delay(int ms) throws Exception {
        ImageControllPanel controls = Gui.field(panel, "imageControllPanel");
        // The spinner is changed inside onEdt because Swing components must be changed on the
        // event thread; the int is boxed to an Integer value.
        Gui.onEdt(() -> ((JSpinner) Gui.field(controls, "jSpinner")).setValue(ms));
    }

    private void assertShows(String file, String date, String days) throws Exception {
        // endsWith ignores the absolute-path or URL prefix in front of the file; the field text
        // doubles as the failure message, so a mismatch shows the full value.
        assertTrue(text("fileNameField"), text("fileNameField").endsWith(file));
        assertEquals(date, text("dateLabel"));
        assertEquals(days, text("daysLabel"));
    }

    private JList list() throws Exception {
        return Gui.field(panel, "jList");
    }

    /** Slider values seen from now on. */
    private Set<Integer> watch() throws Exception {
        // A concurrent set because the listener adds from the event thread while the test thread
        // reads; repeated slider values are stored once.
        Set<Integer> seen = new ConcurrentSkipListSet<Integer>();
        JSlider slider = slider();
        slider.addChangeListener(e -> seen.add(slider.getValue()));
        return seen;
    }

    @Test
    public void opensAFileAndAUrl() throws Exception {
        // Opening through the first menu's item and through the URL button must both land on the
        // first item's first record.
        Gui.click(Gui.button(frame.getJMenuBar().getMenu(0), "開く"));
        Gui.chooseFile(Gui.SAMPLE);
        assertEquals(2, list().getModel().getSize());
        assertEquals("草姿", list().getModel().getElementAt(0).toString());
        assertShows("sample/images/plant0.png", "2006年4月1日", "0日");
        Gui.click(Gui.field(frame, "jButton1"));
        // serve starts a loopback HTTP server over the sample folder; the typed URL is that base
        // plus the document name, and the expected image path is resolved against the same base.
        String base = Gui.serve();
        Gui.enterText(base + "bixpp20.xml");
        assertShows(base + "images/plant0.png", "2006年4月1日", "0日");
    }

    @Test
    public void showsTheChosenItemsImages() throws Exception {
        open();
        Gui.onEdt(() -> list().setSelectedIndex(1));
        assertShows("images/root0.png", "2006年4月1日", "0日");
    }

    @Test
    public void theSliderMovesThroughTheRecordsAndShowsDays() throws Exception {
        open();
        // The label table is sparse: value 5 has a label and value 2 has none.
        assertEquals("5日", ((JLabel) slider().getLabelTable().get(5)).getText());
        assertEquals(null, slider().getLabelTable().get(2));
        // Moving to value 7 expects a days label of 7 and a date seven days after the one shown at
        // value 0.
        Gui.onEdt(() -> slider().setValue(7));
        assertShows("images/plant1.png", "2006年4月8日", "7日");
    }

    @Test
    public void playRunsToTheLastImageAndRewinds() throws Exception {
        open();
        delay(50);
        Set<Integer> seen = watch();
        press("playButton");
        // Polls at most 100 times at 50 ms, about five seconds, and stops early once the watcher
        // has seen 20 and the slider is back at 0; the assertions below report a timeout.
        for (int i = 0; i < 100 && !(seen.contains(20) && slider().getValue() == 0); i++) {
            Thread.sleep(50);
        }
        assertTrue(seen.contains(20));
        // idle flushes queued event work so the labels show the rewound record before they are
        // read.
        Gui.idle();
        assertShows("images/plant0.png", "2006年4月1日", "0日");
    }

    @Test
    public void pauseStopsWhereItIsAndStopRewinds() throws Exception {
        open();
        delay(300);
        press("playButton");
        Thread.sleep(1000);
        press("pauseButton");
        int paused = slider().getValue();
        // 300 ms a step: about three steps in a second, not the ten of the 100 ms default
        assertTrue(String.valueOf(paused), paused >= 2 && paused <= 5);
        // 700 ms spans more than two 300 ms steps, so a running timer would have moved the slider.
        Thread.sleep(700);
        assertEquals(paused, slider().getValue());
        press("stopButton");
        assertEquals(0, slider().getValue());
    }

    @Test
    public void backAndNextStepByOne() throws Exception {
        open();
        // Back at value 0 stays at 0, so stepping back does not wrap to the end.
        press("backButton");
        assertEquals(0, slider().getValue());
        // Next, next, back leaves value 1, which the labels show as 1 day.
        press("nextButton");
        press("nextButton");
        press("backButton");
        assertShows("images/plant1.png", "2006年4月2日", "1日");
    }

    @Test
    public void theSamplingRateShrinksTheImage() throws Exception {
        open();
        // The shown image sits two fields deep, in the executor's image panel; it is 40 pixels
        // wide at rate index 0, and index 1 halves that to 20.
        Object imagePanel = Gui.field(Gui.field(panel, "bixImageExecutor"), "imagePanel");
        assertEquals(40, ((Image) Gui.field(imagePanel, "bufferedImage")).getWidth(null));
        Gui.onEdt(() -> ((javax.swing.JComboBox) Gui.field(panel, "chooseSamplingRateComboBox")).setSelectedIndex(1));
        Gui.idle();
        assertEquals(20, ((Image) Gui.field(imagePanel, "bufferedImage")).getWidth(null));
    }

    @Test
    public void aBrokenImageLeavesNoCacheFile() throws Exception {
        Gui.click(Gui.field(frame, "jButton"));
        // short.xml sits beside the sample document; at value 13 it references a broken image
        // file.
        Gui.chooseFile(new java.io.File(Gui.SAMPLE.getParentFile(), "short.xml"));
        Gui.onEdt(() -> slider().setValue(13));
        assertShows("images/broken.png", "2006年4月14日", "13日");
        // Files whose names start with imageio are counted in the working directory, and there
        // must be none after the broken image has been read.
        assertEquals(0, new java.io.File(System.getProperty("user.dir")).list((dir, name) -> name.startsWith("imageio")).length);
    }

    @Test
    public void refusesA1xDocument() throws Exception {
        Gui.click(Gui.field(frame, "jButton"));
        Gui.chooseFile(Gui.SAMPLE_1X);
        // closeMessage presses the dialog's first button and returns its message, which must
        // contain the given phrase.
        assertTrue(Gui.closeMessage().contains("バージョン以外"));
    }
}
