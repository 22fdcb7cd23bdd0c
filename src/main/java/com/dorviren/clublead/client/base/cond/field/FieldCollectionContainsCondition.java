/*
 * Satisfied when the field's collection contains the configured value by the collection's own
 * contains. A null collection fails.
 */
package com.dorviren.clublead.client.base.cond.field;

import com.dorviren.clublead.client.base.field.CollectionField;

import java.util.Collection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class FieldCollectionContainsCondition<V> extends BaseFieldCondition<Collection<V>> {
	private static final Logger log = LoggerFactory.getLogger(FieldCollectionContainsCondition.class);
	private final V value;

	/**
	 * Condition that checks a field value contains a certain value
	 */
	public FieldCollectionContainsCondition(CollectionField<V> field, String message, V value) {
		super(field, message);
		this.value = value;
	}

	@Override
	protected boolean isValid(Collection<V> fieldValue) {
		if (fieldValue == null) {
			return false;
		}
		// The value is fixed at construction, so only the field's contents change the result.
		return fieldValue.contains(this.value);
	}
}
