/*
 * Event object that carries a loaded BIXpp document together with its source URI, for
 * BixppOpenListener.bixppOpened.
 */
package jp.ac.dalsarex.fb.w3.common.swing.event;

import java.net.URI;
import java.util.EventObject;

import jp.ac.dalsarex.fb.w3.bixpp.schema.ver20.BIXpp;

public class BixppOpenEvent extends EventObject {
    private BIXpp bixpp;
    private URI path;
    /**
     * Stores both values exactly as given, with no null checks.
     */
    public BixppOpenEvent(Object source, BIXpp bixpp, URI path) {
        super(source);
        this.bixpp = bixpp;
        this.path = path;
    }

    public BIXpp getBixpp() {
        return bixpp;
    }

    public URI getPath() {
        return path;
    }
}
