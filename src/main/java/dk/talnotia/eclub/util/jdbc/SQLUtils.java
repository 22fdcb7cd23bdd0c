/*
 * Static helpers for hand-written SQL: joining select list columns, and binding parameter values
 * with the same conversion the statement builder uses.
 */
package dk.talnotia.eclub.util.jdbc;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.List;

/**
 * Helpers of statements written as SQL text.
 */
public final class SQLUtils {

	private SQLUtils() {
	}

	/**
	 * @return the columns separated by ", "
	 */
	public static String generateSelectList(String[] columns) {
		return String.join(", ", columns);
	}

	/**
	 * Binds the values to the statement's parameters in order, as the SQL DSL binds them (dates as SQL dates, ...).
	 */
	public static void setStatementParameters(PreparedStatement statement, List<?> parameters) throws SQLException {
		for (int i = 0; i < parameters.size(); i++) {
			// JDBC parameter indexes are 1-based; toSQLValue maps enums, dates, keys and scopes
			// the same way bound DSL statements do.
			statement.setObject(i + 1, SQLStatementBuilder.toSQLValue(parameters.get(i)));
		}
	}
}
