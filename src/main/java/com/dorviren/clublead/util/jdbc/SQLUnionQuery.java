/*
 * Builds its SQL only from its member queries: appendTo writes each in parentheses, joins them
 * with the union type's keyword and then adds an optional LIMIT for the union as a whole. The
 * member list is copied at construction, and limit stays null until setLimit is called.
 */
package com.dorviren.clublead.util.jdbc;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.SQLStatementBuilder;

/**
 * The union of queries that select the same columns in the same order: "(q1) UNION (q2) ... [LIMIT n]". It runs
 * like any other query and can be the query of a common table expression.
 */
public class SQLUnionQuery extends SQLQuery {

	private final List<ISQLQuery> queries;
	private final SqlUnionType type;
	private Integer limit;

	public SQLUnionQuery(ISQLQuery... queries) {
		this(Arrays.asList(queries));
	}

	public SQLUnionQuery(List<? extends ISQLQuery> queries) {
		this(queries, SqlUnionType.UNION);
	}

	public SQLUnionQuery(List<? extends ISQLQuery> queries, SqlUnionType type) {
		// Refused because with no queries appendTo would write nothing at all.
		if (queries.isEmpty()) {
			throw new IllegalArgumentException("A union needs at least one query");
		}
		// Copied, so later changes to the caller's list do not change the statement.
		this.queries = new ArrayList<>(queries);
		this.type = type;
	}

	@Override
	public void setLimit(int limit) {
		// Kept in this class's own field, which appendTo reads.
		this.limit = limit;
	}

	@Override
	public void appendTo(SQLStatementBuilder builder) {
		for (int i = 0; i < queries.size(); i++) {
			if (i > 0) {
				// With two queries, UNION_ALL and a limit of 10, this gives (q1) UNION ALL (q2)
				// LIMIT 10.
				builder.append(" " + type.getSQL() + " ");
			}
			builder.append("(");
			// Every member writes into the same builder, so parameter values are added in the
			// order their placeholders appear in the text.
			queries.get(i).appendTo(builder);
			builder.append(")");
		}
		if (limit != null) {
			builder.append(" LIMIT " + limit);
		}
	}
}
