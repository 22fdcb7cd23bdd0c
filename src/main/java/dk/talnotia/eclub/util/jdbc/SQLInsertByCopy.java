/*
 * Duplicates rows within one table, taking the column list from the JDBC metadata at run time so
 * every column is carried over without being named in the data model. The key column set in the
 * constructor and the columns given to set receive bound parameters. The other columns are copied
 * from the source row through the table's short alias. Conditions inherited from SQLExpressionBase
 * pick the source rows, and the metadata lookup and the insert share one connection that is closed
 * afterwards.
 */
package dk.talnotia.eclub.util.jdbc;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBException;

import dk.talnotia.eclub.datamodel.ClubLeadColumn;
import dk.talnotia.eclub.datamodel.ClubLeadTable;

/**
 * Copies rows of a table into new rows: "INSERT INTO table (all columns) SELECT ... FROM table WHERE
 * conditions". Every column of the table (as the database lists them) is copied, except the key column, which
 * takes the new key, and the columns given new values.
 */
public class SQLInsertByCopy extends SQLExpressionBase {

	private final ClubLeadTable table;
	/**
	 * Keyed by lower-case column name so lookups match the lower-cased metadata names however the
	 * data model spells them. A repeated set for the same column replaces the earlier value.
	 */
	private final Map<String, Object> values = new LinkedHashMap<>();

	public SQLInsertByCopy(ClubLeadTable table, ClubLeadColumn<?> keyColumn, Object newKey) {
		this.table = table;
		values.put(keyColumn.getSQLName().toLowerCase(), newKey);
	}

	/**
	 * Gives the column of the copies the value instead of the copied one.
	 */
	public void set(ClubLeadColumn<?> column, Object value) {
		values.put(column.getSQLName().toLowerCase(), value);
	}

	/**
	 * @return the number of rows made
	 */
	public int execute() {
		try (Connection connection = SQLExecutor.getConnection()) {
			List<String> columns = getColumnNames(connection);
			SQLStatementBuilder builder = new SQLStatementBuilder();
			// The target column list and the SELECT list are both built from the same columns list
			// in the same order, so each selected value lands in its own column.
			builder.append("INSERT INTO " + table.getSQLName() + " (" + String.join(", ", columns) + ") SELECT ");
			for (int i = 0; i < columns.size(); i++) {
				if (i > 0) {
					builder.append(", ");
				}
				String column = columns.get(i);
				if (values.containsKey(column)) {
					builder.appendParameter(values.get(column));
				} else {
					builder.append(table.getSQLShortName() + "." + column);
				}
			}
			builder.append(" FROM " + table.getSQLName() + " " + table.getSQLShortName());
			appendConditions(builder, "WHERE");
			try (PreparedStatement statement = SQLExecutor.prepare(connection, builder)) {
				return statement.executeUpdate();
			}
		} catch (SQLException e) {
			throw new EJBException("Cannot copy rows of " + table.getSQLName(), e);
		}
	}

	private List<String> getColumnNames(Connection connection) throws SQLException {
		List<String> columns = new ArrayList<>();
		DatabaseMetaData metaData = connection.getMetaData();
		String name = table.getSQLName();
		// A name such as "club.person" splits at the last dot into schema "club" and table
		// "person". Without a dot the schema stays null, and getColumns then does not narrow by
		// schema.
		int dot = name.lastIndexOf('.');
		String schema = dot < 0 ? null : name.substring(0, dot);
		String tableName = dot < 0 ? name : name.substring(dot + 1);
		try (ResultSet rs = metaData.getColumns(null, schema, tableName.toLowerCase(), null)) {
			while (rs.next()) {
				columns.add(rs.getString("COLUMN_NAME").toLowerCase());
			}
		}
		// A table the database does not list would produce an empty column list and invalid SQL,
		// so it fails here with a message naming the table.
		if (columns.isEmpty()) {
			throw new SQLException("The database lists no columns of " + name);
		}
		return columns;
	}
}
