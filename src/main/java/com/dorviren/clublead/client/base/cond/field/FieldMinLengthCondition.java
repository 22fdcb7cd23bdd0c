/*
 * Requires a string field to hold at least minLength characters.
 */
package com.dorviren.clublead.client.base.cond.field;

import com.dorviren.clublead.client.base.field.StringField;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class FieldMinLengthCondition extends BaseFieldCondition<String> {
	private static final Logger log = LoggerFactory
			.getLogger(FieldMinLengthCondition.class);

	private final int minLength;

	public FieldMinLengthCondition(StringField field, String message, int minLength) {
		super(field, message);
		this.minLength = minLength;
	}

	@Override
	protected boolean isValid(String value) {
		// Null fails even when minLength is 0, though an empty string then passes.
		if (value == null) {
			return false;
		}
		// Length counts every character without trimming, so with minLength 2 the value " a"
		// passes.
		return value.length() >= minLength;
	}
}
