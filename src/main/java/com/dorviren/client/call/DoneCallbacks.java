/*
 * Runs added done callbacks once, with the result passed to done; callbacks added later get that
 * stored result immediately.
 */
package com.dorviren.client.call;

import com.dorviren.client.promise.DoneCallback;

final class DoneCallbacks<T> {

    private final CallbackQueue<T> queue = new CallbackQueue<>();

    public void add(final DoneCallback<T> callback) {
        this.queue.add(result -> callback.done(result));
    }

    public void done(final T result) {
        this.queue.call(result);
    }
}
