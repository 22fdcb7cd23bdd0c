/*
 * Immutable, serializable snapshot of one export row for listing. The entity fills it from its
 * key, its service, the service's description of its configuration, its status and its attempt
 * count.
 */
package com.dorviren.clublead.server.file;

import com.dorviren.clublead.server.file.export.ExportService;

import java.io.Serializable;

/**
 * One export of an outgoing exchanged file (to a folder, e-mail or SFTP target): the service,
 * a description of the target, its status and how many attempts were made.
 */
public final class ExchangedFileExportDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The export row's primary key, which the export service uses to find the row again.
     */
    private final int id;
    private final ExportService service;
    private final String description;
    private final ExchangedFileExportStatus status;
    /**
     * Grows by one on every attempt, failed or not, so 0 means the export was never tried.
     */
    private final int attempt;

    public ExchangedFileExportDTO(int id, ExportService service, String description, ExchangedFileExportStatus status, int attempt) {
        this.id = id;
        this.service = service;
        this.description = description;
        this.status = status;
        this.attempt = attempt;
    }

    public int getId() {
        return id;
    }

    public ExportService getService() {
        return service;
    }

    /** Where the file goes, e.g. the folder or address. */
    public String getDescription() {
        return description;
    }

    public ExchangedFileExportStatus getStatus() {
        return status;
    }

    /** Attempts made so far. */
    public int getAttempt() {
        return attempt;
    }

    @Override
    public String toString() {
        // Leaves out the service and description, e.g. "ExchangedFileExportDTO[7, WAITING, attempt
        // 2]".
        return "ExchangedFileExportDTO[" + id + ", " + status + ", attempt " + attempt + "]";
    }
}
