/*
 * Passes only when the field's collection exists and has at least one element. Separate
 * constructors accept a generic collection, list or set field, and all pass the field and message
 * straight to the base condition.
 */
package com.dorviren.clublead.client.base.cond.field;

import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.SetField;

import java.util.Collection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class FieldCollectionNotEmptyCondition<V> extends BaseFieldCondition<Collection<V>> {
	private static final Logger log = LoggerFactory
			.getLogger(FieldCollectionNotEmptyCondition.class);

	public FieldCollectionNotEmptyCondition(CollectionField<V> field, String message) {
		super(field, message);
	}

	public FieldCollectionNotEmptyCondition(ListField<V> field, String message) {
		super(field, message);
	}

	public FieldCollectionNotEmptyCondition(SetField<V> field, String message) {
		super(field, message);
	}

	@Override
	protected boolean isValid(Collection<V> fieldValue) {
		// Null counts as empty and fails, the opposite of the empty condition's null handling.
		if (fieldValue == null) {
			return false;
		}
		return !fieldValue.isEmpty();
	}
}
