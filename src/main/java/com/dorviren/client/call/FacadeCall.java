package com.dorviren.client.call;

import dk.talnotia.eclub.util.ClientException;

/**
 * Wrapper of calls to facades.
 * 
 * @param <F>
 *            Facade type
 * @param <R>
 *            Return type of facade method
 */
@FunctionalInterface
public interface FacadeCall<F, R> {

    /**
     * Any exception thrown here, checked or unchecked, reaches the fail callbacks.
     */
    R call(F facade) throws ClientException;

}
