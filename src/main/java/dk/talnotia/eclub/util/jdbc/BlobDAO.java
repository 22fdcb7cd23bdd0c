package dk.talnotia.eclub.util.jdbc;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * Reads and writes an object kept in a blob column of the row of an entity, the row found by the entity's key.
 *
 * @param <P> the key of the entity (Integer id, FederatedIntegerKey, FederatedIntegerSubKey or
 *            FederatedIntegerNamedKey)
 * @param <T> the type of the object
 */
public interface BlobDAO<P, T> {

	/**
	 * @return the object of the row, null when the row has none or there is no row
	 */
	T load(Connection connection, P pk) throws SQLException;

	/**
	 * Writes the object (null clears it) into the row.
	 */
	void store(Connection connection, P pk, T object) throws SQLException;
}
