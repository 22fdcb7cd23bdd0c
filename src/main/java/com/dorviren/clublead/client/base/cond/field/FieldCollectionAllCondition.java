package com.dorviren.clublead.client.base.cond.field;

import com.dorviren.clublead.client.base.field.ObservableField;
import com.google.common.base.Preconditions;

import java.util.Collection;
import java.util.function.Predicate;

/**
 * Condition that is valid when every element of the field collection matches
 * the predicate. A missing collection counts as valid.
 */
public class FieldCollectionAllCondition<V> extends BaseFieldCondition<Collection<V>> {
	private Predicate<? super V> predicate;

	public FieldCollectionAllCondition(ObservableField<? extends Collection<V>> field, Predicate<? super V> predicate, String message) {
		super(field, message);
		// The predicate is required; null throws at construction.
		this.predicate = Preconditions.checkNotNull(predicate);
	}

	@Override
	protected boolean isValid(Collection<V> value) {
		if (value == null) {
			return true;
		}
		// An empty collection is also valid, since allMatch over no elements is true.
		return value.stream().allMatch(this.predicate);
	}
}
