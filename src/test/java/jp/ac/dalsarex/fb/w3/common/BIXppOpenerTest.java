/*
 * Checks BIXppOpener. Opening with a version range parses a 2.x document and tells each listener
 * once, passing the document and its path as a URI. A 1.x document opens without a range but is
 * refused for 2.0 to 2.9, and neither open tells the listeners. Broken XML ends in an error
 * message and a null result, and XMLFilter passes folders and .xml files but not other files.
 */
package jp.ac.dalsarex.fb.w3.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import jp.ac.dalsarex.fb.w3.Gui;
import jp.ac.dalsarex.fb.w3.bixpp.schema.BIXppBase;
import jp.ac.dalsarex.fb.w3.bixpp.schema.ver20.BIXpp;
import jp.ac.dalsarex.fb.w3.common.swing.event.BixppOpenEvent;

import org.junit.Test;

public class BIXppOpenerTest {

    @Test
    public void opens2xAndTellsListeners() throws Exception {
        BIXppOpener opener = new BIXppOpener();
        List<BixppOpenEvent> events = new ArrayList<BixppOpenEvent>();
        opener.addBixppOpenListener(e -> events.add(e));
        // The range 2.0 to 2.9 admits the sample; the event's path is the given file path turned
        // into a URI.
        BIXppBase bixpp = opener.open(Gui.SAMPLE.getPath(), 2.0, 2.9);
        assertEquals(21, ((BIXpp) bixpp).getRecordSet().getRecordCount());
        assertEquals(1, events.size());
        assertSame(bixpp, events.get(0).getBixpp());
        assertEquals(Gui.SAMPLE.toURI(), events.get(0).getPath());
    }

    @Test
    public void opens1xWithoutListenersAndRefusesItFor2x() throws Exception {
        BIXppOpener opener = new BIXppOpener();
        List<BixppOpenEvent> events = new ArrayList<BixppOpenEvent>();
        opener.addBixppOpenListener(e -> events.add(e));
        assertTrue(opener.open(Gui.SAMPLE_1X.getPath()) instanceof jp.ac.dalsarex.fb.w3.bixpp.schema.ver10.BIXpp);
        // test reads the version as 1.0, outside the 2.0 to 2.9 range that the next open refuses
        // with DifferentVersionException.
        assertEquals(1.0, opener.test(Gui.SAMPLE_1X.toURI()), 0);
        try {
            opener.open(Gui.SAMPLE_1X.getPath(), 2.0, 2.9);
            fail();
        } catch (DifferentVersionException e) {
            // refused
        }
        // Neither the plain 1.x open nor the refused one reached the listener.
        assertTrue(events.isEmpty());
    }

    @Test
    public void brokenXmlShowsTheErrorDialogAndGivesNull() throws Exception {
        File broken = new File(Gui.SAMPLE.getParentFile(), "broken.xml");
        // open runs on its own thread so this thread is free to close the error message it shows;
        // once that is closed, the future yields null.
        Future<BIXppBase> opened = Executors.newSingleThreadExecutor().submit(
                (Callable<BIXppBase>) () -> new BIXppOpener().open(broken.getPath()));
        assertEquals("BIX-ppの文法が間違っています。", Gui.closeMessage());
        assertNull(opened.get());
    }

    @Test
    public void xmlFilterShowsFoldersAndXmlFiles() {
        XMLFilter filter = new XMLFilter();
        assertTrue(filter.accept(Gui.SAMPLE.getParentFile()));
        assertTrue(filter.accept(Gui.SAMPLE));
        assertFalse(filter.accept(new File("notes.txt")));
    }
}
