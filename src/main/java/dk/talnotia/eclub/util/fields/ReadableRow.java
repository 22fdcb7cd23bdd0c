package dk.talnotia.eclub.util.fields;

import dk.talnotia.eclub.properties.PropertyParseException;

/**
 * A row of a file that fields can be read from.
 */
public interface ReadableRow {

	/**
	 * @return the value of the field, null when the row does not hold it
	 */
	<T> T read(Field<T> field) throws PropertyParseException;

	/**
	 * @return the text of the whole row
	 */
	String readText();

	/**
	 * @return the names of the columns of the file the row is from, null when the file has no header
	 */
	String[] getHeader();

	/**
	 * @return a row with the same text that does not change with this one
	 */
	ReadableRow copy();
}
