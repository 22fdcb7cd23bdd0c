/*
 * Delivers a failure to at most one callback, the first one added whose exception type matches.
 */
package com.dorviren.client.call;

import com.dorviren.client.promise.FailCallback;

import java.util.concurrent.atomic.AtomicBoolean;

final class FailCallbacks {

    private final CallbackQueue<Exception> queue = new CallbackQueue<>();
    private final AtomicBoolean exceptionHandled = new AtomicBoolean(false);

    @SuppressWarnings("unchecked")
    public <T extends Exception> void add(final FailCallback<T> callback, final Class<T> exceptionType) {
        this.queue.add(e -> {
            if (exceptionType.isInstance(e)) {
                // getAndSet makes the claim atomic. With callbacks for IOException and then
                // Exception, an IOException reaches only the first, even when the second is added
                // after the failure.
                final boolean alreadyHandled = this.exceptionHandled.getAndSet(true);
                if (!alreadyHandled) {
                    final T exception = (T) e;
                    callback.fail(exception);
                }
            }
        });
    }

    public void fail(final Exception e) {
        this.queue.call(e);
    }
}
