/*
 * Does one run's work: given the file, a listener, the output stream and a deadline, it writes the
 * content and returns how generation ended.
 */
package com.dorviren.clublead.server.file;

import dk.talnotia.eclub.util.ClientException;

import java.io.OutputStream;

/**
 * The work of a {@link BaseExchangedFileServerOperation}, created by class name for every run, so
 * implementations need a public no-argument constructor.
 */
public interface ExchangedFileExecutor {

    ExchangedFileGenerateResult execute(ExchangedFile file, ExchangedFileProgressListener listener, OutputStream out, long deadline)
            throws ClientException;
}
