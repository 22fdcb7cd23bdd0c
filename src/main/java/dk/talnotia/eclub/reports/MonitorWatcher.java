/*
 * Watches a progress monitor from its own thread. run polls once a second and returns when stop
 * releases the latch. If the monitor reports cancellation, it calls cancelled once and then
 * returns.
 */
package dk.talnotia.eclub.reports;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.eclipse.core.runtime.IProgressMonitor;

public abstract class MonitorWatcher implements Runnable {

    private final IProgressMonitor monitor;
    private final CountDownLatch latch = new CountDownLatch(1);

    public MonitorWatcher(final IProgressMonitor monitor) {
        this.monitor = monitor;
    }

    public void run() {
        for (;;) {
            try {
                // An interrupt only cuts the current wait short; the loop then checks for
                // cancellation and waits again.
                boolean result = this.latch.await(1, TimeUnit.SECONDS);
                if (result) {
                    // counted down monitor will be closed
                    return;
                }
            } catch (InterruptedException ex) {
                // interrupted - nothing to do here
            }
            if (this.monitor.isCanceled()) {
                cancelled();
                return;
            }
        }
    }

    public void stop() {
        // release the latch
        this.latch.countDown();
    }

    protected abstract void cancelled();
}
