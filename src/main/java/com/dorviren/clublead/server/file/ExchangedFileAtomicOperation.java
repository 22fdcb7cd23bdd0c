/*
 * Operation that handles a file in one execute call, reporting progress to a listener and
 * returning a result.
 */
package com.dorviren.clublead.server.file;

import dk.talnotia.eclub.util.ClientException;

public interface ExchangedFileAtomicOperation extends ExchangedFileOperation {

	public ExchangedFileOperationResult execute(ExchangedFile current, ExchangedFileProgressListener progressListener) throws ClientException;
	
}
