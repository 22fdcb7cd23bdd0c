/*
 * Exception built on ClientException that passes a caller-supplied message to the superclass and
 * adds no state.
 */
package com.dorviren.clublead.server.product.addon;

import dk.talnotia.eclub.util.ClientException;

public class ShoppingBasketNotEmptyException extends ClientException {
        
    private static final long serialVersionUID = -4768293106301175245L;

    public ShoppingBasketNotEmptyException(String message) {
        super(message);
    }
}
