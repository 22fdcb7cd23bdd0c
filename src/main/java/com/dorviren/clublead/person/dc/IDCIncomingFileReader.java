package com.dorviren.clublead.person.dc;

import java.io.IOException;
import java.io.InputStream;

/**
 * The incoming file reader implementation.
 * Reads the incoming file records and defers them to the {@link IDCIncomingFileProcessor} implementation.
 */
public interface IDCIncomingFileReader {
	/**
	 * An abort is reported through DCOperationAbortedException, separately from IOException.
	 */
	void read(InputStream file, IDCIncomingFileProcessor processor) throws IOException, DCOperationAbortedException;
}
