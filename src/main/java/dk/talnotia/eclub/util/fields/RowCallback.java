package dk.talnotia.eclub.util.fields;

/**
 * Is given the rows of a file one by one.
 */
public interface RowCallback {

	/**
	 * @return whether to go on with the next row
	 */
	boolean handleRow(ReadableRow row);
}
