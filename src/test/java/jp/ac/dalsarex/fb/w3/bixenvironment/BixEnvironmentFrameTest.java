/*
 * Checks the environment viewer: each test starts the frame through its main, loads the sample by
 * menu, button or URL, then reads the item list, the chart's series and its range-axis label.
 * Choosing a list item replots that item's values and swaps the unit. A 1.x document is refused
 * with a message and the document already shown stays.
 */
package jp.ac.dalsarex.fb.w3.bixenvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;


import javax.swing.JList;

import jp.ac.dalsarex.fb.w3.Gui;

import org.jfree.chart.JFreeChart;
import org.jfree.data.XYSeries;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class BixEnvironmentFrameTest {

    private BixEnvironmentFrame frame;

    @Before
    public void start() throws Exception {
        frame = Gui.start(BixEnvironmentFrame.class, () -> BixEnvironmentFrame.main(new String[0]));
    }

    @After
    public void close() throws Exception {
        Gui.dispose();
    }

    private JList list() throws Exception {
        return Gui.field(frame, "jList");
    }

    private XYSeries series() throws Exception {
        return Gui.field(Gui.field(frame, "environmentChartPanel"), "daysSeries");
    }

    private String unit() throws Exception {
        JFreeChart chart = Gui.field(Gui.field(frame, "environmentChartPanel"), "daysChart");
        return chart.getXYPlot().getRangeAxis().getLabel();
    }

    /**
     * After any load the first item is selected, its 21 daily values are plotted (20.0 on day 10)
     * and its unit labels the axis.
     */
    private void assertShowsSample() throws Exception {
        assertEquals(2, list().getModel().getSize());
        assertEquals("気温", list().getModel().getElementAt(0));
        assertEquals(0, list().getSelectedIndex());
        assertEquals(21, series().getItemCount());
        assertEquals(20.0, series().getDataItem(10).getY().doubleValue(), 0);
        assertEquals("℃", unit());
    }

    @Test
    public void opensAFileFromTheMenuAndTheButton() throws Exception {
        Gui.click(Gui.button(frame.getJMenuBar().getMenu(0), "開く"));
        Gui.chooseFile(Gui.SAMPLE);
        assertShowsSample();
        // Selecting the second item before reopening checks that a new load resets the selection
        // to the first item.
        Gui.onEdt(() -> list().setSelectedIndex(1));
        Gui.click(Gui.field(frame, "jButton"));
        Gui.chooseFile(Gui.SAMPLE);
        assertShowsSample();
    }

    @Test
    public void chartsTheChosenItem() throws Exception {
        Gui.click(Gui.field(frame, "jButton"));
        Gui.chooseFile(Gui.SAMPLE);
        // The second item has 64 on day 1 and its unit is %.
        Gui.onEdt(() -> list().setSelectedIndex(1));
        assertEquals(21, series().getItemCount());
        assertEquals(64.0, series().getDataItem(1).getY().doubleValue(), 0);
        assertEquals("%", unit());
    }

    @Test
    public void opensAUrlFromTheMenuAndTheButton() throws Exception {
        Gui.click(Gui.button(frame.getJMenuBar().getMenu(0), "URLから開く"));
        // The menu is given a file: URI and the button an HTTP URL; both must give the same view.
        Gui.enterText(Gui.SAMPLE.toURI().toString());
        assertShowsSample();
        Gui.click(Gui.field(frame, "jButton1"));
        Gui.enterText(Gui.serve() + "bixpp20.xml");
        assertShowsSample();
    }

    @Test
    public void refusesA1xDocumentAndKeepsTheShownOne() throws Exception {
        Gui.click(Gui.field(frame, "jButton"));
        Gui.chooseFile(Gui.SAMPLE);
        // The document object is kept to prove the refused load did not replace it.
        Object shown = Gui.field(frame, "bixpp");
        Gui.click(Gui.field(frame, "jButton"));
        Gui.chooseFile(Gui.SAMPLE_1X);
        assertTrue(Gui.closeMessage().contains("バージョン以外"));
        assertSame(shown, Gui.field(frame, "bixpp"));
        assertShowsSample();
    }
}
