package dk.talnotia.eclub.util.fields;

/**
 * Is given the rows of a file one by one.
 */
public interface RowCallback {

	/**
	 * Called once before the first row of the file is handled; by default nothing is done.
	 */
	default void beforeFirstRow() {
	}

	/**
	 * @return whether to go on with the next row
	 */
	boolean handleRow(ReadableRow row);

	/**
	 * Called once after the last row of the file has been handled; by default nothing is done.
	 */
	default void afterLastRow() {
	}
}
