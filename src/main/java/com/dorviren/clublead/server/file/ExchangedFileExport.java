/*
 * Read view of a stored export: its current status and its listing form.
 */
package com.dorviren.clublead.server.file;

/**
 * One export of an outgoing exchanged file (entity).
 */
public interface ExchangedFileExport {

    ExchangedFileExportStatus getStatus();

    ExchangedFileExportDTO getDTO();
}
