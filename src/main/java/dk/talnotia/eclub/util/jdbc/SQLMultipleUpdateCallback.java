package dk.talnotia.eclub.util.jdbc;

/**
 * Gives the values and conditions of the rows of {@link SQLUpdate#executeMultiple(SQLMultipleUpdateCallback)}.
 */
public interface SQLMultipleUpdateCallback {

	/**
	 * @return the number of rows each update must change, null for any number
	 */
	Integer getExpectedUpdateCount();

	/**
	 * Adds the values and conditions of the next update to the row.
	 *
	 * @return false when there are no more updates (the row is then not used)
	 */
	boolean addParameters(SQLMultipleUpdateRow row);
}
