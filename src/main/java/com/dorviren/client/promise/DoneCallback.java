package com.dorviren.client.promise;

/**
 * An interface for done-callbacks of promises (see {@link VoidReturnPromise} and {@link Promise})
 *
 * @param <R>
 *        the type of the result of the promise
 */
@FunctionalInterface
public interface DoneCallback<R>
{
    /**
     * Applied to a promise whenever it is successfully resolved
     * 
     * @param result
     *        the result of the promise
     */
    void done(R result);   
}
