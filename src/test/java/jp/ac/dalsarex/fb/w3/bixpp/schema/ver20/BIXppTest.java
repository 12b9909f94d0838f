/*
 * Parses the 2.x sample with the ver20 schema classes and checks that the dates, the item
 * definitions and the records all arrive with their values.
 */
package jp.ac.dalsarex.fb.w3.bixpp.schema.ver20;

import static org.junit.Assert.assertEquals;

import java.io.InputStreamReader;

import org.junit.Test;

public class BIXppTest {

    /** Every element of the 2.x sample reaches its object. */
    @Test
    public void unmarshalsTheSample() throws Exception {
        // The classpath resource is read as UTF-8 because names and units in it are Japanese text.
        BIXpp bixpp = (BIXpp) BIXpp.unmarshal(new InputStreamReader(
                getClass().getResourceAsStream("/sample/bixpp20.xml"), "UTF-8"));
        assertEquals("2006-04-01", bixpp.getStart().toString());
        assertEquals("2006-04-21", bixpp.getEnd().toString());
        RecordingDefinition definition = bixpp.getRecordingDefinition();
        assertEquals("湿度", definition.getDataItem(1).getName());
        assertEquals("%", definition.getDataItem(1).getUnit());
        // Definitions carry a numeric index; record 14's last item has index 21, the same value as
        // the second event definition.
        assertEquals(2.0, definition.getDataItem(1).getIndex(), 0);
        assertEquals("根", definition.getImageItem(1).getName());
        assertEquals(11.0, definition.getImageItem(1).getIndex(), 0);
        assertEquals("施肥", definition.getEventItem(1).getName());
        assertEquals("液肥", definition.getEventItem(1).getComment());
        assertEquals(21.0, definition.getEventItem(1).getIndex(), 0);
        assertEquals(21, bixpp.getRecordSet().getRecordCount());
        // Record 14 holds 5 items, with a value of 22.0 first and a link to images/root0.png
        // fourth.
        Record record = bixpp.getRecordSet().getRecord(14);
        assertEquals(14.0, record.getDays(), 0);
        assertEquals(5, record.getItemCount());
        assertEquals(22.0, record.getItem(0).getValue(), 0);
        assertEquals("images/root0.png", record.getItem(3).getImage().getLink().getURI());
        assertEquals(21.0, record.getItem(4).getIndex(), 0);
    }
}
