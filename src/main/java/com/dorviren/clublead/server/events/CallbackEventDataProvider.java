package com.dorviren.clublead.server.events;

import java.io.Serializable;

/**
 * This functional interface is used for providing the event data.
 *
 * @param <T>
 *            the type of the event data
 */
@FunctionalInterface
public interface CallbackEventDataProvider<T> extends Serializable {
    /**
     * Extends Serializable, so any values a lambda provider captures must also be serializable.
     */
    T getData();
}
