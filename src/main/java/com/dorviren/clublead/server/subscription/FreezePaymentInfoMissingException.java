/*
 * Client error for missing freeze payment information, carrying either a default message or a
 * caller-supplied one.
 */
package com.dorviren.clublead.server.subscription;

import dk.talnotia.eclub.util.ClientException;

public class FreezePaymentInfoMissingException extends ClientException {
    public FreezePaymentInfoMissingException() {
        super("Freeze payment information missing");
    }

    public FreezePaymentInfoMissingException(String message) {
        super(message);
    }
}
