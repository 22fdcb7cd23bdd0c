/*
 * Finds an operation by id in a fixed collection and wraps it in an ExchangedFileOperationDTO,
 * together with retry and continuation flags supplied by the caller.
 */
package com.dorviren.clublead.server.file;

import java.util.Collection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ExchangedFileOperationLookup {
    private static final Logger log = LoggerFactory.getLogger(ExchangedFileOperationLookup.class);
    
    private final Collection<? extends ExchangedFileOperation> operations;

    public ExchangedFileOperationLookup(Collection<? extends ExchangedFileOperation> operations) {
        this.operations = operations;
    }

    /**
     * Scans in iteration order and returns on the first id match, so a later operation with a
     * duplicate id is never reached. A null or unknown id ends in IllegalArgumentException.
     */
    public ExchangedFileOperationDTO getOperation(String id, boolean errorRetry, boolean continuation) {
        for (ExchangedFileOperation operation : operations) {
            if (operation.getId().equals(id)) {
                return new ExchangedFileOperationDTO(id, operation.getResourceKeyName(),
                        !operation.isAutomatic(), errorRetry, continuation, operation.isManualRunSupported());
            }
        }

        throw new IllegalArgumentException("Operation not found " + id);
    }
}
