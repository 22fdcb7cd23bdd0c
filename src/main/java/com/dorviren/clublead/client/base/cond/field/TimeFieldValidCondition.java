package com.dorviren.clublead.client.base.cond.field;

import com.dorviren.clublead.client.base.field.StringField;

import dk.talnotia.eclub.time.SimpleTime;

import org.apache.commons.lang.StringUtils;

/**
 * Condition that validates whether a string of a {@link StringField} that is supposed to contain a time adheres to the time format.
 * 
 *
 */
public class TimeFieldValidCondition extends BaseFieldCondition<String> {

	public TimeFieldValidCondition(final StringField field, final String message) {
		super(field, message);
	}

	@Override
	protected boolean isValid(final String fieldValue) {
		// Blank input counts as valid, so an optional time can be left empty.
		if (StringUtils.isBlank(fieldValue)) {
			return true;
		}

		try {
			// Parsed only to validate, and the result is discarded. Only IllegalArgumentException
			// marks the value invalid.
			new SimpleTime(fieldValue);
			return true;
		} catch (final IllegalArgumentException e) {
			return false;
		}
	}
}
