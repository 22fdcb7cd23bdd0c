/*
 * Satisfied only while the field holds null, so any value, even an empty string, gives the
 * warning.
 */
package com.dorviren.clublead.client.base.cond.field;

import com.dorviren.clublead.client.base.field.Field;

public class FieldAbsentCondition<T> extends BaseFieldCondition<T> {

	public FieldAbsentCondition(Field<T> field, String message) {
		super(field, message);
	}

	public FieldAbsentCondition(Field<T> field, MessageProvider messageProvider) {
		super(field, messageProvider);
	}

	@Override
	protected boolean isValid(T value) {
		return value == null;
	}

	@Override
	public String toString() {
		return "[FieldAbsentCondition: message=" + getMessage() + "]";
	}
}
