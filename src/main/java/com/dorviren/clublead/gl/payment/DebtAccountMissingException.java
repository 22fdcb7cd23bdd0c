/*
 * Signals a missing debt account; it carries only the message given to ClientException.
 */
package com.dorviren.clublead.gl.payment;

import dk.talnotia.eclub.util.ClientException;

public class DebtAccountMissingException extends ClientException {

    public DebtAccountMissingException(String msg) {
        super(msg);
    }

}
