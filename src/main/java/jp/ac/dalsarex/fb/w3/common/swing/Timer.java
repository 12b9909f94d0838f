/*
 * Fires its action listeners over and over from a background thread of maximum priority, sleeping
 * delay milliseconds before each firing, so the listeners run on that thread. No thread runs until
 * start(), and each start() swaps in a fresh thread that uses the current delay. stop() only
 * clears the thread's running flag, so the loop ends after its current sleep and one more firing.
 */
package jp.ac.dalsarex.fb.w3.common.swing;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.event.EventListenerList;

public class Timer {

  protected EventListenerList listenerList = new EventListenerList();

  private int initialDelay;
  private int delay;

  private DoActionEventThread thread = null;
  static class DoActionEventThread extends Thread {

    private long delay = 0;
    private volatile boolean running = false;
    private long prevTime = 0;
    private long currentTime = 0;
    private long currentDelay = 0;
    final Timer timer;

    public DoActionEventThread(Timer timer, int delay) {
      this.timer = timer;
      setDelay(delay);
      setPriority(Thread.MAX_PRIORITY);
    }

    public void run() {
      while (running) {
        try {
          // The delay is read on each round, so setDelay takes effect from the next sleep. An
          // interrupted sleep skips that firing, and the loop checks the flag again.
          Thread.sleep(delay);
          // The event has id 0, no command, and the current time as its when.
          timer.fireActionPerformed(new ActionEvent(timer, 0, null, System.currentTimeMillis(), 0));
        }
        catch (InterruptedException ex) {}
      }
    }

    public void setDelay(int delay) {
      this.delay = delay;
    }
    private void setRunning(boolean flag) {
      running = flag;
    }

    private boolean isRunning() {
      return running;
    }
  }

  public Timer(int delay, ActionListener listener) {
    thread = new DoActionEventThread(this, delay);
    this.delay = this.initialDelay = delay;
    if (listener != null) {
      this.addActionListener(listener);
    }
  }

  public void addActionListener(ActionListener listener)
  {
    // Listeners are stored in the EventListenerList under the ActionListener class.
    listenerList.add(ActionListener.class, listener);
  }

  public void removeActionListener(ActionListener listener)
  {
    listenerList.remove(ActionListener.class, listener);
  }

  public ActionListener[] getActionListeners()
  {
    return listenerList.getListeners(ActionListener.class);
  }

  protected void fireActionPerformed(ActionEvent action)
  {
    Object obj[] = listenerList.getListenerList();
    // The array holds class and listener in pairs; walking from the end calls the most recently
    // added listener first.
    for (int i = obj.length - 2; i >= 0; i -= 2) {
      if (obj[i] == ActionListener.class) {
        ((ActionListener) obj[i + 1]).actionPerformed(action);
      }
    }
  }



  /**
   * The old thread stops only after its current sleep, so it may fire once more. The new thread
   * uses the current delay, and counts as running from here on, so a stop() right after start()
   * is not lost.
   */
  public void start() {
    thread.setRunning(false);
    thread = new DoActionEventThread(this, delay);
    thread.setRunning(true);
    thread.start();
  }
  public void stop() {
    thread.setRunning(false);
  }

  /**
   * True from start() until stop().
   */
  public boolean isRunning() {
    return thread.isRunning();
  }

  /**
   * A new delay goes both to the current thread and to threads made by later start() calls.
   */
  public void setDelay(int delay) {
    if (delay < 0) {
      throw new IllegalArgumentException("Invalid delay: " + delay);
    } else {
      this.delay = delay;
      thread.setDelay(delay);
    }
  }



}
