package jp.ac.dalsarex.fb.w3.common.swing.event;

import java.util.EventObject;

/**
 * Time滑塊和播放常控制按鈕的事件類
 * 
 */
public class ImageControllEvent extends EventObject {
	/**
	 * 播放按鈕按下
	 */
	public static final int PLAY = 1;
	/**
	 * 停止按鈕按下
	 */
	public static final int STOP = 2;
	/**
	 * 暫停按鈕按下
	 */
	public static final int PAUSE = 3;
	/**
	 * 上一影像按鈕按下
	 */
	public static final int BACK = 4;
	/**
	 * 下一影像按鈕按下
	 */
	public static final int NEXT = 5;
	/**
	 * 播放延遲改變（Time滑塊改變）
	 */
	public static final int DELAY_CHANGE = 6;

	/**
	 * Stays 0 unless the three-argument constructor sets it, so it has meaning only for
	 * DELAY_CHANGE.
	 */
	private int delay = 0;
	private int id = 0;

	/**
	 * <p>
	 * 構造方法
	 * </p>
	 * <p>
	 * id MUST NOT be DELAY_CHANGE
	 * </p>
	 * 
	 * @param source
	 *            事件起點物件
	 * @param id
	 *            事件編號
	 */
	public ImageControllEvent(Object source, int id) {
		super(source);
		this.id = id;
	}

	/**
	 * <p>
	 * 構造方法
	 * </p>
	 * <p>
	 * for DELAY_CHANGE
	 * </p>
	 * 
	 * @param source
	 *            事件起點物件
	 * @param id
	 *            事件編號
	 * @param nowTime
	 *            播放延遲時間（毫秒）
	 */
	public ImageControllEvent(Object source, int id, int nowTime) {
		// Delegates so that id is set the same way in both constructors; id is not checked against
		// DELAY_CHANGE here.
		this(source, id);
		this.delay = nowTime;
	}

	/**
	 * <p>
	 * 取得事件編號
	 * </p>
	 * 
	 * @return 事件編號
	 */
	public int getId() {
		// Returns one of PLAY to DELAY_CHANGE (1 to 6) as the caller passed it; no range check is
		// made.
		return id;
	}

	/**
	 * <p>
	 * 取得Time滑桿當前值
	 * </p>
	 * 
	 * @return 播放延遲時間（毫秒）
	 */
	public int getDelay() {
		return delay;
	}
}
