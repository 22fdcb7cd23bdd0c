/*
 * Passes when the list field is empty or null, working on the raw List type.
 */
package com.dorviren.clublead.client.base.cond.field;

import com.dorviren.clublead.client.base.field.ListField;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FieldListEmptyCondition<T> extends BaseFieldCondition<List> {
	private static final Logger log = LoggerFactory.getLogger(FieldListEmptyCondition.class);

	public FieldListEmptyCondition(ListField field, String message) {
		super(field, message);
	}

	@Override
	protected boolean isValid(List fieldValue) {
		// Null is accepted, so an unset list field never fails.
		if (fieldValue == null) {
			return true;
		}
		return fieldValue.isEmpty();

	}
}
