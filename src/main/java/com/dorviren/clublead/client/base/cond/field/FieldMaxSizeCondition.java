/*
 * Passes when a list field holds at most maxLength elements.
 */
package com.dorviren.clublead.client.base.cond.field;

import com.dorviren.clublead.client.base.field.ListField;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class FieldMaxSizeCondition<V> extends BaseFieldCondition<List<V>> {
	private static final Logger log = LoggerFactory
			.getLogger(FieldMaxSizeCondition.class);

	private final int maxLength;

	public FieldMaxSizeCondition(ListField<V> field, String message, int maxLength) {
		super(field, message);
		this.maxLength = maxLength;
	}

	@Override
	protected boolean isValid(List<V> value) {
		// Null passes, and the limit is inclusive: with maxLength 3, a list of three passes and a
		// list of four fails.
		return (value == null || (value.size() <= maxLength));
	}
}
