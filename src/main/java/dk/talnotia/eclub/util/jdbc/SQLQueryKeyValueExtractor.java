/*
 * Adds a key extractor to the value extractor, so each row yields both a key and a value.
 */
package dk.talnotia.eclub.util.jdbc;

/**
 * Makes a key and a value of each row of a query, for {@link SQLQuery#executeMap(SQLQueryKeyValueExtractor)}.
 */
public interface SQLQueryKeyValueExtractor<K, V> extends SQLQueryValueExtractor<V> {

	K extractKey(SQLQueryRow row);
}
