/*
 * A Castor binding for the root of a 2.x document. It keeps the start and end dates as Castor date
 * types, along with the recording definition and the record set. Castor sets each of these during
 * unmarshalling, and callers read them through plain getters. unmarshal returns Object, so callers
 * cast it to this class, as ImagePanel does when it reads getRecordingDefinition and getRecordSet.
 */
package jp.ac.dalsarex.fb.w3.bixpp.schema.ver20;

import org.exolab.castor.xml.Unmarshaller;

/**
 * The root of a BIX-pp 2.x document: the cultivation period, the recording definition and the
 * record set.
 */
public class BIXpp implements jp.ac.dalsarex.fb.w3.bixpp.schema.BIXppBase, java.io.Serializable {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private org.exolab.castor.types.Date _start;

    private org.exolab.castor.types.Date _end;

    private jp.ac.dalsarex.fb.w3.bixpp.schema.ver20.RecordingDefinition _recordingDefinition;

    private jp.ac.dalsarex.fb.w3.bixpp.schema.ver20.RecordSet _recordSet;

      //-----------/
     //- Methods -/
    //-----------/

    public org.exolab.castor.types.Date getEnd() {
        return this._end;
    }

    /**
     * This is null until a RecordSet element has been bound or setRecordSet has been called.
     */
    public jp.ac.dalsarex.fb.w3.bixpp.schema.ver20.RecordSet getRecordSet() {
        return this._recordSet;
    }

    public jp.ac.dalsarex.fb.w3.bixpp.schema.ver20.RecordingDefinition getRecordingDefinition() {
        return this._recordingDefinition;
    }

    public org.exolab.castor.types.Date getStart() {
        return this._start;
    }

    public void setEnd(final org.exolab.castor.types.Date end) {
        this._end = end;
    }

    public void setRecordSet(final jp.ac.dalsarex.fb.w3.bixpp.schema.ver20.RecordSet recordSet) {
        this._recordSet = recordSet;
    }

    public void setRecordingDefinition(final jp.ac.dalsarex.fb.w3.bixpp.schema.ver20.RecordingDefinition recordingDefinition) {
        this._recordingDefinition = recordingDefinition;
    }

    public void setStart(final org.exolab.castor.types.Date start) {
        this._start = start;
    }

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @return the unmarshaled jp.ac.dalsarex.fb.w3.bixpp.schema.ver20.BIXpp
     */
    public static java.lang.Object unmarshal(
            final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Castor finds the mapping from this class. Input that fails Castor's parsing or
        // validation throws MarshalException or ValidationException instead of returning.
        return (jp.ac.dalsarex.fb.w3.bixpp.schema.ver20.BIXpp) Unmarshaller.unmarshal(jp.ac.dalsarex.fb.w3.bixpp.schema.ver20.BIXpp.class, reader);
    }

}
