package jp.ac.dalsarex.fb.w3.bixpp.schema.ver20;

/**
 * The image of an image item's record: a link to its file.
 */
public class Image implements java.io.Serializable {

    private jp.ac.dalsarex.fb.w3.bixpp.schema.ver20.Link _link;

    public jp.ac.dalsarex.fb.w3.bixpp.schema.ver20.Link getLink() {
        return this._link;
    }

    public void setLink(final jp.ac.dalsarex.fb.w3.bixpp.schema.ver20.Link link) {
        this._link = link;
    }

}
