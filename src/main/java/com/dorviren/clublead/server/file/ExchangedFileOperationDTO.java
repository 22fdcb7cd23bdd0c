/*
 * Immutable, serializable snapshot of one file operation together with per-run flags;
 * ExchangedFileOperationLookup builds it from an ExchangedFileOperation.
 */
package com.dorviren.clublead.server.file;

import dk.talnotia.eclub.base.Localizable;

import java.io.Serializable;

public final class ExchangedFileOperationDTO implements Localizable, Serializable {
    private final String id;
    private final String resourceKeyName;
    /**
     * ExchangedFileOperationLookup sets this to the inverse of the operation's isAutomatic, so
     * only manual operations carry the warning flag.
     */
    private final boolean warningRequired;
    /**
     * Comes from the caller of the lookup, not from the operation, so one operation can yield DTOs
     * that differ only in errorRetry and continuation.
     */
    private final boolean errorRetry;
    private final boolean continuation;
    private final boolean manualRunSupported;

    public ExchangedFileOperationDTO(String id, String resourceKeyName, boolean warningRequired, boolean errorRetry, boolean continuation, boolean manualRunSupported) {
        this.id = id;
        this.resourceKeyName = resourceKeyName;
        this.warningRequired = warningRequired;
        this.errorRetry = errorRetry;
        this.continuation = continuation;
        this.manualRunSupported = manualRunSupported;
    }

    public String getId() {
        return id;
    }

    @Override
    public String getResourceKeyName() {
        return resourceKeyName;
    }

    public boolean isWarningRequired() {
        return warningRequired;
    }

    public boolean isErrorRetry() {
        return errorRetry;
    }

    public boolean isContinuation() {
        return continuation;
    }

    public boolean isManualRunSupported() {
        return manualRunSupported;
    }
}
