/*
 * Interface of a runnable SQL query. appendTo writes the statement into a shared
 * SQLStatementBuilder, so one query can sit inside another, as in SQLUnionQuery; the other methods
 * run, limit, debug and cancel the query.
 */
package com.dorviren.clublead.util.jdbc;

import java.util.List;

import dk.talnotia.eclub.util.jdbc.SQLQueryCallback;
import dk.talnotia.eclub.util.jdbc.SQLQueryValueExtractor;
import dk.talnotia.eclub.util.jdbc.SQLStatementBuilder;

/**
 * A query that can be run, limited, logged and cancelled: a single SELECT or a union of them.
 */
public interface ISQLQuery {

	/**
	 * Writes the statement, and the values of its parameters, to the builder.
	 */
	void appendTo(SQLStatementBuilder builder);

	/**
	 * Gives the rows to the callback until it returns false or the rows run out.
	 *
	 * @return whether the callback took all rows
	 */
	boolean execute(SQLQueryCallback callback);

	<T> List<T> executeList(SQLQueryValueExtractor<T> extractor);

	/**
	 * Caps the number of rows; SQLUnionQuery writes it as a LIMIT clause after the whole union.
	 */
	void setLimit(int limit);

	void setDebug(boolean debug);

	/**
	 * Cancels the statement while it runs; does nothing when it does not run.
	 */
	void cancel();

	/**
	 * @return the statement with its values written into the text
	 */
	String getQueryString();

	/**
	 * @return the statement and its parameter values, for logs
	 */
	String getDebugSQL();
}
