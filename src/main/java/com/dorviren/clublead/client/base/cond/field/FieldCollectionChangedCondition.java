/*
 * Satisfied when the field's collection differs from the one the supplier returns now. The two are
 * compared by CollectionUtils.isEqualCollection, which ignores order but counts duplicates. For
 * example, [a,b] against [b,a] counts as unchanged and warns, while [a,a] against [a] counts as
 * changed. A null field value never passes.
 */
package com.dorviren.clublead.client.base.cond.field;

import com.dorviren.clublead.client.base.field.CollectionField;

import java.util.Collection;
import java.util.function.Supplier;

import org.apache.commons.collections4.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class FieldCollectionChangedCondition<V> extends BaseFieldCondition<Collection<V>> {
	private static final Logger log = LoggerFactory.getLogger(FieldCollectionChangedCondition.class);
	private final Supplier<Collection<V>> compareToCollection;

	/**
	 * Condition that checks a field value with a supplier of expected collection value
	 *
	 */
	public FieldCollectionChangedCondition(CollectionField<V> field, String message, Supplier<Collection<V>> compareToCollection) {
		super(field, message);
		this.compareToCollection = compareToCollection;
	}

	@Override
	protected boolean isValid(Collection<V> fieldValue) {
		if (fieldValue == null) {
			return false;
		}
		// The supplier is called on every validation, so the baseline can move.
		return !CollectionUtils.isEqualCollection(fieldValue, this.compareToCollection.get());
	}
}
