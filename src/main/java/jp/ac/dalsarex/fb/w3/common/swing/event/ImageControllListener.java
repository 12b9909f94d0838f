package jp.ac.dalsarex.fb.w3.common.swing.event;

import java.util.EventListener;

/**
 * 此介面為複合元件ImageControll及其子元件所發生事件的事件接口 此元件專用之自定義內部Event。
 * 此事件所發生之Component為子元件
 * 
 *
 */
public interface ImageControllListener extends EventListener{
	/**
	 * 當播放按鈕被按下時會呼叫該方法
	 * @param evt Event資訊
	 */
    public abstract void playButtonPressed(ImageControllEvent evt);
    /**
     * 當停止按鈕被按下時會呼叫該方法
     * @param evt Event資訊
     */
    public abstract void stopButtonPressed(ImageControllEvent evt);
    /**
     * 當暫停按鈕被按下時會呼叫該方法
     * @param evt Event資訊
     */
    public abstract void pauseButtonPressed(ImageControllEvent evt);
    /**
     * 當上一影像按鈕被按下時會呼叫該方法
     * @param evt Event資訊
     */
    public abstract void backButtonPressed(ImageControllEvent evt);
    /**
     * 當下一影像按鈕被按下時會呼叫該方法
     * @param evt Event資訊
     */
    public abstract void nextButtonPressed(ImageControllEvent evt);
    /**
     * 當Delay改變(Delay的Slider被拖曳)時會呼叫該方法
     * @param evt Event資訊
     */
    public abstract void delayChanged(ImageControllEvent evt);
}
