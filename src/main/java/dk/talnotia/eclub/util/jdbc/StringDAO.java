/*
 * Stores text in a blob column as UTF-8 bytes and reads it back the same way. Writing turns the
 * text into a byte stream; reading lets a DataBlobDAO on the same column collect the bytes, which
 * are then decoded.
 */
package dk.talnotia.eclub.util.jdbc;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import dk.talnotia.eclub.datamodel.BlobColumn;

/**
 * A text kept in a blob column, UTF-8 encoded.
 */
public class StringDAO<P> extends AbstractBlobDAO<P, String> {

	private final DataBlobDAO<P> bytes;

	public StringDAO(BlobColumn column) {
		super(column);
		this.bytes = new DataBlobDAO<>(column);
	}

	@Override
	protected InputStream getInputStreamFromObject(String object) {
		return new ByteArrayInputStream(object.getBytes(StandardCharsets.UTF_8));
	}

	@Override
	protected String getObjectFromInputStream(InputStream in) throws IOException {
		return new String(bytes.getObjectFromInputStream(in), StandardCharsets.UTF_8);
	}
}
