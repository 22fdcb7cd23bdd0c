/*
 * Checks that a collection held by one field contains the current value of a second field, and
 * reports a warning otherwise. The constructor registers both fields with the observer base, so a
 * change in either one fires a change on this condition. validate and getConditionDescription
 * share getMessage, which reads both fields again on each call, so the text always shows their
 * present values.
 */
package com.dorviren.clublead.client.base.cond.field;

import com.dorviren.clublead.client.base.cond.ConditionDescription;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.util.general.BundleHandle;

import java.util.Collection;

import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.runtime.IStatus;

public final class FieldCollectionContainsFieldValueCondition<V> extends
		FieldObserverCondition {

	/**
	 * Both fields are read on every validation and message build, never cached.
	 */
	private final AbstractField<? extends Collection<V>> collectionField;
	private final AbstractField<V> valueField;
	private final BundleHandle bundle;
	private final String message;

	public FieldCollectionContainsFieldValueCondition(
			final AbstractField<? extends Collection<V>> collectionField,
			final AbstractField<V> valueField, final BundleHandle bundle,
			final String message) {
		Preconditions.checkNotNull(collectionField);
		Preconditions.checkNotNull(valueField);
		Preconditions.checkNotNull(bundle);
		Preconditions.checkNotNull(message);
		this.collectionField = collectionField;
		this.valueField = valueField;
		this.bundle = bundle;
		this.message = message;
		// Observing both fields means editing the value field alone is enough to trigger
		// revalidation.
		observe(collectionField);
		observe(valueField);
	}

	@Override
	public IStatus validate() {
		final Collection<V> collection = collectionField.get();
		final V value = valueField.get();
		// A null collection is always a failure; for a null value the result depends on how the
		// collection's contains treats null.
		if (collection != null && collection.contains(value)) {
			return ValidationStatus.ok();
		} else {
			return newStatus(getSeverity(), getMessage());
		}
	}

	@Override
	public ConditionDescription getConditionDescription() {
		return new ConditionDescription(getSeverity(), getMessage());
	}

	/**
	 * Severity is fixed at WARNING for both the failing status and the description.
	 */
	private int getSeverity() {
		return IStatus.WARNING;
	}

	private String getMessage() {
		final Collection<V> collection = collectionField.get();
		final V value = valueField.get();
		// The message field is a bundle key, formatted with the collection as first argument and
		// the value as second.
		return bundle.getText(message, collection, value);
	}
}
