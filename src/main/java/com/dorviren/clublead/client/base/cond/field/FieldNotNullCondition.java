package com.dorviren.clublead.client.base.cond.field;

import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.util.wrapper.StringWrapper;

import org.apache.commons.lang.StringUtils;

public class FieldNotNullCondition<V> extends BaseFieldCondition<V> {

	/**
	 * 
	 * @param field
	 * @param message
	 *            this message will not be translated at run-time.
	 */
	@SuppressWarnings("unchecked")
	public FieldNotNullCondition(final AbstractField<?> field, String message) {
		super((AbstractField<? extends V>) field, message);
	}

	/**
	 * 
	 * @param field
	 * @param messageProvider
	 *            A message provider calculated message depending of run-time context.
	 */
	@SuppressWarnings("unchecked")
	public FieldNotNullCondition(final AbstractField<?> field, MessageProvider messageProvider) {
		super((AbstractField<? extends V>) field, messageProvider);
	}

	@Override
	protected boolean isValid(final V value) {
		if (value == null) {
			return false;
		}
		// Empty or whitespace-only strings count as missing, e.g. "  " fails.
		if (value instanceof String) {
			return !((String) value).trim().isEmpty();
		}
		// The wrapped content is cast to String, and blank wrapped text fails.
		if (value instanceof StringWrapper) {
			final String stringValue = ((StringWrapper) value).get();
			return StringUtils.isNotBlank(stringValue);
		}
		// Any other non-null value passes, whatever its content.
		return true;
	}

	@Override
	public String toString() {
		return "[FieldNotNullCondition: message=" + getMessage() + "]";
	}
}
