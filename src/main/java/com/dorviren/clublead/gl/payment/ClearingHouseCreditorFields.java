/*
 * Copies a field-to-value map into an EnumMap keyed by field type and drops the field objects.
 * Lookups, equality and hashing then depend on types and values only, not on lengths, label keys
 * or flags.
 */
package com.dorviren.clublead.gl.payment;

import java.io.Serializable;
import java.util.EnumMap;
import java.util.Map;

/**
 * The values of a creditor's numbered fields. A value is found by its field type, so two fields
 * of different configurations that share a type share the value.
 */
public class ClearingHouseCreditorFields implements Serializable {

	private static final long serialVersionUID = 1L;

	private final EnumMap<ClearingHouseCreditorFieldType, String> values = new EnumMap<>(ClearingHouseCreditorFieldType.class);

	/**
	 * @param fields values by creditor field; the keys must be {@link ClearingHouseCreditorField}s
	 *            (an empty map of any key type gives no values)
	 * @throws IllegalArgumentException for a key that is no creditor field
	 */
	public ClearingHouseCreditorFields(final Map<?, String> fields) {
		// A null map fails with a NullPointerException. When two keys share a type, the later
		// entry in the map's iteration order wins, e.g. two FIELD_2 fields valued "A" and then "B"
		// leave "B".
		for (final Map.Entry<?, String> entry : fields.entrySet()) {
			if (!(entry.getKey() instanceof ClearingHouseCreditorField)) {
				// A null key also ends here, since null is an instance of no class.
				throw new IllegalArgumentException("Not a creditor field: " + entry.getKey());
			}
			values.put(((ClearingHouseCreditorField) entry.getKey()).getFieldType(), entry.getValue());
		}
	}

	/**
	 * @return the value of the field's type, or null when it has none
	 */
	public String getValue(final ClearingHouseCreditorField field) {
		// A null field throws. A type stored with a null value and a type never stored both give
		// null here, yet EnumMap.equals tells the two apart.
		return values.get(field.getFieldType());
	}

	/**
	 * @return the value of the field type, or null when it has none
	 */
	public String getValue(final ClearingHouseCreditorFieldType fieldType) {
		return values.get(fieldType);
	}

	@Override
	public int hashCode() {
		return values.hashCode();
	}

	@Override
	public boolean equals(final Object obj) {
		return obj instanceof ClearingHouseCreditorFields && values.equals(((ClearingHouseCreditorFields) obj).values);
	}

	@Override
	public String toString() {
		return values.toString();
	}
}
