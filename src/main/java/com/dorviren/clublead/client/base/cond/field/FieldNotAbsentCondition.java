package com.dorviren.clublead.client.base.cond.field;

import com.dorviren.clublead.client.base.field.OptionalField;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

/**
 * Valid when the field's Optional value is present.
 */
public class FieldNotAbsentCondition<T> extends BaseFieldCondition<Object> {

	/**
	 * 
	 * @param field
	 * @param message this message will not be translated at run-time.
	 */
	public FieldNotAbsentCondition(final OptionalField<? extends Object> field, String message) {
		super(field, message);
	}

	/**
	 * 
	 * @param field
	 * @param messageProvider A message provider calculated message depending of run-time context.
	 */
	public FieldNotAbsentCondition(final OptionalField<? extends Object> field, MessageProvider messageProvider) {
		super(field, messageProvider);
	}

	@Override
	protected boolean isValid(final Object value) {
		// The value must be a non-null Guava Optional. Anything else throws instead of returning
		// invalid.
		Preconditions.checkNotNull(value);
		Preconditions.checkArgument(value instanceof Optional);
		Optional<?> optional = (Optional<?>) value;
		return optional.isPresent();
	}

	@Override
	public String toString() {
		return "[FieldNotAbsentCondition: message=" + getMessage() + "]";
	}
}
