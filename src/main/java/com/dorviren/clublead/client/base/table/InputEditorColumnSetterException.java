/*
 * Client exception that carries only a message, built on ClientException, with serialVersionUID
 * fixed at 1.
 */
package com.dorviren.clublead.client.base.table;

import dk.talnotia.eclub.util.ClientException;

public class InputEditorColumnSetterException extends ClientException {
    private static final long serialVersionUID = 1L;

    public InputEditorColumnSetterException(String message) {
        super(message);
    }
}
