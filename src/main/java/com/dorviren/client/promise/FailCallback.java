package com.dorviren.client.promise;

/**
 * An interface for fail-callbacks of promises (see {@link VoidReturnPromise} and {@link Promise})
 *
 * @param <E>
 *        the type of failure for the promise
 */
@FunctionalInterface
public interface FailCallback<E>
{
    /**
     * Applied to a promise when it is rejected
     * 
     * @param error
     *        the reason for rejection
     */
    void fail(E error);
}
