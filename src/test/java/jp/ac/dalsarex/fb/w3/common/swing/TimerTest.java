package jp.ac.dalsarex.fb.w3.common.swing;

import static org.junit.Assert.assertTrue;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

/** The player's timer (BixComposite's play and pause). */
public class TimerTest {

    @Test
    public void aStopRightAfterStartEndsTheTimer() throws Exception {
        AtomicInteger events = new AtomicInteger();
        Timer timer = new Timer(10, e -> events.incrementAndGet());
        timer.start();
        assertTrue(timer.isRunning());
        timer.stop();
        Thread.sleep(300);
        // at most the one event of the sleep that was under way
        assertTrue(String.valueOf(events.get()), events.get() <= 1);
        timer.stop();
    }
}
