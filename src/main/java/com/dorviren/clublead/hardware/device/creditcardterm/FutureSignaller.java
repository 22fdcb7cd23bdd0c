/*
 * Bridges a worker thread and a waiting caller: run executes the FutureRunnable and passes its
 * value or exception to the FutureHandler, whose semaphore release wakes a caller blocked in
 * waitForResult.
 */
package com.dorviren.clublead.hardware.device.creditcardterm;

/**
 * Runs a {@link FutureRunnable} and signals its result or exception to a {@link FutureHandler}.
 */
public class FutureSignaller<R, E extends Exception> implements Runnable {

    private final FutureHandler<R, E> handler;
    private final FutureRunnable<R, E> runnable;

    public FutureSignaller(final FutureHandler<R, E> handler, final FutureRunnable<R, E> runnable) {
        this.handler = handler;
        this.runnable = runnable;
    }

    @Override
    public void run() {
        R result;
        try {
            result = runnable.run();
            handler.signalResult(result);
        } catch (Exception e) {
            @SuppressWarnings("unchecked")
            E castedException = (E)e;
            handler.signalException(castedException);
        }
    }
}
