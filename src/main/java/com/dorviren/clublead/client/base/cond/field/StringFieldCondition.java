package com.dorviren.clublead.client.base.cond.field;

import com.dorviren.clublead.client.base.field.AbstractField;

/**
 * Base class for conditions operating on a single {@link StringField}.<br>
 * The validated value returned is the string field's value.
 * 
 */
public abstract class StringFieldCondition extends BaseFieldCondition<String> {

	/**
	 * Subclasses implement isValid on the raw string, which may be null.
	 */
	public StringFieldCondition(final AbstractField<String> field, final String message) {
		super(field, message);
	}
}
