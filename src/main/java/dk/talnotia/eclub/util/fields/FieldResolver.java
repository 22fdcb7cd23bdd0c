package dk.talnotia.eclub.util.fields;

/**
 * Finds the text of a field in a row.
 */
public interface FieldResolver {

	/**
	 * @return the text of the field in the row, null when the row does not hold it
	 */
	String resolve(ReadableRow row);
}
