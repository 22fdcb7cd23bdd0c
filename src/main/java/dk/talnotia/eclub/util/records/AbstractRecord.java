/*
 * Holds one record's field values in a map keyed by its fields; subclasses decide which fields
 * exist and in what order.
 */
package dk.talnotia.eclub.util.records;

import java.util.HashMap;
import java.util.Map;

/**
 * A record (line) of a record file: the values of its fields, in the order {@link #getFields()} gives.
 * Subclasses read by {@link CSVRecordUtil} need a no-argument constructor.
 */
public abstract class AbstractRecord {

	/**
	 * Keys are RecordField instances, which compare by identity, so look-ups need the same objects
	 * that getFields returns. A field that was never set reads as null.
	 */
	private final Map<RecordField, Object> values = new HashMap<>();

	/**
	 * @return the fields of the record, in the order of the file's columns
	 */
	public abstract RecordField[] getFields();

	public Object getValue(RecordField field) {
		return values.get(field);
	}

	public void setValue(RecordField field, Object value) {
		values.put(field, value);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder(getClass().getSimpleName()).append('[');
		RecordField[] fields = getFields();
		for (int i = 0; i < fields.length; i++) {
			if (i > 0) {
				sb.append(", ");
			}
			// For example, a record class R with fields id and name, where only id is set to 7,
			// prints R[id=7, name=null].
			sb.append(fields[i].getName()).append('=').append(values.get(fields[i]));
		}
		return sb.append(']').toString();
	}
}
