/*
 * Starts the bixcomposite Test frame through its own main and checks its thumbnail panel after
 * documents are loaded. thumbnails collects the InnerImagePanel components inside the frame's
 * composite panel, and shownRecord reads each one's recordIndex and requires the first two to
 * agree. The tests chain a load, the step buttons and a second load, then check the record index,
 * the sampling-rate selection and the image URLs.
 */
package jp.ac.dalsarex.fb.w3.bixcomposite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import javax.swing.JComboBox;

import jp.ac.dalsarex.fb.w3.Gui;
import jp.ac.dalsarex.fb.w3.bixcomposite.swing.InnerImagePanel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The Test frame, started by its own main. */
public class TestFrameTest {

    /**
     * Fully qualified because the simple name Test would clash with the JUnit Test annotation
     * imported here.
     */
    private jp.ac.dalsarex.fb.w3.bixcomposite.Test frame;

    @Before
    public void start() throws Exception {
        frame = Gui.start(jp.ac.dalsarex.fb.w3.bixcomposite.Test.class, () -> jp.ac.dalsarex.fb.w3.bixcomposite.Test.main(new String[0]));
    }

    @After
    public void close() throws Exception {
        Gui.dispose();
    }

    private List<InnerImagePanel> thumbnails() throws Exception {
        return Gui.find(Gui.field(frame, "imageCompositePanel"), InnerImagePanel.class);
    }

    private int shownRecord() throws Exception {
        int record = Gui.field(thumbnails().get(0), "recordIndex");
        // Thumbnail 1 is compared with thumbnail 0, so shownRecord needs at least two thumbnails.
        assertEquals(record, (int) Gui.field(thumbnails().get(1), "recordIndex"));
        return record;
    }

    @Test
    public void loadShowsAllImageItemsAtRecord12AndPlusMinusStepFrom15() throws Exception {
        Gui.click(Gui.field(frame, "ivjJButton"));
        Gui.chooseFile(Gui.SAMPLE);
        assertEquals(2, thumbnails().size());
        assertEquals(12, shownRecord());
        assertEquals(5, ((JComboBox) Gui.field(frame, "samplingRateComboBox")).getSelectedIndex());
        // Combo index 5 goes with a samplingRate of 6 on the second thumbnail's image panel.
        assertEquals(6, (int) Gui.field(Gui.field(thumbnails().get(1), "imagePanel"), "samplingRate"));
        assertTrue(String.valueOf(((jp.ac.dalsarex.fb.w3.common.swing.ImagePanel) Gui.field(thumbnails().get(1), "imagePanel")).getUrl()).endsWith("root0.png"));
        // From record 12, ivjJButton1 lands on 16 and ivjJButton2 then on 15, so the two buttons
        // do not undo each other.
        Gui.press(frame, "ivjJButton1");
        assertEquals(16, shownRecord());
        Gui.press(frame, "ivjJButton2");
        assertEquals(15, shownRecord());
    }

    @Test
    public void aDocumentWithFewerRecordsShowsRecord12() throws Exception {
        Gui.click(Gui.field(frame, "ivjJButton"));
        Gui.chooseFile(Gui.SAMPLE);
        // The record is moved before the second load, so the later check shows that loading
        // short.xml puts it back at 12.
        Gui.press(frame, "ivjJButton1");
        Gui.click(Gui.field(frame, "ivjJButton"));
        Gui.chooseFile(new java.io.File(Gui.SAMPLE.getParentFile(), "short.xml"));
        assertEquals(2, thumbnails().size());
        assertEquals(12, shownRecord());
        assertTrue(String.valueOf(((jp.ac.dalsarex.fb.w3.common.swing.ImagePanel) Gui.field(thumbnails().get(0), "imagePanel")).getUrl()).endsWith("plant0.png"));
    }

    @Test
    public void cancellingTheFileDialogLeavesTheFrameAsItWas() throws Exception {
        Gui.click(Gui.field(frame, "ivjJButton"));
        Gui.cancelFile();
        // After a cancel there are no thumbnails and the combo box is still at index 0, as before
        // any load.
        assertEquals(0, thumbnails().size());
        assertEquals(0, ((JComboBox) Gui.field(frame, "samplingRateComboBox")).getSelectedIndex());
    }
}
