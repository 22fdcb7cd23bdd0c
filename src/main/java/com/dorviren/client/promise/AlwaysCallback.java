package com.dorviren.client.promise;

/**
 * An interface for always-callbacks of promises (see {@link VoidReturnPromise} and {@link Promise})
 *
 */
@FunctionalInterface
public interface AlwaysCallback
{
    /**
     * Is applied to a promise regardless of whether it was successfully resolved or rejected.
     */
    void always();    
}
