/*
 * Passes only when the field's collection is empty or null, so a field with no collection at all
 * counts as empty.
 */
package com.dorviren.clublead.client.base.cond.field;

import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.ListField;

import java.util.Collection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class FieldCollectionEmptyCondition<V> extends BaseFieldCondition<Collection<V>> {
	private static final Logger log = LoggerFactory.getLogger(FieldCollectionEmptyCondition.class);

	/**
	 * The two constructors accept either field type but behave the same.
	 */
	public FieldCollectionEmptyCondition(CollectionField<V> field, String message) {
		super(field, message);
	}

	public FieldCollectionEmptyCondition(ListField<V> field, String message) {
		super(field, message);
	}

	@Override
	protected boolean isValid(Collection<V> fieldValue) {
		// Null is accepted here, unlike the not-empty condition, so an unset field never fails
		// this check.
		if (fieldValue == null) {
			return true;
		}
		return fieldValue.isEmpty();
	}
}
