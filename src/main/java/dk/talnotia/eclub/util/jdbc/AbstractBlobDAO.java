/*
 * Reads and writes one object kept as bytes in a single blob column of an entity's row. The SQL is
 * built from the column, its table and the key columns that BlobKeyColumns picks for the key's
 * type. load selects the bytes and hands them to the subclass as a stream. store asks the subclass
 * for a stream, drains it into a byte array and updates the row. Failures of either conversion are
 * raised as SQLException.
 */
package dk.talnotia.eclub.util.jdbc;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import dk.talnotia.eclub.datamodel.BlobColumn;

/**
 * A {@link BlobDAO} of one blob column: "SELECT column FROM table WHERE key" and "UPDATE table SET column = ?
 * WHERE key". Subclasses turn the object into the stream of its bytes and back.
 */
public abstract class AbstractBlobDAO<P, T> implements BlobDAO<P, T> {

	private final BlobColumn column;

	protected AbstractBlobDAO(BlobColumn column) {
		this.column = column;
	}

	public BlobColumn getColumn() {
		return column;
	}

	protected abstract InputStream getInputStreamFromObject(T object) throws IOException;

	protected abstract T getObjectFromInputStream(InputStream in) throws IOException;

	@Override
	public T load(Connection connection, P pk) throws SQLException {
		String sql = "SELECT " + column.getSQLName() + " FROM " + column.getTable().getSQLName() + " WHERE "
				+ BlobKeyColumns.getCondition(pk);
		try (PreparedStatement statement = connection.prepareStatement(sql)) {
			// Key values are bound from parameter 1 because the SELECT has no other placeholders.
			BlobKeyColumns.setValues(statement, 1, pk);
			try (ResultSet rs = statement.executeQuery()) {
				if (!rs.next()) {
					return null;
				}
				byte[] bytes = rs.getBytes(1);
				return bytes == null ? null : getObjectFromInputStream(new ByteArrayInputStream(bytes));
			}
		} catch (IOException e) {
			throw new SQLException("Cannot read " + column.getTable().getSQLName() + "." + column.getSQLName() + " of " + pk, e);
		}
	}

	@Override
	public void store(Connection connection, P pk, T object) throws SQLException {
		byte[] bytes;
		try {
			// The object is turned into bytes before the statement is prepared, so a conversion
			// failure leaves the row untouched. A null object writes SQL NULL.
			bytes = object == null ? null : toBytes(getInputStreamFromObject(object));
		} catch (IOException e) {
			throw new SQLException("Cannot write " + column.getTable().getSQLName() + "." + column.getSQLName() + " of " + pk, e);
		}
		String sql = "UPDATE " + column.getTable().getSQLName() + " SET " + column.getSQLName() + " = ? WHERE "
				+ BlobKeyColumns.getCondition(pk);
		try (PreparedStatement statement = connection.prepareStatement(sql)) {
			statement.setBytes(1, bytes);
			// Key values start at parameter 2, since parameter 1 is the new blob value.
			BlobKeyColumns.setValues(statement, 2, pk);
			// When no row has the key, the update changes no rows and no error is raised.
			statement.executeUpdate();
		}
	}

	/**
	 * Reads the stream to its end in 8192-byte chunks, then closes it.
	 */
	private static byte[] toBytes(InputStream in) throws IOException {
		try (InputStream input = in) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[8192];
			int n;
			while ((n = input.read(buffer)) > 0) {
				out.write(buffer, 0, n);
			}
			return out.toByteArray();
		}
	}
}
