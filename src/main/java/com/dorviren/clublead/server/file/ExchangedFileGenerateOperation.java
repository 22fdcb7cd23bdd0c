/*
 * Declares the generating step of a file operation: the caller supplies the file, the listener,
 * the output stream and the deadline, and gets back how generation ended and what was written.
 */
package com.dorviren.clublead.server.file;

import dk.talnotia.eclub.util.ClientException;

import java.io.OutputStream;

/**
 * An exchanged file operation that writes the file's content: it runs against the file, reports
 * progress and stops at the deadline (milliseconds since the epoch), leaving an aborted result.
 */
public interface ExchangedFileGenerateOperation extends ExchangedFileOperation {

    ExchangedFileGenerateResult execute(ExchangedFile file, ExchangedFileProgressListener listener, OutputStream out, long deadline)
            throws ClientException;
}
