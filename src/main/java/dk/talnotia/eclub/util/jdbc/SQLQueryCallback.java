package dk.talnotia.eclub.util.jdbc;

/**
 * Is given the rows of a query one by one.
 */
public interface SQLQueryCallback {

	/**
	 * @return whether to go on with the next row
	 */
	boolean handleRow(SQLQueryRow row);

	/**
	 * Is called once before the rows are given.
	 */
	default void beforeFirstRow() {
	}

	/**
	 * Is called once after the last row, when the callback took all rows.
	 */
	default void afterLastRow() {
	}
}
