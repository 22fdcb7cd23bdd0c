/*
 * Describes an operation on an exchanged file: its id, whether it runs automatically, its validity
 * for a file status, and the status that follows it.
 */
package com.dorviren.clublead.server.file;

import dk.talnotia.eclub.base.Localizable;

import java.io.Serializable;

public interface ExchangedFileOperation extends Localizable, Serializable {
    String getId();

    boolean isAutomatic();

    ExchangedFileOperationValidity getValidity(ExchangedFileStatus status, String filename, boolean errorRetry);

    ExchangedFileStatus getNextStatus();

    boolean isManualRunSupported();
}
