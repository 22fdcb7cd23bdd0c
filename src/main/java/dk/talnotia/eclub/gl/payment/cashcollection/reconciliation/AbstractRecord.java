/*
 * Stores a record's field values in a RecordFieldValueMap and leaves the field list to subclasses
 * through getFields, which toString relies on for its order.
 */
package dk.talnotia.eclub.gl.payment.cashcollection.reconciliation;

public abstract class AbstractRecord implements Record {
	
	private final RecordFieldValueMap values;
	
	protected AbstractRecord() {
		this.values = new RecordFieldValueMap();
	}

	@Override
	public Object getValue(final RecordField field) {
		return values.getValue(field);
	}

	@Override
	public void setValue(final RecordField field, final Object value) {
		values.setValue(field, value);
	}

	@Override
	public String toString() {
		// Prints fields in getFields order as name = 'value', separated by commas; an unset field
		// prints as 'null'.
		StringBuffer bf = new StringBuffer();
		RecordField[] fields = getFields();
		for (int i = 0; i < fields.length; ++i) {
			if (i > 0) {
				bf.append(", ");
			}
			bf.append(fields[i].getName() + " = '" + getValue(fields[i]) + "'");
		}
		return bf.toString();
	}
}
