/*
 * Checked client exception raised when a recurring clipcard cannot be regretted; the message may
 * be given or left out.
 */
package com.dorviren.clublead.server.subscription;

import dk.talnotia.eclub.util.ClientException;

public class RecurringClipcardNotRegrettableException extends ClientException {

    public RecurringClipcardNotRegrettableException(String string) {
        super(string);
    }

    public RecurringClipcardNotRegrettableException() {
        super();
    }
}
