/*
 * Satisfied when at least one element of the collection field matches the predicate. A null
 * collection or an empty one fails.
 */
package com.dorviren.clublead.client.base.cond.field;

import com.dorviren.clublead.client.base.field.ObservableField;
import com.google.common.base.Preconditions;

import java.util.Collection;
import java.util.function.Predicate;

public class FieldCollectionAnyCondition<V> extends BaseFieldCondition<Collection<V>> {
	private Predicate<? super V> predicate;

	public FieldCollectionAnyCondition(ObservableField<? extends Collection<V>> field, Predicate<? super V> predicate, String message) {
		super(field, message);
		// A null predicate is rejected here at construction, not later during validation.
		this.predicate = Preconditions.checkNotNull(predicate);
	}

	@Override
	protected boolean isValid(Collection<V> value) {
		if (value == null) {
			return false;
		}
		return value.stream().anyMatch(this.predicate);
	}
}
