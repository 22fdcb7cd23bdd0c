package com.dorviren.client.promise;

/**
 * A promise that has no result
 * 
 */
public interface VoidReturnPromise
{
    /**
     * Adds a {@link VoidReturnDoneCallback} to apply to the promise when it is successfully resolved
     * 
     * @param cb
     *        the done-callback
     * @return the promise
     */
    VoidReturnPromise done(VoidReturnDoneCallback cb);
    /**
     * Adds a {@link FailCallback} to apply to the promise whenever it is rejected
     * 
     * @param cb
     *        the fail-callback
     * @param parameterType
     *        the type of rejection
     * @return the promise
     * @param <E>
     *        the type of rejection for the fail-callback
     */
    <E extends Exception> VoidReturnPromise fail(FailCallback<E> cb, Class<E> parameterType);
    /**
     * Adds a default fail-callback
     * 
     * @return the promise
     */    
    VoidReturnPromise failDefault();
	/**
     * Add an {@link AlwaysCallback} to apply to the promise regardless of whether it is successfully resolved or rejected (so possibly both)
     * 
     * @param cb
     *        the always-callback
     * @return the promise
     */
    VoidReturnPromise always(AlwaysCallback cb);
}
