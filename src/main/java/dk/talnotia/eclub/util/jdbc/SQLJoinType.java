/*
 * Maps each join kind to the keyword SQLJoinFragment writes before the joined table; INNER is
 * written as plain JOIN.
 */
package dk.talnotia.eclub.util.jdbc;

/**
 * The kinds of SQL join.
 */
public enum SQLJoinType {
	INNER("JOIN"), LEFT("LEFT JOIN"), RIGHT("RIGHT JOIN");

	private final String sql;

	SQLJoinType(String sql) {
		this.sql = sql;
	}

	public String getSQL() {
		return sql;
	}
}
