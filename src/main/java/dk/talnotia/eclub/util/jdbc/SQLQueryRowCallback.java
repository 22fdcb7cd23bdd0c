package dk.talnotia.eclub.util.jdbc;

/**
 * Is given the rows of a query, one at a time; returning false stops the query.
 */
@FunctionalInterface
public interface SQLQueryRowCallback {

	boolean handleRow(SQLQueryRow row);
}
