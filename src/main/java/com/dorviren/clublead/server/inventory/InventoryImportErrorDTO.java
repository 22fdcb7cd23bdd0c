/*
 * Wraps one ClientRuntimeException raised while importing an inventory file, so it can be returned
 * among the import errors.
 */
package com.dorviren.clublead.server.inventory;

import dk.talnotia.eclub.util.ClientRuntimeException;

import java.io.Serializable;

public class InventoryImportErrorDTO implements Serializable {

    private final ClientRuntimeException exception;

    public InventoryImportErrorDTO(ClientRuntimeException exception) {
        this.exception = exception;
    }

    public ClientRuntimeException getException() {
        return exception;
    }

}
