/*
 * Callback interface whose one method, notify, takes the object concerned.
 */
package com.dorviren.clublead.util;

/**
 * Told of an object when something is done with it, e.g. of a person once the person is saved.
 *
 * @param <T> the type of the object
 */
public interface ObjectListener<T> {

    void notify(T object);
}
