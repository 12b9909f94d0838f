/*
 * Abstract panel that holds a Bixpp and leaves the building of its contents to the subclass's
 * parse().
 */
package jp.ac.dalsarex.fb.w3.common.swing;

import common.bixpp.Bixpp;

import javax.swing.JPanel;

public abstract class BixPanel extends JPanel{
    protected Bixpp bixpp;

    public BixPanel() {
        super();
    }

    public void setBixpp(Bixpp b) {
        this.bixpp=b;
    }

    public abstract void parse();
}
