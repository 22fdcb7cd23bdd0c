/*
 * Pairs a column name with the RecordFieldType that checks, reads and writes its text; the three
 * value methods just delegate to that type. The class defines no equals, so two fields match only
 * when they are the same object.
 */
package dk.talnotia.eclub.util.records;

/**
 * A named field of a record file, with the type of its values.
 */
public final class RecordField {

	private final String name;
	private final RecordFieldType type;

	public RecordField(String name, RecordFieldType type) {
		this.name = name;
		this.type = type;
	}

	public String getName() {
		return name;
	}

	public RecordFieldType getType() {
		return type;
	}

	public void validate(String value) throws RecordFieldValidationException {
		type.validate(value);
	}

	public Object read(String value) {
		return type.read(value);
	}

	public String write(Object value) {
		return type.write(value);
	}

	@Override
	public String toString() {
		return name;
	}
}
