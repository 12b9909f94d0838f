/*
 * Provides a fixed toolbar of play, pause, stop, back and next buttons, plus a spinner for the
 * playback delay, and forwards each action to registered ImageControllListeners. Each button's
 * action listener builds an ImageControllEvent with its own id and passes it to fireImageControll,
 * which calls the matching listener method for that id. The spinner keeps the delay field in step
 * with its value and sends DELAY_CHANGE only when the value actually changes. All widgets are
 * created lazily by their getters, which initialize reaches through getJToolBar during
 * construction.
 */
package jp.ac.dalsarex.fb.w3.common.swing;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.JToolBar;
import javax.swing.SpinnerNumberModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import jp.ac.dalsarex.fb.w3.common.swing.event.ImageControllEvent;
import jp.ac.dalsarex.fb.w3.common.swing.event.ImageControllListener;

/**
 * 再生・一時停止・停止・前・次の操作と再生待ち時間の設定を行うPanel。
 */
public class ImageControllPanel extends JPanel {

	/**
	 * Current playback delay. It seeds the spinner's starting value and is changed only by the
	 * spinner's change listener, so getDelay reports the last accepted value.
	 */
	protected int delay = 100;
	
	// 再生ボタン
	private JButton playButton = null;
	// 一時停止ボタン
	private JButton pauseButton = null;
	// 停止ボタン
	private JButton stopButton = null;
	// 次ボタン
	private JButton nextButton = null;
	// 前ボタン
	private JButton backButton = null;
	// 再生待ち時間設定スピナー
	private JSpinner jSpinner = null; 

	private JToolBar jToolBar = null;  
	
	/**
	 * デフォルトコンストラクタ
	 */
	public ImageControllPanel() {
		initialize();
	}

	/**
	 * 初期化
	 */
	private void initialize() {

		this.setLayout(new BoxLayout(this, BoxLayout.X_AXIS));

		// Adding the toolbar builds every button and the spinner, so jSpinner is non-null once the
		// constructor returns; setDelay relies on that.
		this.add(getJToolBar(), null);
		
	}

	/**
	 * 再生ボタンを初期化して返す。<br/>
	 * 押されると再生のイベントを通知する。<br/>
	 * @return 再生ボタン(playButton)
	 */
	private JButton getPlayButton() {
		if (playButton == null) {
			playButton = new JButton();
			playButton.setIcon(new ImageIcon(getClass().getResource("/jp/ac/dalsarex/fb/w3/common/images/play.png")));
			playButton.setToolTipText("再生");
			playButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
				
					ImageControllEvent event;
					// The button itself is the event source, and the PLAY id routes the event to
					// playButtonPressed in fireImageControll.
					event = new ImageControllEvent(playButton, ImageControllEvent.PLAY);

					fireImageControll(event);
				}
			});
		}
		return playButton;
	}

	/**
	 * 一時停止ボタンを初期化して返す。<br/>
	 * 動画を一時停止する。<br/>
	 * @return 一時停止ボタン(pauseButton)
	 */
	private JButton getPauseButton() {
		if (pauseButton == null) {
			pauseButton = new JButton();
			pauseButton.setIcon(new ImageIcon(getClass().getResource("/jp/ac/dalsarex/fb/w3/common/images/stop.png")));
			pauseButton.setToolTipText("一時停止");
			pauseButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					ImageControllEvent event = 
						new ImageControllEvent(pauseButton, ImageControllEvent.PAUSE);
					fireImageControll(event);
				}
			});
		}
		return pauseButton;
	}

	/**
	 * 停止ボタンを初期化して返す。<br/>
	 * 動画を停止する。<br/>
	 * @return 停止ボタン(stopButton)
	 */
	private JButton getStopButton() {
		if (stopButton == null) {
			stopButton = new JButton();
			stopButton.setIcon(new ImageIcon(getClass().getResource("/jp/ac/dalsarex/fb/w3/common/images/rewind.png")));
			stopButton.setToolTipText("停止");
			stopButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					ImageControllEvent event = 
						new ImageControllEvent(stopButton, ImageControllEvent.STOP);
					fireImageControll(event);
				}
			});
		}
		return stopButton;
	}
	
	/**
	 * 次ボタンを初期化して返す。<br/>
	 * 動画の次のコマへ移動する。<br/>
	 * @return 次ボタン(nextButton)
	 */
	private JButton getNextButton() {
		if (nextButton == null) {
			nextButton = new JButton();
			nextButton.setIcon(new ImageIcon(getClass().getResource("/jp/ac/dalsarex/fb/w3/common/images/next.png")));
			nextButton.setToolTipText("次");
			nextButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					ImageControllEvent event = 
						new ImageControllEvent(nextButton, ImageControllEvent.NEXT);
					fireImageControll(event);
				}
			});
		}
		return nextButton;
	}
	
	/**
	 * 前ボタンを初期化して返す。<br/>
	 * 動画の前のコマへ移動する。<br/>
	 * @return 前ボタン(backButton)
	 */
	private JButton getBackButton() {
		if (backButton == null) {
			backButton = new JButton();
			backButton.setIcon(new ImageIcon(getClass().getResource("/jp/ac/dalsarex/fb/w3/common/images/back.png")));
			backButton.setToolTipText("前");
			backButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					ImageControllEvent event = new ImageControllEvent(backButton, ImageControllEvent.BACK);
					fireImageControll(event);
				}
			});
		}
		return backButton;
	}    

	/**
	 * 再生待ち時間設定スピナーを初期化して返す。<br/>
	 * 再生の際のコマ同士の再生待ち時間を設定する。<br/>
	 * @return 再生待ち時間設定スピナー(jSpinner)
	 */
	private JSpinner getJSpinner() {
		if (jSpinner == null) {
			jSpinner = new JSpinner();
			// Starts at delay (100) and steps by 10 within 50 to 1000, so the arrows move 100 to
			// 110 or to 90.
			jSpinner.setModel(new SpinnerNumberModel(delay, 50, 1000, 10));
			jSpinner.setPreferredSize(new Dimension(60, 0));
			jSpinner.addChangeListener(new ChangeListener() {
				public void stateChanged(ChangeEvent e) {
					try {
						// Any failure in this cast or in the steps below puts the spinner back to
						// the last accepted delay. An unchanged value returns early, which also
						// stops the reset calls below from producing a second event.
						int t = ((Integer) ((JSpinner) e.getSource()).getValue())
							.intValue();
				
						//入力値と現在値との比較
						if (t == delay)
							return;
						
						// Only a value from 50 to 1000 is taken: it becomes the new delay and is
						// announced with DELAY_CHANGE carrying that value. Any other value puts
						// the spinner back to the current delay.
						if (t >= 50 && t <= 1000) {
							delay = t;

							ImageControllEvent event =
								new ImageControllEvent(
									jSpinner,
									ImageControllEvent.DELAY_CHANGE,
									delay);
							fireImageControll(event);
						} else {
							jSpinner.setValue(new Integer(delay));
						}
					} catch (Exception ex) {
						jSpinner.setValue(new Integer(delay));
					}
				}
			});
		}
		return jSpinner;
	}
	
	/**
	 * JToolBarを初期化して返す。<br/>
	 *上記の各ボタンをレイアウトしたJToolBarを返す。<br/>
	 * @return JToolBar
	 */
	private JToolBar getJToolBar() {
		if (jToolBar == null) {
			jToolBar = new JToolBar();
			// Buttons are added in the order play, pause, stop, back, next, then the spinner;
			// setFloatable(false) keeps the toolbar fixed in the panel.
			jToolBar.add(getPlayButton());
			jToolBar.add(getPauseButton());
			jToolBar.add(getStopButton());
			jToolBar.add(getBackButton());
			jToolBar.add(getNextButton());
			jToolBar.add(getJSpinner());
			jToolBar.setFloatable(false);
		}
		return jToolBar;
	}


	/**
	 * 動画再生パネルのボタンが押されたときに送られるイベントを通知するためのリスナの配列。
	 * @see #addImageControllListener(ImageControllListener)
	 * @see #removeImageControllListener(ImageControllListener)
	 * @see #fireImageControll(ImageControllEvent)
	 */
	private Vector listeners = new Vector();

	private JSpinner.NumberEditor layNumberEditor = null;
	/**
	 * イベントを受け取るリスナの追加。<br/>
	 * @param listener 追加するリスナ
	 * @see #listeners
	 */
	public void addImageControllListener(ImageControllListener listener) {
		listeners.addElement(listener);
	}
	
	/**
	 * イベントを受け取るリスナの削除。<br/>
	 * @param listener 削除するリスナ
	 * @see #listeners
	 */
	public void removeImageControllListener(ImageControllListener listener) {
		listeners.removeElement(listener);
	}

	/**
	 * 登録されているすべてのImageControllListenerにイベントを送る。<br/>
	 * イベントのIDにより呼び出すメソッドを切り替える。<br/>
	 * @param e イベント
	 * @see #addImageControllListener(ImageControllListener)
	 */
	public void fireImageControll(ImageControllEvent e) {
		// A copy of the listener list is iterated so that a listener may add or remove listeners
		// while it is being notified.
		Vector listeners_t = (Vector) listeners.clone();

		Enumeration enumeration = listeners_t.elements();
		while (enumeration.hasMoreElements()) {
			ImageControllListener listener =
				(ImageControllListener) enumeration.nextElement();
			// The event id picks one method per listener; for example, NEXT calls
			// nextButtonPressed. An id not listed here reaches no listener method.
			switch (e.getId()) {
				case ImageControllEvent.PAUSE :
					listener.pauseButtonPressed(e);
					break;
				case ImageControllEvent.PLAY :
					listener.playButtonPressed(e);
					break;
				case ImageControllEvent.STOP :
					listener.stopButtonPressed(e);
					break;
				case ImageControllEvent.BACK :
					listener.backButtonPressed(e);
					break;
				case ImageControllEvent.NEXT :
					listener.nextButtonPressed(e);
					break;
				case ImageControllEvent.DELAY_CHANGE :
					listener.delayChanged(e);
					break;
			}
		}
	}
	/**
	 *  再生待ち時間の指定をする。<br/>
         */
	public void setDelay(int delay) {
		// Setting the spinner value runs its change listener, which updates delay and notifies
		// listeners only when the value differs from delay and lies from 50 to 1000. For example,
		// setDelay(200) while delay is 100 sends DELAY_CHANGE with 200, while setDelay(100) sends
		// nothing.
		jSpinner.setValue(new Integer(delay));
	}
	
	/**
	 *  再生待ち時間の取得をする。<br/>
         */
	public int getDelay() {
		// Returns the last delay accepted through the spinner, which is 100 until it changes.
		return delay;
	}
	
}
