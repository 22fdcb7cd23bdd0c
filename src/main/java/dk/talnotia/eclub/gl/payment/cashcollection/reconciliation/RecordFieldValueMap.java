/*
 * Keeps record values in a HashMap keyed by RecordField, and so by field name; setValue replaces
 * any earlier value, and getValue returns null for unset fields.
 */
package dk.talnotia.eclub.gl.payment.cashcollection.reconciliation;

import java.util.HashMap;
import java.util.Map;

public class RecordFieldValueMap {

	private final Map<RecordField, Object> values;
	
	public RecordFieldValueMap() {
		this.values = new HashMap<RecordField, Object>();
	}
	
	public Object getValue(final RecordField field) {
		return values.get(field);
	}
	
	public void setValue(final RecordField field, final Object value) {
		values.put(field, value);
	}
}
