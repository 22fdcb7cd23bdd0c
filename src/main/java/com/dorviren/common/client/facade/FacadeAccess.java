/*
 * Abstracts obtaining a facade of a given class and handing it back once the caller is done with
 * it.
 */
package com.dorviren.common.client.facade;

public interface FacadeAccess {
    
    <F> F acquire(Class<F> facadeClass);

    <F> void release(F facade);
}
