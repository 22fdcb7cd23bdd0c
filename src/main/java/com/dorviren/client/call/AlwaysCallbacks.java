/*
 * Collects callbacks that run once always is called, with no argument; callbacks added afterwards
 * run at once, and a second always call throws.
 */
package com.dorviren.client.call;

import com.dorviren.client.promise.AlwaysCallback;

final class AlwaysCallbacks {

    private final CallbackQueue<Void> queue = new CallbackQueue<>();

    public void add(final AlwaysCallback callback) {
        this.queue.add(unused -> callback.always());
    }

    public void always() {
        this.queue.call(null);
    }
}
