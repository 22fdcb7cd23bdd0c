/*
 * Maps an entity key to the columns that find its row and binds the key's values to a prepared
 * statement. getColumns names the columns, getCondition joins them as AND-ed equalities, and
 * setValues binds the values. For each key type, the order of the values must match the order of
 * the columns.
 */
package dk.talnotia.eclub.util.jdbc;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.List;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerNamedKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;

/**
 * The key columns of the row of an entity and their values, by the kind of the entity's key: an Integer is the
 * "id", a FederatedIntegerKey "center" and "id", a FederatedIntegerSubKey also "subid", and a
 * FederatedIntegerNamedKey (an extended attribute of a person) "personcenter", "personid" and "name".
 */
final class BlobKeyColumns {

	private BlobKeyColumns() {
	}

	static List<String> getColumns(Object pk) {
		if (pk instanceof Integer) {
			return Arrays.asList("id");
		}
		// The sub key is tested before FederatedIntegerKey, both here and in setValues. Keep the
		// tests in the same order in both methods so that columns and values line up.
		if (pk instanceof FederatedIntegerSubKey) {
			return Arrays.asList("center", "id", "subid");
		}
		if (pk instanceof FederatedIntegerKey) {
			return Arrays.asList("center", "id");
		}
		if (pk instanceof FederatedIntegerNamedKey) {
			return Arrays.asList("personcenter", "personid", "name");
		}
		// Any other key type, null included, is rejected.
		throw new IllegalArgumentException("Not a key of a row: " + pk);
	}

	/**
	 * @return "c1 = ? AND c2 = ?" of the key's columns
	 */
	static String getCondition(Object pk) {
		// For a FederatedIntegerKey this builds "center = ? AND id = ?".
		StringBuilder sb = new StringBuilder();
		for (String column : getColumns(pk)) {
			if (sb.length() > 0) {
				sb.append(" AND ");
			}
			sb.append(column).append(" = ?");
		}
		return sb.toString();
	}

	/**
	 * Sets the key's values from the parameter index on.
	 */
	static void setValues(PreparedStatement statement, int firstIndex, Object pk) throws SQLException {
		// Each setter after the first moves the index on by one. For example, a
		// FederatedIntegerKey bound from index 2 fills parameters 2 and 3.
		int i = firstIndex;
		if (pk instanceof Integer) {
			statement.setInt(i, (Integer) pk);
		} else if (pk instanceof FederatedIntegerSubKey) {
			FederatedIntegerSubKey key = (FederatedIntegerSubKey) pk;
			statement.setInt(i++, key.getCenter());
			statement.setInt(i++, key.getId());
			statement.setInt(i, key.getSubId());
		} else if (pk instanceof FederatedIntegerKey) {
			FederatedIntegerKey key = (FederatedIntegerKey) pk;
			statement.setInt(i++, key.getCenter());
			statement.setInt(i, key.getId());
		} else if (pk instanceof FederatedIntegerNamedKey) {
			FederatedIntegerNamedKey key = (FederatedIntegerNamedKey) pk;
			// The named key binds its Cmp getters to personcenter, personid and name, in that
			// order.
			statement.setInt(i++, key.getCmpCenter());
			statement.setInt(i++, key.getCmpId());
			statement.setString(i, key.getCmpName());
		} else {
			throw new IllegalArgumentException("Not a key of a row: " + pk);
		}
	}
}
