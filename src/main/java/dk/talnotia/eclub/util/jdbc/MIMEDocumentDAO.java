/*
 * Reads and writes a MIMEDocument kept in two columns of one row, a type id and the bytes, with
 * the row found through BlobKeyColumns. load returns null unless both columns are set, rejects an
 * unknown type id, and unzips content whose id marks it compressed. store writes the id and the
 * document's bytes in one UPDATE, then tells the optional listener the id it stored.
 */
package dk.talnotia.eclub.util.jdbc;

import java.io.UncheckedIOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import com.google.common.base.Optional;

import dk.talnotia.eclub.datamodel.BlobColumn;
import dk.talnotia.eclub.datamodel.ClubLeadColumn;
import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.MIMEType;
import dk.talnotia.eclub.util.ZipUtil;

/**
 * A document kept in two columns of an entity's row: the id of its MIME type and its bytes. A type id that marks
 * compressed content ({@link MIMEType#isCompressed(String)}) is unzipped on reading.
 */
public class MIMEDocumentDAO<P> implements BlobDAO<P, MIMEDocument> {

	private final ClubLeadColumn<?> typeColumn;
	private final BlobColumn valueColumn;
	/**
	 * Guava's Optional: absent, not null, means there is no listener.
	 */
	private final Optional<MIMETypeListener> listener;

	public MIMEDocumentDAO(ClubLeadColumn<?> typeColumn, BlobColumn valueColumn, Optional<MIMETypeListener> listener) {
		this.typeColumn = typeColumn;
		this.valueColumn = valueColumn;
		this.listener = listener;
	}

	@Override
	public MIMEDocument load(Connection connection, P pk) throws SQLException {
		String sql = "SELECT " + typeColumn.getSQLName() + ", " + valueColumn.getSQLName() + " FROM "
				+ valueColumn.getTable().getSQLName() + " WHERE " + BlobKeyColumns.getCondition(pk);
		try (PreparedStatement statement = connection.prepareStatement(sql)) {
			BlobKeyColumns.setValues(statement, 1, pk);
			try (ResultSet rs = statement.executeQuery()) {
				if (!rs.next()) {
					return null;
				}
				String typeId = rs.getString(1);
				byte[] bytes = rs.getBytes(2);
				if (typeId == null || bytes == null) {
					return null;
				}
				// An id that MIMEType.get cannot resolve is an error, not a null result.
				MIMEType type = MIMEType.get(typeId);
				if (type == null) {
					throw new SQLException("Unknown MIME type " + typeId + " of " + pk);
				}
				// Whether to unzip is decided from the stored id string. So two ids that resolve
				// to the same MIMEType can differ in whether their bytes are unzipped.
				return MIMEDocument.getFromBytes(type, MIMEType.isCompressed(typeId) ? ZipUtil.unzipByteArray(bytes) : bytes);
			}
		} catch (UncheckedIOException e) {
			throw new SQLException("Cannot unzip the document of " + pk, e);
		}
	}

	@Override
	public void store(Connection connection, P pk, MIMEDocument document) throws SQLException {
		String typeId = document == null ? null : document.getType().getId();
		String sql = "UPDATE " + valueColumn.getTable().getSQLName() + " SET " + typeColumn.getSQLName() + " = ?, "
				+ valueColumn.getSQLName() + " = ? WHERE " + BlobKeyColumns.getCondition(pk);
		try (PreparedStatement statement = connection.prepareStatement(sql)) {
			statement.setString(1, typeId);
			// The value is written as getValue returns it; nothing here zips it.
			statement.setBytes(2, document == null ? null : document.getValue());
			BlobKeyColumns.setValues(statement, 3, pk);
			statement.executeUpdate();
		}
		// The listener is told only after the update succeeds. For a null document it receives
		// null.
		if (listener.isPresent()) {
			listener.get().updateMimeType(typeId);
		}
	}
}
