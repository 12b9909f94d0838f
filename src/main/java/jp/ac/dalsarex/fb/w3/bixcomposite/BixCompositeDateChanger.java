/*
 * Drives a record index from playback buttons, a slider, chart clicks and a repeating timer, all
 * going through the inherited setRecordIndex. Each timer tick advances the index by one and stops
 * the timer at the last record or when setRecordIndex throws. Play starts the timer and first
 * rewinds to record 0 if the index is already at the end. Stop rewinds to 0, pause only halts the
 * timer, and back and next step one record while staying within 0 to recordCount-1.
 */
package jp.ac.dalsarex.fb.w3.bixcomposite;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JSlider;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import jp.ac.dalsarex.fb.w3.bixcomposite.swing.event.BixChartMouseEvent;
import jp.ac.dalsarex.fb.w3.bixcomposite.swing.event.BixChartMouseListener;
import jp.ac.dalsarex.fb.w3.common.AbstractDateChanger;
import jp.ac.dalsarex.fb.w3.common.swing.OutOfRecordBountException;
import jp.ac.dalsarex.fb.w3.common.swing.Timer;
import jp.ac.dalsarex.fb.w3.common.swing.event.BixppOpenListener;
import jp.ac.dalsarex.fb.w3.common.swing.event.ImageControllEvent;
import jp.ac.dalsarex.fb.w3.common.swing.event.ImageControllListener;

public class BixCompositeDateChanger extends AbstractDateChanger
		implements BixppOpenListener, ImageControllListener, ChangeListener, BixChartMouseListener {

	private Timer timer;
	/**
	 * Initial tick interval in milliseconds; setDelay updates both this field and the timer, while
	 * delayChanged changes only the timer.
	 */
	private int delay = 100; //[ms]

	public BixCompositeDateChanger(){
		super();
		timer = new Timer(delay, new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				// Example: with recordCount 5, ticks move the index 0→1→2→3→4, and the tick that
				// finds index 4 stops the timer instead of stepping past the end.
				if(recordIndex < recordCount-1){
					try {
						setRecordIndex(recordIndex + 1);
					} catch (OutOfRecordBountException e1) {
						timer.stop();
					}
				}else{
					timer.stop();
				}
			}
		});

	}

	public void setDelay(int delay){
		this.delay = delay;
		timer.setDelay(delay);
	}

	public void playButtonPressed(ImageControllEvent e){
		if(!timer.isRunning()){
			// At the last record, play rewinds to 0 before starting, so pressing play after
			// playback has finished replays from the beginning.
			if(recordIndex < recordCount-1){
				timer.start();
			}else{
				try {
					setRecordIndex(0);
					timer.start();
				} catch (OutOfRecordBountException e1) {
				}
			}
		}
	}

	public void stopButtonPressed(ImageControllEvent e){
		timer.stop();
		try {
			setRecordIndex(0);
		} catch (OutOfRecordBountException e1) {
		}
	}

	public void pauseButtonPressed(ImageControllEvent e){
		timer.stop();
	}

	public void backButtonPressed(ImageControllEvent e){
		try {
			if(recordIndex > 0){
				setRecordIndex(recordIndex - 1);
			}
		} catch (OutOfRecordBountException e1) {
			e1.printStackTrace();
		}
	}

	public void nextButtonPressed(ImageControllEvent e){
		try {
			if(recordIndex < recordCount-1){
				setRecordIndex(recordIndex + 1);
			}
		} catch (OutOfRecordBountException e1) {
			e1.printStackTrace();
		}
	}

	public void delayChanged(ImageControllEvent e){
		timer.setDelay(e.getDelay());
	}

	public void stateChanged(ChangeEvent e){
		int t =  ((JSlider)e.getSource()).getValue();
		// A slider value equal to the current index is ignored, so no setRecordIndex call is made
		// for a change that moves nothing.
		if(t == recordIndex) return;

		try {
			setRecordIndex(t);
		} catch (OutOfRecordBountException e1) {
		}
	}

	public void chartShapeClicked(BixChartMouseEvent e){
		try {
			 // Out-of-range indices from the chart are dropped silently.
			 setRecordIndex(e.getRecordIndex());
		} catch (OutOfRecordBountException e1) {
		}
	}
}
