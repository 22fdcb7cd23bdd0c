package com.dorviren.client.call;

import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.util.List;

/**
 * A FIFO queue of one-time callbacks on type {@code T}. A queue can be
 * {@link #call(Object) called} only once. Callbacks added with
 * {@link #add(Callback)} after a queue has been called will be executed immediately.
 */
final class CallbackQueue<T> {

    /**
     * Guards called, callbackArgument and pendingCallbacks.
     */
    private final Object lock = new Object();
    private T callbackArgument = null;
    private boolean called = false;
    private final List<Callback<T>> pendingCallbacks = Lists.newArrayList();

    /**
     * Adds {@code callback} to the end of this queue. If this queue has already been called
     * {@code callback} will be called immediately.
     */
    public void add(final Callback<T> callback) {
        Preconditions.checkNotNull(callback);
        boolean callBackNow = false;
        T argument = null;
        // Under the lock, a callback either goes into the pending list or sees called set, so it
        // is never lost and never run twice.
        synchronized (this.lock) {
            if (this.called) {
                callBackNow = true;
                argument = this.callbackArgument;
            } else {
                this.pendingCallbacks.add(callback);
            }
        }

        // Runs outside the lock so the callback can add to queues without blocking other threads.
        if (callBackNow) {
            callback.call(argument);
        }
    }

    /**
     * Calls all callbacks currently in queue in the order they've been added. This method can only
     * be called once.
     * 
     * @throws IllegalStateException
     *             if called twice
     */
    public void call(final T argument) {
        final List<Callback<T>> callbacks;
        synchronized (this.lock) {
            if (this.called) {
                throw new IllegalStateException("Can be called only once");
            }
            this.called = true;
            this.callbackArgument = argument;
            // Copied and cleared under the lock; the callbacks then run outside it, and later adds
            // take the immediate path.
            callbacks = Lists.newArrayList(this.pendingCallbacks);
            this.pendingCallbacks.clear();
        }

        for (final Callback<T> callback : callbacks) {
            callback.call(argument);
        }
    }
}
