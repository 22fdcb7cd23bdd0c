package com.dorviren.clublead.server.file;

import javax.ejb.Local;

/**
 * Sends generated files to their export targets.
 */
@Local
public interface ExchangedFileExportService {

    /** Runs the export once more; its status and attempt count are updated. */
    void export(ExchangedFileExport export);
}
