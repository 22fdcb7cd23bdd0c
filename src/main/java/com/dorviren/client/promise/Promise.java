package com.dorviren.client.promise;

/**
 * A promise
 */
public interface Promise<R>
{
    /**
     * Adds a done {@link DoneCallback} to apply to the promise when it is successfully resolved
     * 
     * @param cb
     *        the done-callback
     * @return the promise
     */
    Promise<R> done(DoneCallback<R> cb);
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
    <E extends Exception> Promise<R> fail(FailCallback<E> cb, Class<E> parameterType);
    /**
     * Adds a default fail-callback
     * 
     * @return the promise
     */
    Promise<R> failDefault();
    /**
     * Add an {@link AlwaysCallback} to apply to the promise regardless of whether it is successfully resolved or rejected (so possibly both)
     * 
     * @param cb
     *        the always-callback
     * @return the promise
     */    
    Promise<R> always(AlwaysCallback cb);
}
