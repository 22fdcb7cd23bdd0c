package com.dorviren.client.promise;

/**
 * An interface for done-callbacks of promises that have no result (see {@link VoidReturnPromise})
 *
 */
@FunctionalInterface
public interface VoidReturnDoneCallback 
{
    /**
     * Is applied to a {@link VoidReturnPromise} whenever it is successfully resolved
     */
    void done();
}
