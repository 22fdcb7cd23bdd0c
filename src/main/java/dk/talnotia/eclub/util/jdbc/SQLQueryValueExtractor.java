package dk.talnotia.eclub.util.jdbc;

/**
 * Makes one value of each row of a query.
 */
@FunctionalInterface
public interface SQLQueryValueExtractor<T> {

	T extract(SQLQueryRow row);
}
