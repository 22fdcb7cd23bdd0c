/*
 * Keeps raw bytes in a blob column with no conversion. Writing wraps the array in a stream, and
 * reading copies the stream back into a new array.
 */
package dk.talnotia.eclub.util.jdbc;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import dk.talnotia.eclub.datamodel.BlobColumn;

/**
 * The bytes of a blob column as they are.
 */
public class DataBlobDAO<P> extends AbstractBlobDAO<P, byte[]> {

	public DataBlobDAO(BlobColumn column) {
		super(column);
	}

	@Override
	protected InputStream getInputStreamFromObject(byte[] object) {
		// Never called with null, because AbstractBlobDAO.store writes SQL NULL itself for a null
		// object.
		return new ByteArrayInputStream(object);
	}

	@Override
	protected byte[] getObjectFromInputStream(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		int n;
		while ((n = in.read(buffer)) > 0) {
			out.write(buffer, 0, n);
		}
		return out.toByteArray();
	}
}
