package com.dorviren.client.call;

import dk.talnotia.eclub.util.ClientException;

/**
 * A server call through a facade that returns nothing; can be written as a lambda or method
 * reference.
 */
@FunctionalInterface
public interface VoidReturnFacadeCall<F> {
    /**
     *
     * @param facadeToCall the facade to access during the call to the server
     * @throws ClientException Signal problem with the call
     */
    void call(F facadeToCall) throws ClientException;
}
