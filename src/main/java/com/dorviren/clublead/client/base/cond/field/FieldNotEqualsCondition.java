/*
 * Fails when a field's value equals any of a fixed set of forbidden values.
 */
package com.dorviren.clublead.client.base.cond.field;

import com.dorviren.clublead.client.base.field.ObservableField;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FieldNotEqualsCondition<V> extends BaseFieldCondition<V> {
	private static final Logger log = LoggerFactory.getLogger(FieldNotEqualsCondition.class);

	private final Collection<V> targetValues;

	public FieldNotEqualsCondition(final ObservableField<? extends V> field, String message, V... targetValues) {
		super(field, message);
		// Copying into a HashSet collapses duplicates and makes lookup rely on equals and
		// hashCode. A null field value fails only if null is among the targets.
		this.targetValues = new HashSet<>(Arrays.asList(targetValues));
	}

	@Override
	protected boolean isValid(V fieldValue) {
		return !targetValues.contains(fieldValue);
	}
}
