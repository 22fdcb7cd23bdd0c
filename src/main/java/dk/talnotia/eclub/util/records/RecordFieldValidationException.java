/*
 * Checked exception that a field type throws for text it does not accept. CSVRecordUtil.validate
 * collects these for each value instead of stopping at the first.
 */
package dk.talnotia.eclub.util.records;

/**
 * A field of a record whose value breaks the field's rules.
 */
public class RecordFieldValidationException extends Exception {

	private static final long serialVersionUID = 1L;

	public RecordFieldValidationException() {
		super();
	}

	public RecordFieldValidationException(String message) {
		super(message);
	}

	public RecordFieldValidationException(String message, Throwable cause) {
		super(message, cause);
	}

	public RecordFieldValidationException(Throwable cause) {
		super(cause);
	}
}
