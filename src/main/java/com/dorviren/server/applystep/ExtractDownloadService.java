/*
 * Declares the chunked extract download: start a run, poll its state by run key, read byte ranges
 * of its file, confirm receipt and cancel.
 */
package com.dorviren.server.applystep;

import com.dorviren.clublead.server.extract.ExtractSpecification;

import dk.talnotia.eclub.reports.exap.ExtractDownloadResultDTO;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.ExportFileFormat;

import javax.ejb.Local;

/**
 * Runs an extract into a file on the server, which the client then downloads chunk by chunk. Each
 * run is known by its run key.
 */
@Local
public interface ExtractDownloadService {

    /**
     * Whether the system property allows downloads; starting a run requires it.
     */
    boolean isExtractDownloadEnabled();

    /**
     * Starts running the extract into a file of the format.
     *
     * @return the state of the run, with its run key
     */
    ExtractDownloadResultDTO startExtractDownload(ExtractSpecification spec, ExportFileFormat format) throws ClientException;

    /**
     * The current state of the run with the key.
     */
    ExtractDownloadResultDTO getExtractDownload(long runKey);

    /** Up to length bytes of the run's file, from offset. */
    byte[] readExtractDownloadChunk(long runKey, long offset, int length);

    /** The client has received byteCount bytes of the run's file. */
    void confirmExtractDownloadReceived(long runKey, long byteCount);

    /**
     * Marks the run cancelled and discards it with its file.
     */
    void cancelExtractDownload(long runKey);
}
