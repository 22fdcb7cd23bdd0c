/*
 * Hook that failDefault uses to attach the standard fail callbacks to a promise.
 */
package com.dorviren.client.call;

import com.dorviren.client.promise.Promise;

@FunctionalInterface
interface DefaultFailCallbackAdder {

    void addTo(Promise<?> promise);

}
