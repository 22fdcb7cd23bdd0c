/*
 * Names one record column and hands validating, parsing and formatting of its text to its
 * RecordFieldType.
 */
package dk.talnotia.eclub.gl.payment.cashcollection.reconciliation;

public class RecordField {

	private final String name;
	private final RecordFieldType type;
	
	public RecordField(
		final String name,
		final RecordFieldType type) {

		this.name = name;
		this.type = type;
		
		// The name is checked after assignment; a null, empty or whitespace-only name such as "  "
		// is rejected, while a null type is not checked.
		if (this.name == null || this.name.trim().length() == 0) {
			throw new IllegalArgumentException("Name can not be null or empty");
		}
	}

	/**
	 * Equality and hash use only the name, so two fields with the same name but different types
	 * act as the same map key.
	 */
	@Override
	public int hashCode() {
		return name.hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		final RecordField other = (RecordField) obj;
		return name.equals(other.name);
	}

	public String getName() {
		return name;
	}
	
	public void validate(final String value) throws RecordFieldValidationException {
		type.validate(value);
	}
	
	public Object read(final String value) {
		return type.read(value);
	}
	
	public String write(final Object value) {
		return type.write(value);
	}
}
