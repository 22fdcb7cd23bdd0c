package com.dorviren.clublead.server.file;

/**
 * The answer ExchangedFileOperation.getValidity gives for a file status.
 */
public enum ExchangedFileOperationValidity {
    /**
     * Operation is valid for given status
     */
    VALID,
    /**
     * Operation can be run for errors of a given status 
     */
    VALID_FOR_ERRORS,
    /**
     * Operation cannot be run for the given status 
     */
    NOT_VALID
}
