/*
 * Validates that a list field holds exactly a configured number of elements; exactlyOne is a
 * shortcut for size 1. A null list is always invalid, even when size is 0, because isValid checks
 * null first.
 */
package com.dorviren.clublead.client.base.cond.field;

import com.dorviren.clublead.client.base.field.ListField;

import java.util.List;

/**
 * Condition valid only if list field contains exactly {@link #size} elements.
 *
 */
public final class ListFieldOfExactSize<V> extends BaseFieldCondition<List<V>> {

	private final int size;

	public static <T> ListFieldOfExactSize exactlyOne(final ListField<T> field, final String message) {
		return new ListFieldOfExactSize<>(field, message, 1);
	}

	public ListFieldOfExactSize(final ListField<V> field, final String message, final int size) {
		super(field, message);
		this.size = size;
	}

	@Override
	protected boolean isValid(final List<V> value) {
		return value != null && value.size() == size;
	}

}
