package dk.talnotia.eclub.util.jms;

import com.google.common.collect.Lists;

import dk.talnotia.eclub.time.Timeout;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Takes care of management of all JMS handlers.
 *
 * <p>Everything that needs to be done to all handlers at once.
 *
 */
public final class JMSController {

    private static final Logger log = LoggerFactory.getLogger(JMSController.class);

    private final List<AbstractJMSListener> handlers;

    /**
     * Creates a controller for the given handlers.
     *
     * @param handlers
     *          the handlers to control
     */
    public JMSController(List<AbstractJMSListener> handlers) {
        this.handlers = handlers;
    }

    /**
     * Starts all JMS handlers.
     *
     * @param wait
     *          true if this should wait until all are started before returning
     */
    public void startAll(boolean wait) {
        List<Future<?>> futures = new ArrayList<Future<?>>();
        for (AbstractJMSListener handler : handlers) {
            // start throws IllegalStateException for a handler that is not STOPPED. Handlers
            // earlier in the list have then already been started.
            futures.add(handler.start());
        }

        if (wait) {
            // Waits at most five seconds per handler; a timeout is only logged. Plain starts retry
            // forever, so some may still be running on return.
            waitForAll(futures);
        }

        log.debug("All JMS handlers started");
    }

    /**
     * Starts all JMS handlers with given retry parameter.
     *
     * @param maxRetries
     *          max number of retries before controller gives up and reports failure to start from startWithMaximumRetryAndTimeout.
     * @param timeout
     *          the timeout to use when waiting for all of the MessageProviders to start(or give up due to having attempted starting for too many times).
     * @return true if this everything was started successfully before the timeout. False otherwise.
     * @throws InterruptedException
     *          if interrupted whilst waiting
     * @throws TimeoutException
     *          if timed out before everything was started
     */
    public boolean startWithMaximumRetryAndTimeout(int maxRetries, Timeout timeout)
    throws InterruptedException, TimeoutException {
        List<Future<Boolean>> startFutures = Lists.newArrayListWithExpectedSize(handlers.size());
        for (AbstractJMSListener handler : handlers) {
            startFutures.add(handler.startWithMaxRetries(maxRetries));
        }
        // A TimeoutException propagates from here without cancelling the start tasks.
        waitUntilDoneOrTimeout(startFutures, timeout);

        // Reached only when every future is done, so get here does not block.
        boolean result = areAllStarted(startFutures);

        if (!result) {
            //Handlers reached max retries without starting successfully, so cancel futures and stop all starters.
            cancelAll(startFutures);
            // Only handlers already STARTED are stopped; cancelled starts are simply abandoned.
            stopAll(false);
        }
        return result;
    }

    private boolean areAllStarted(List<Future<Boolean>> startFutures) {
        for (Future<Boolean> startFuture : startFutures) {
            try {
                boolean started = startFuture.get();
                if (!started) {
                    return false;
                }
            } catch (InterruptedException e) {
                log.warn("Thread interrupted during startup", e);
                return false;
            } catch (ExecutionException e) {
                log.warn("Error during startup", e);
                return false;
            }
        }
        return true;
    }

    /**
     * Waits until all futures are done or timeout has been reached. Then returns without waiting more. Work is not affected
     * by this waiting.
     *
     * @param futures    the futures to wait for completion
     * @param timeout    the timeout specification.
     * @throws TimeoutException     if timed out before everything was finished
     * @throws InterruptedException if interrupted whilst waiting
     */
    private void waitUntilDoneOrTimeout(List<? extends Future<?>> futures, Timeout timeout)
            throws InterruptedException, TimeoutException {
        long now = System.currentTimeMillis();
        // One deadline for the whole list, not per future. Example: 30 SECONDS gives now + 30000
        // ms.
        long waitUntil = now + timeout.getUnit().toMillis(timeout.getValue());

        for (Future<?> future : futures) {

            long millisecondsRemaining = waitUntil - System.currentTimeMillis();

            // A future that is already done passes even after the deadline; get then returns
            // without waiting.
            if (millisecondsRemaining <= 0 && !future.isDone()) {
                throw new TimeoutException();
            }

            try {
                future.get(millisecondsRemaining, TimeUnit.MILLISECONDS);
            } catch (ExecutionException e) {
                // ignore
            }
        }
    }

    private void cancelAll(List<Future<Boolean>> startFutures) {
        for (Future<Boolean> startFuture : startFutures) {
            // true interrupts a running start task, which ends its one-second sleep.
            startFuture.cancel(true);
        }
    }

    /**
     * Stops all JMS handlers.
     *
     * @param wait
     *          true if this should wait until all are stopped before returning
     */
    public void stopAll(boolean wait) {
        List<Future<?>> futures = new ArrayList<Future<?>>();
        for (AbstractJMSListener handler : handlers) {
            if (handler.isStarted()) {
                futures.add(handler.stop());
            }
        }

        if (wait) {
            waitForAll(futures);
        }

        log.debug("All JMS handlers stopped");
    }

    /**
     * Checks if all handlers are started.
     *
     * @return true if all handlers are started, false if at least one is not started.
     */
    public boolean isStarted() {
        // An empty handler list counts as started.
        for (AbstractJMSListener handler : handlers) {
            if (!handler.isStarted()) {
                return false;
            }
        }

        return true;
    }

    /**
     * Waits for each future, at most five seconds per future.
     *
     * @param futures the futures to wait for completion
     */
    private static void waitForAll(List<Future<?>> futures) {
        for (Future<?> future : futures) {
            try {
                // The limit applies to each future, so three slow handlers can take up to 15
                // seconds in all.
                future.get(5, TimeUnit.SECONDS);
            } catch (TimeoutException e) {
                log.info("Timeout waiting for JMS handler", e);
            } catch (Exception e) {
                log.error("Error waiting for JMS handler", e);
            }
        }
    }
}
