/*
 * Passes only when the list field holds at least one element, using the raw List type.
 */
package com.dorviren.clublead.client.base.cond.field;

import com.dorviren.clublead.client.base.field.ListField;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FieldListNotEmptyCondition<T> extends BaseFieldCondition<List> {
	private static final Logger log = LoggerFactory.getLogger(FieldListNotEmptyCondition.class);

	public FieldListNotEmptyCondition(ListField field, String message) {
		super(field, message);
	}

	@Override
	protected boolean isValid(List fieldValue) {
		// A null list counts as empty and fails.
		if (fieldValue == null) {
			return false;
		}
		return !fieldValue.isEmpty();

	}
}
