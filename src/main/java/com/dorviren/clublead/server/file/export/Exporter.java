/*
 * Writes one named file of a given MIME type, read from a stream, to some destination; failures
 * surface as IOException.
 */
package com.dorviren.clublead.server.file.export;

import dk.talnotia.eclub.util.MIMEType;

import java.io.IOException;
import java.io.InputStream;

public interface Exporter {

  void export(final String filename, final MIMEType mimeType, final InputStream is) throws IOException;

}
