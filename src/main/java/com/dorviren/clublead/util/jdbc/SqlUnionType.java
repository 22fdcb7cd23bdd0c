/*
 * Maps each kind of union to the SQL keyword that SQLUnionQuery puts between its queries.
 */
package com.dorviren.clublead.util.jdbc;

/**
 * How the rows of the queries of a union are combined.
 */
public enum SqlUnionType {

	/** Rows that several queries return appear once. */
	UNION("UNION"),
	/** All rows of all queries, duplicates kept. */
	UNION_ALL("UNION ALL");

	private final String sql;

	private SqlUnionType(String sql) {
		this.sql = sql;
	}

	public String getSQL() {
		return sql;
	}
}
