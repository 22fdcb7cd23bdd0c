package com.dorviren.clublead.hardware.device.creditcardterm;

import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holds the result or exception signalled by a {@link FutureRunnable} and lets
 * callers wait for it, with or without a timeout.
 */
@SuppressWarnings("nullness")
public class FutureHandler<R, E extends Exception> {

    private static final Logger log = LoggerFactory.getLogger(FutureHandler.class);

    /**
     * Starts with no permits, so waiters block until a signal releases one.
     */
    private final Semaphore semaphore = new Semaphore(0);
    private volatile boolean signalled = false;
    private volatile boolean waitInfinitely = false;
    private R result;
    private E exception;


    /**
     * @param result The result to be returned to the caller.
     */
    public void signalResult(R result) {
        // The field is written before the volatile flag and the release, so a thread that acquires
        // the permit sees it.
        this.result = result;
        signalled = true;
        semaphore.release();
    }

    /**
     * @param exception The {@link Exception} to be thrown when the
     * caller tries to access the result yielded by the
     * {@link FutureRunnable}.
     */
    public void signalException(E exception) {
        this.exception = exception;
        signalled = true;
        semaphore.release();
    }

    /**
     * This method makes an invocation of {@link #waitForResult(long, TimeUnit)} wait
     * infinitely after the timeout for either a result or an exception to be signalled.
     */
    public void ignoreTimeoutAndWaitInfinitely() {
        waitInfinitely = true;
    }

    public boolean hasBeenSignalled() {
        return signalled;
    }

    /**
     * @return The result, if present.
     * @throws E if some exception occured.
     */
    public R getResult() throws E {
        // If both a result and an exception were signalled, the exception wins and the result is
        // never returned.
        if (exception != null) {
            throw exception;
        }
        return result;
    }

    /**
     * Waits for the supplied timeout for a result to become available. This method
     * blocks for the supplied timeout or until a result is available. If the awaiting
     * timeout has been reached without a result being available, the method returns
     * {@code null}, unless {@link #ignoreTimeoutAndWaitInfinitely()} has been invoked,
     * in which case it keeps waiting.
     *
     * @param timeout The amount of time to wait for.
     * @param unit The {@link TimeUnit} of the {@code timeout} parameter.
     * @return The result obtained, or {@code null} if no result arrived by now.
     * @throws E Any {@link Exception} the passed-in {@link FutureRunnable} has
     * actually thrown.
     */
    public R waitForResult(final long timeout, final TimeUnit unit) throws E {
        try {
            // Consumes the permit, so a second wait after a successful one blocks again unless
            // another signal arrives.
            final boolean resultAvailable = semaphore.tryAcquire(timeout, unit);
            if (resultAvailable) {
                return this.getResult();
            } else {
                // Read only after the timeout, so ignoreTimeoutAndWaitInfinitely still takes
                // effect if called while this wait is in progress.
                if (waitInfinitely) {
                    return waitForResultInfinitely();
                }
                return null;
            }
        } catch (InterruptedException e) {
            // An interrupt gives null, the same as a timeout. A null result is told apart from
            // these only by hasBeenSignalled.
            return null;
        }
    }

    /**
     * This method blocks until a result or an exception has been signalled.
     * @return The result obtained, or {@code null} if interrupted.
     * @throws E Any {@link Exception} yielded by the invoked {@link FutureRunnable}.
     */
    public R getResultWaitInfinitely() throws E {
        try {
            return waitForResultInfinitely();
        } catch (InterruptedException e) {
            return null;
        }
    }

    private R waitForResultInfinitely() throws InterruptedException, E {
        log.debug("Going into infinite waiting for signal of either a result or an exception.");
        semaphore.acquire();
        return getResult();
    }
}
