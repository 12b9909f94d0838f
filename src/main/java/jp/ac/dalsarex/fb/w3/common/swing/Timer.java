package jp.ac.dalsarex.fb.w3.common.swing;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.event.EventListenerList;

/**
 * Fires ActionEvents from its own thread at maximum priority, not from the Swing event thread.
 */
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
    final Timer outer;

    public DoActionEventThread(Timer outer, int delay) {
      this.outer = outer;
      setDelay(delay);
      setPriority(Thread.MAX_PRIORITY);
    }

    public void run() {
      while (running) {
        try {
          // Sleeps before each event, so the first one comes one delay after start. An interrupt
          // skips that event, and the loop goes on.
          Thread.sleep(delay);
          outer.fireActionPerformed(new ActionEvent(outer, 0, null, System.currentTimeMillis(), 0));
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

  // lazily resolved ActionListener class used as the listener list key
  static Class actionListenerClass;

  /**
   * The thread is created here but not started. start() replaces it.
   */
  public Timer(int delay, ActionListener lis) {
    thread = new DoActionEventThread(this, delay);
    this.delay = this.initialDelay = delay;
    if (lis != null) {
      this.addActionListener(lis);
    }
  }

  public void addActionListener(ActionListener listener)
  {
    // Listeners are stored in the EventListenerList under the ActionListener class, and that class
    // is cached in a static field.
    Class c = actionListenerClass;

    if (c == null) {
      try {
        c = Class.forName("java.awt.event.ActionListener");
      } catch (ClassNotFoundException classnotfoundexception) {
        throw new NoClassDefFoundError(classnotfoundexception.getMessage());
      }
      actionListenerClass = c;
    }
    listenerList.add(c, listener);
  }

  public void removeActionListener(ActionListener listener)
  {
    Class c = actionListenerClass;

    if (c == null) {
      try {
        c = Class.forName("java.awt.event.ActionListener");
      } catch (ClassNotFoundException classnotfoundexception) {
        throw new NoClassDefFoundError(classnotfoundexception.getMessage());
      }
      actionListenerClass = c;
    }
    listenerList.remove(c, listener);
  }

  public ActionListener[] getActionListeners()
  {
    Class c = actionListenerClass;

    if (c == null) {
      try {
        c = Class.forName("java.awt.event.ActionListener");
      } catch (ClassNotFoundException classnotfoundexception) {
        throw new NoClassDefFoundError(classnotfoundexception.getMessage());
      }
      actionListenerClass = c;
    }
    return (ActionListener[]) listenerList.getListeners(c);
  }

  protected void fireActionPerformed(ActionEvent action)
  {
    Object obj[] = listenerList.getListenerList();
    // The list holds flattened (class, listener) pairs. Walking back two at a time notifies the
    // last-added listener first.
    for (int i = obj.length - 2; i >= 0; i -= 2) {
      Class c = actionListenerClass;

      if (c == null) {
        try {
          c = Class.forName("java.awt.event.ActionListener");
        } catch (ClassNotFoundException classnotfoundexception) {
          throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
        actionListenerClass = c;
      }
      if (obj[i] == c) {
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
  /**
   * Takes effect after the current sleep, and one more event may still fire.
   */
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
   * A negative delay is rejected. A new delay applies to the current thread from its next sleep.
   */
  public void setDelay(int delay) {
    if (delay < 0) {
      throw new IllegalArgumentException("Invalid delay: " + delay);
    } else {
      this.delay = delay;
      thread.setDelay(delay);
      return;
    }
  }



}
