/*
 * Builds a DELETE for one table, aliased by its short name so conditions can refer to it, with the
 * conditions collected by SQLExpressionBase. The statement runs through SQLExecutor on its own
 * connection.
 */
package dk.talnotia.eclub.util.jdbc;

import dk.talnotia.eclub.datamodel.ClubLeadTable;

/**
 * A DELETE statement: "DELETE FROM table alias WHERE conditions".
 */
public class SQLDelete extends SQLExpressionBase {

	private final ClubLeadTable table;

	public SQLDelete(ClubLeadTable table) {
		this.table = table;
	}

	/**
	 * @return the number of deleted rows
	 */
	public int execute() {
		SQLStatementBuilder builder = new SQLStatementBuilder();
		appendTo(builder);
		return SQLExecutor.executeUpdate(builder);
	}

	private void appendTo(SQLStatementBuilder builder) {
		builder.append("DELETE FROM " + table.getSQLName() + " " + table.getSQLShortName());
		// With no conditions nothing is appended, so the statement deletes every row of the table.
		appendConditions(builder, "WHERE");
	}

	/**
	 * @return the statement and its parameter values, for logs
	 */
	public String getSqlFragment() {
		SQLStatementBuilder builder = new SQLStatementBuilder();
		appendTo(builder);
		// The SQL is built anew on each call, so it reflects the conditions as they are now.
		return builder.getSQL() + " " + builder.getParameters();
	}
}
