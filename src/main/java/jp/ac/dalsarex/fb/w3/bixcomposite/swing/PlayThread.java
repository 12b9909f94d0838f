/*
 * Calls nextImage on the panel over and over, waiting the current interval in milliseconds between
 * calls, until stopRunning is called. The volatile fields make changes from other threads visible
 * to the loop.
 */
package jp.ac.dalsarex.fb.w3.bixcomposite.swing;

class PlayThread extends Thread {
	private BixCompositePanel_old panel;
	private volatile long interval;
	private volatile boolean running = false;

	public PlayThread(BixCompositePanel_old panel, long interval) {
		this.panel = panel;
		this.interval = interval;
		// Running from here on, so a stopRunning before run() begins is not lost.
		running = true;
		setPriority(Thread.MAX_PRIORITY);
	}

	public void run() {
		while(running) {
			if(running) {
				panel.nextImage();
				try {
					// A new interval takes effect from the next sleep.
					sleep(interval);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}
	}

	public void setInterval(long interval) {
		this.interval = interval;
	}

	public void stopRunning() {
		running = false;
	}
}
