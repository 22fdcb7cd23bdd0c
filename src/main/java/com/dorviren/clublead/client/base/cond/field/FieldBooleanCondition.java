package com.dorviren.clublead.client.base.cond.field;

import com.dorviren.clublead.client.base.field.AbstractField;

/**
 * Implementation of condition that handles a simple TRUE or FALSE. If field
 * value is TRUE then validate() returns OK else it will return the message
 * stored.
 */
public class FieldBooleanCondition extends FieldCondition<Boolean> {
	/**
	 * A failure is reported at the default warning severity from BaseFieldCondition.
	 */
	public FieldBooleanCondition(AbstractField<Boolean> field, String message) {
		super(field, message);
	}

	@Override
	protected boolean isValid(Boolean value) {
		return value;
	}

}
