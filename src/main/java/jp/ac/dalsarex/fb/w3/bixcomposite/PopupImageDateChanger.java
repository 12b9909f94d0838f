/*
 * Maps a JSlider's value onto the inherited record index: each slider change calls setRecordIndex
 * unless the value already matches, and values it rejects are ignored without any message.
 */
package jp.ac.dalsarex.fb.w3.bixcomposite;

import javax.swing.JSlider;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import jp.ac.dalsarex.fb.w3.common.AbstractDateChanger;
import jp.ac.dalsarex.fb.w3.common.swing.OutOfRecordBountException;

public class PopupImageDateChanger extends AbstractDateChanger implements ChangeListener{

	public PopupImageDateChanger(){
		super();
	}

	public void stateChanged(ChangeEvent e){
		int t =  ((JSlider)e.getSource()).getValue();
		if(t == recordIndex) return;

		try {
			this.setRecordIndex(t);
		} catch (OutOfRecordBountException e1) {
		}
	}
}
