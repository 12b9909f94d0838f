/*
 * Drives the composite viewer window: opening a document fills the image-item checklist, one
 * thumbnail per checked item, the data chart and the optional detail window, all tied to the
 * panel's record index. Helpers reach private fields of the frame and panel, record reads the
 * index through the panel's getter, and popup picks the last showing PopupImageFrame. Tests move
 * the record with the control buttons, the slider, a chart click or a popup's button, and check
 * that each view follows. The timing test uses a 300 ms step delay with sleeps, so the record
 * ranges it accepts allow slack.
 */
package jp.ac.dalsarex.fb.w3.bixcomposite.swing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.awt.Image;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.JSlider;
import javax.swing.JSpinner;
import javax.swing.JTextArea;

import jp.ac.dalsarex.fb.w3.Gui;
import jp.ac.dalsarex.fb.w3.common.swing.EventItemList;
import jp.ac.dalsarex.fb.w3.common.swing.ImageControllPanel;
import jp.ac.dalsarex.fb.w3.common.swing.ImageItemList;
import jp.ac.dalsarex.fb.w3.common.swing.SamplingRateComboBox;

import org.jfree.chart.ChartPanel;
import org.jfree.chart.plot.ValueMarker;
import org.jfree.data.XYSeries;
import org.jfree.data.XYSeriesCollection;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class BixCompositeFrameTest {

    private BixCompositeFrame frame;

    private BixCompositePanel panel;

    @Before
    public void start() throws Exception {
        frame = Gui.start(BixCompositeFrame.class, () -> BixCompositeFrame.main(new String[0]));
        panel = Gui.field(frame, "bixCompositePanel");
    }

    @After
    public void close() throws Exception {
        Gui.dispose();
    }

    private void open() throws Exception {
        Gui.click(Gui.field(frame, "jButton"));
        Gui.chooseFile(Gui.SAMPLE);
    }

    private List<InnerImagePanel> thumbnails() throws Exception {
        // Searched anew on each call, so the list reflects the thumbnails present at that moment.
        return Gui.find(Gui.field(panel, "imageCompositePanel"), InnerImagePanel.class);
    }

    private String imageOf(InnerImagePanel thumbnail) throws Exception {
        return String.valueOf(((jp.ac.dalsarex.fb.w3.common.swing.ImagePanel) Gui.field(thumbnail, "imagePanel")).getUrl());
    }

    private int record() {
        return panel.getRecordIndex();
    }

    private void press(String button) throws Exception {
        Gui.press(Gui.field(panel, "imageControllPanel"), button);
    }

    private ImageItemList imageItems() throws Exception {
        return Gui.field(panel, "imageItemList");
    }

    private void clickThumbnail(int i) throws Exception {
        InnerImagePanel thumbnail = thumbnails().get(i);
        // A synthetic left click at (5, 5) inside the thumbnail, with no modifiers; idle lets the
        // popup it opens appear before the test looks for it.
        Gui.onEdt(() -> thumbnail.dispatchEvent(new MouseEvent(thumbnail, MouseEvent.MOUSE_CLICKED,
                System.currentTimeMillis(), 0, 5, 5, 1, false, MouseEvent.BUTTON1)));
        Gui.idle();
    }

    /** The newest popup. */
    private PopupImageFrame popup() {
        PopupImageFrame popup = null;
        // Keeps the last showing match in Frame.getFrames order, and returns null when none is
        // showing.
        for (Frame f : Frame.getFrames()) {
            if (f instanceof PopupImageFrame && f.isShowing()) {
                popup = (PopupImageFrame) f;
            }
        }
        return popup;
    }

    private void assertShowsSample() throws Exception {
        // After opening, only the first of the two items is checked, so exactly one thumbnail
        // shows, on record 0.
        assertEquals(2, imageItems().getModel().getSize());
        assertTrue(imageItems().isSelectedCheckBoxAt(0));
        assertFalse(imageItems().isSelectedCheckBoxAt(1));
        assertEquals(1, thumbnails().size());
        assertTrue(imageOf(thumbnails().get(0)).endsWith("images/plant0.png"));
        assertEquals(0, record());
    }

    @Test
    public void opensAFileAndAUrl() throws Exception {
        open();
        assertShowsSample();
        Gui.click(Gui.field(frame, "jButton1"));
        // The same document served over HTTP must reset the view to the same state, now with image
        // URLs under the local server.
        Gui.enterText(Gui.serve() + "bixpp20.xml");
        assertShowsSample();
        assertTrue(imageOf(thumbnails().get(0)).startsWith("http://127.0.0.1:"));
    }

    @Test
    public void showsTheCheckedImageItemsShrunkByTheRate() throws Exception {
        open();
        Gui.onEdt(() -> imageItems().setSelectedCheckBox(1, true));
        assertEquals(2, thumbnails().size());
        assertTrue(imageOf(thumbnails().get(1)).endsWith("images/root0.png"));
        Object image = Gui.field(thumbnails().get(1), "imagePanel");
        assertEquals(40, ((Image) Gui.field(image, "bufferedImage")).getWidth(null));
        // No idle follows the selection, so the thumbnail must already be 20 pixels wide when
        // setSelectedIndex returns on the event thread.
        Gui.onEdt(() -> ((SamplingRateComboBox) Gui.field(panel, "samplingRateComboBox")).setSelectedIndex(1));
        assertEquals(20, ((Image) Gui.field(Gui.field(thumbnails().get(1), "imagePanel"), "bufferedImage")).getWidth(null));
    }

    @Test
    public void theControlsAndTheSliderMoveThroughTheRecords() throws Exception {
        open();
        press("nextButton");
        press("nextButton");
        press("backButton");
        assertEquals(1, record());
        assertTrue(imageOf(thumbnails().get(0)).endsWith("images/plant1.png"));
        ImageControllPanel controls = Gui.field(panel, "imageControllPanel");
        // With 300 ms steps, about one second of play from record 1 plus the 400 ms settle gives
        // roughly record 4, so 3 to 6 is accepted.
        Gui.onEdt(() -> ((JSpinner) Gui.field(controls, "jSpinner")).setValue(300));
        press("playButton");
        Thread.sleep(1000);
        press("pauseButton");
        Thread.sleep(400);
        int paused = record();
        assertTrue(String.valueOf(paused), paused >= 3 && paused <= 6);
        Thread.sleep(700);
        assertEquals(paused, record());
        press("stopButton");
        assertEquals(0, record());
        JSlider slider = Gui.field(panel, "recordIndexSlider");
        // Value 7 shows plant1 just as record 1 did, so one image can stand for several records.
        Gui.onEdt(() -> slider.setValue(7));
        assertEquals(7, record());
        assertTrue(imageOf(thumbnails().get(0)).endsWith("images/plant1.png"));
    }

    @Test
    public void chartsTheDataItemAndCheckedEventsAndMovesToAClickedPoint() throws Exception {
        open();
        BixCompositeChartPanel chart = Gui.field(panel, "bixChartPanel");
        XYSeries data = Gui.field(chart, "dataSeries");
        assertEquals(21, data.getItemCount());
        // Item 1 of the data series must carry a Y value of 15.5.
        assertEquals(15.5, data.getDataItem(1).getY().doubleValue(), 0);
        EventItemList events = Gui.field(panel, "eventItemList");
        // Checking the second event item adds a second series to the event collection.
        Gui.onEdt(() -> events.setSelectedCheckBox(1, true));
        XYSeriesCollection rows = chart.getEventSeriesCollection();
        assertEquals(2, rows.getSeriesCount());
        assertEquals(7, rows.getSeries(0).getItemCount());
        assertEquals(3, rows.getSeries(1).getItemCount());
        // Clicking series 0, item 12 must move the record to 12 and the chart's marker to 12.0.
        Gui.clickItem(Gui.find(chart, ChartPanel.class).get(0), 0, 12);
        assertEquals(12, record());
        assertEquals(12.0, ((ValueMarker) Gui.field(chart, "marker")).getValue(), 0);
    }

    @Test
    public void theDetailWindowFollowsTheRecord() throws Exception {
        open();
        AbstractButton toggle = Gui.field(frame, "showDetailFrameButton");
        // Selecting the toggle opens the detail frame; closing that frame with a window-closing
        // event must deselect the toggle again.
        Gui.onEdt(() -> toggle.doClick());
        DetailFrame detail = Gui.field(frame, "informationFrame");
        assertTrue(detail.isShowing());
        JTextArea text = Gui.find(detail.getContentPane(), JTextArea.class).get(0);
        assertTrue(text.getText(), text.getText().startsWith("生産経過日数 : 0 日\n日付 : 2006年4月1日"));
        assertTrue(text.getText().contains("気温 : 15.0 ℃"));
        assertTrue(text.getText().contains("施肥\n    液肥"));
        // The same text area is read again after next, so the detail window updates its text in
        // place for record 1.
        press("nextButton");
        assertTrue(text.getText().startsWith("生産経過日数 : 1 日"));
        assertTrue(text.getText().contains("湿度 : 64.0 %"));
        Gui.onEdt(() -> detail.dispatchEvent(new WindowEvent(detail, WindowEvent.WINDOW_CLOSING)));
        assertFalse(toggle.isSelected());
    }

    @Test
    public void aThumbnailOpensItsPopupWhoseButtonSetsThePanel() throws Exception {
        open();
        Gui.onEdt(() -> imageItems().setSelectedCheckBox(1, true));
        // The record is 1 when the thumbnail is clicked, so the popup opens on record 1.
        press("nextButton");
        clickThumbnail(1);
        PopupImageFrame popup = popup();
        assertEquals("根", popup.getTitle());
        PopupImagePanel popupPanel = Gui.field(popup, "popUpImagePanel");
        assertEquals(1, popupPanel.getRecordIndex());
        Gui.onEdt(() -> ((JSlider) Gui.field(popupPanel, "recordIndexSlider")).setValue(5));
        assertTrue(((JLabel) Gui.field(popup, "dateLabel")).getText().contains("日付 : 2006年4月6日"));
        Gui.onEdt(() -> ((SamplingRateComboBox) Gui.field(popupPanel, "samplingRateComboBox")).setSelectedIndex(1));
        assertEquals(20, ((Image) Gui.field(Gui.field(popupPanel, "imagePanel"), "bufferedImage")).getWidth(null));
        // The popup's button applies its record 5 and leaves its own item as the only checked one;
        // doing the same from thumbnail 0 leaves only item 0 checked.
        Gui.press(popup, "jButton");
        assertEquals(5, record());
        assertFalse(imageItems().isSelectedCheckBoxAt(0));
        assertTrue(imageItems().isSelectedCheckBoxAt(1));
        Gui.onEdt(() -> imageItems().setSelectedCheckBox(0, true));
        clickThumbnail(0);
        assertEquals("草姿", popup().getTitle());
        Gui.press(popup(), "jButton");
        assertTrue(imageItems().isSelectedCheckBoxAt(0));
        assertFalse(imageItems().isSelectedCheckBoxAt(1));
    }

    @Test
    public void refusesA1xDocumentAndKeepsTheShownOne() throws Exception {
        open();
        // The shown document is kept so assertSame can prove the refused file did not replace it,
        // while the record and thumbnails also stay as they were.
        Object shown = Gui.field(frame, "bixpp");
        press("nextButton");
        Gui.click(Gui.field(frame, "jButton"));
        Gui.chooseFile(Gui.SAMPLE_1X);
        assertTrue(Gui.closeMessage().contains("バージョン以外"));
        assertSame(shown, Gui.field(frame, "bixpp"));
        assertEquals(1, record());
        assertEquals(1, thumbnails().size());
    }
}
