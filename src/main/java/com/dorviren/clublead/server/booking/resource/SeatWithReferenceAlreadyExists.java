/*
 * Client exception that keeps the seat reference that clashed and hands it on as the only argument
 * for the localized message.
 */
package com.dorviren.clublead.server.booking.resource;

import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public class SeatWithReferenceAlreadyExists extends ClientException {

    private final String reference;

    public SeatWithReferenceAlreadyExists(String reference) {
        this.reference = reference;
    }

    @Override
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
        return new Object[]{reference};
    }
}
