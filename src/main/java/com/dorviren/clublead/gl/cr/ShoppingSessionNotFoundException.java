package com.dorviren.clublead.gl.cr;

import dk.talnotia.eclub.util.ClientException;

/**
 * A given shopping basket could not be found
 */
public class ShoppingSessionNotFoundException extends ClientException {

    /**
     * Exception with no reason
     */
    public ShoppingSessionNotFoundException() {}

    /**
     * Exception with reason
     * 
     * @param e The reason
     */
    public ShoppingSessionNotFoundException(Throwable e) {
        // The message is fixed and the cause is kept for the stack trace. The no-argument
        // constructor sets neither.
        super("Shopping session not found", e);
    }
}
