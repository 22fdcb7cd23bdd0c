/*
 * Checks that a field is empty, treating whitespace-only text, whether plain or wrapped, the same
 * as no value.
 */
package com.dorviren.clublead.client.base.cond.field;

import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.util.wrapper.StringWrapper;

import org.apache.commons.lang.StringUtils;

/**
 * Valid while the field holds no value: null, a blank string or a wrapped blank string. It is the
 * exact opposite of {@link FieldNotNullCondition}.
 */
public class FieldNullCondition<V> extends BaseFieldCondition<V> {

	/**
	 * 
	 * @param field
	 * @param message
	 *            this message will not be translated at run-time.
	 */
	public FieldNullCondition(final AbstractField<? extends V> field, String message) {
		super(field, message);
	}

	@Override
	protected boolean isValid(final V value) {
		if (value == null) {
			return true;
		}
		if (value instanceof String) {
			// trim drops spaces and control characters, so "  " counts as empty and " a " does
			// not.
			return ((String) value).trim().isEmpty();
		}
		if (value instanceof StringWrapper) {
			return StringUtils.isBlank(((StringWrapper) value).get());
		}
		// Any other type counts as a value whatever it holds; for example, an Integer 0 makes the
		// condition fail.
		return false;
	}

	@Override
	public String toString() {
		return "[FieldNullCondition: message=" + getMessage() + "]";
	}
}
