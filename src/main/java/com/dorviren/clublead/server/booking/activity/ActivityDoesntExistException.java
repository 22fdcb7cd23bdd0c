/*
 * A ClientException subclass whose only constructor passes the given code to its parent.
 */
package com.dorviren.clublead.server.booking.activity;

import dk.talnotia.eclub.util.ClientException;

public class ActivityDoesntExistException extends ClientException {

    public ActivityDoesntExistException(final String code) {
        super(code);
    }
}
