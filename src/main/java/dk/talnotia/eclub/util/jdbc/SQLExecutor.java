/*
 * Runs statements built by SQLStatementBuilder on connections of the default data source. prepare
 * turns the builder's SQL into a statement and binds its parameter list by position. executeUpdate
 * opens a connection for a single statement and closes both afterwards.
 */
package dk.talnotia.eclub.util.jdbc;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.List;

import dk.talnotia.eclub.base.DataSourceFactory;

/**
 * Opens connections of the default data source and prepares statements with their parameters.
 */
final class SQLExecutor {

	private SQLExecutor() {
	}

	static Connection getConnection() throws SQLException {
		return DataSourceFactory.getInstance().getDefault().getConnection();
	}

	static PreparedStatement prepare(Connection connection, SQLStatementBuilder builder) throws SQLException {
		PreparedStatement statement = connection.prepareStatement(builder.getSQL());
		try {
			setParameters(statement, builder.getParameters());
		} catch (SQLException | RuntimeException e) {
			// If binding fails, the statement is closed here, because the caller never receives it
			// to close.
			statement.close();
			throw e;
		}
		return statement;
	}

	static void setParameters(PreparedStatement statement, List<Object> parameters) throws SQLException {
		for (int i = 0; i < parameters.size(); i++) {
			// JDBC parameters count from 1, so list item 0 goes to parameter 1.
			statement.setObject(i + 1, parameters.get(i));
		}
	}

	/**
	 * Runs an INSERT, UPDATE or DELETE.
	 *
	 * @return the number of changed rows
	 */
	static int executeUpdate(SQLStatementBuilder builder) {
		try (Connection connection = getConnection(); PreparedStatement statement = prepare(connection, builder)) {
			return statement.executeUpdate();
		} catch (SQLException e) {
			// The checked SQLException is wrapped in an unchecked EJBException that carries the
			// SQL text.
			throw new javax.ejb.EJBException("Statement failed: " + builder.getSQL(), e);
		}
	}
}
