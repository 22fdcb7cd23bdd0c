package com.dorviren.clublead.person.dc;

import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.MIMEType;

import java.io.IOException;
import java.io.OutputStream;

/**
 * The outgoing file writer implementation.
 * Defines the supported file MIME type, filename and the methods for file writing.
 */
public interface IDCOutgoingFileWriter {
	String getFilename(SimpleDate today);

	MIMEType getMIMEType();

	/**
	 * The write methods take no stream, so start must be called first and end last.
	 */
	void start(OutputStream outputStream);

	void writeSignUp(DCOutgoingPerson person) throws IOException;

	void writeSignOff(DCOutgoingPerson person) throws IOException;

	void writeSingle(DCOutgoingPerson person) throws IOException;

	void end() throws IOException;
}
