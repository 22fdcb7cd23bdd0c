/*
 * Exception built on ClientException with three ways to word its message: free text, a basket key
 * with its current status, or that key and status plus the set of allowed statuses.
 */
package com.dorviren.clublead.server.product.addon;

import com.dorviren.clublead.server.shoppingbasket.ShoppingBasketStatus;

import dk.talnotia.eclub.gl.ic.ShoppingBasketKey;
import dk.talnotia.eclub.util.ClientException;

import java.util.Set;

public class ShoppingBasketStatusException extends ClientException{

    private static final long serialVersionUID = 5267633833920227157L;

    public ShoppingBasketStatusException(String message) {
        super(message);
    }
    
    public ShoppingBasketStatusException(ShoppingBasketKey shoppingBasketKey, ShoppingBasketStatus currentStatus) {
        super("Shopping basket (" + shoppingBasketKey + ") has invalid status: " + currentStatus);
    }
    
    public ShoppingBasketStatusException(ShoppingBasketKey key, ShoppingBasketStatus status, Set<ShoppingBasketStatus> allowedStatuses) {
        // The format takes allowedStatuses before status, so for key K the text reads "Shopping
        // basket K should be <allowed> but was <status>", with each part rendered by its own
        // toString.
        super(String.format("Shopping basket %s should be %s but was %s", key, allowedStatuses, status));
    }
}
