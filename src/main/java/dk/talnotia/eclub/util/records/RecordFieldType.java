/*
 * Base converter between a field's text and its value. The plain behaviour accepts any text and
 * passes it through unchanged; subclasses override the three methods to give a field a real type.
 */
package dk.talnotia.eclub.util.records;

/**
 * How the values of a field of a record file are checked, read from text and written as text. The plain type
 * takes any text as it is; other types override the three methods.
 */
public class RecordFieldType {

	/**
	 * Any text, read and written as it is (null written as the empty text).
	 */
	public static final RecordFieldType STRING = new RecordFieldType();

	/**
	 * @throws RecordFieldValidationException when the text is no value of the type
	 */
	public void validate(String value) throws RecordFieldValidationException {
		// any text is a value of the plain type
	}

	/**
	 * @return the value of the text
	 */
	public Object read(String value) {
		// The text itself is the value, so for non-null input a read followed by a write gives the
		// same text back.
		return value;
	}

	/**
	 * @return the text of the value
	 */
	public String write(Object value) {
		return value == null ? "" : value.toString();
	}
}
