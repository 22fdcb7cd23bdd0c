/*
 * An unchecked ClientRuntimeException, with or without a message, that tells the client it was
 * refused an extract.
 */
package com.dorviren.clublead.server.extract;

import dk.talnotia.eclub.util.ClientRuntimeException;

/**
 * The caller may not use the extract: it is blocked, or none of the caller's roles may use the
 * extract's groups.
 */
public class ExtractNotAllowedException extends ClientRuntimeException {

    private static final long serialVersionUID = 1L;

    public ExtractNotAllowedException() {
        super();
    }

    public ExtractNotAllowedException(String message) {
        super(message);
    }
}
