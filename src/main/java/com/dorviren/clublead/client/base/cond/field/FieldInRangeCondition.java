package com.dorviren.clublead.client.base.cond.field;

import com.dorviren.clublead.client.base.cond.ConditionDescription;
import com.dorviren.clublead.client.base.field.AbstractField;

import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.runtime.IStatus;

/**
 * Validates that a field's value is in the inclusive range of [minimum, maximum]. Generates a
 * IStatus.WARNING when the value is not within the specified range.
 *
 */

public final class FieldInRangeCondition<V extends Comparable<V>> extends
		AbstractFieldCondition<V> {
	private final V minimum;
	private final V maximum;
	private final String belowMinimumMessage;
	private final String aboveMaximumMessage;
	private final String description;

	/**
	 * Creates a new fields in range condition.
	 *
	 * @param field
	 *            field to observe
	 * @param minimum
	 *            minimum value of range (inclusive)
	 * @param maximum
	 *            maximum value of range (inclusive)
	 * @param belowMinimumMessage
	 *            warning message shown in UI when {@code field} value is less than {@code minimum}
	 * @param aboveMaximumMessage
	 *            warning message shown in UI when {@code field} value is greater than {@code maximum}
	 * @param description
	 *            description shown in UI, e.g. in the footbar of status bar
	 */
	public FieldInRangeCondition(final AbstractField<? extends V> field, final V minimum,
			final V maximum, final String belowMinimumMessage, final String aboveMaximumMessage,
			String description) {
		super(field);
		this.minimum = minimum;
		this.maximum = maximum;
		this.belowMinimumMessage = belowMinimumMessage;
		this.aboveMaximumMessage = aboveMaximumMessage;
		this.description = description;
	}

	@Override
	public final IStatus validate() {
		final V value = getValue();
		// A null value never warns.
		if (value == null) {
			return ValidationStatus.ok();
		} else if (value.compareTo(minimum) < 0) {
			return ValidationStatus.warning(belowMinimumMessage);
		} else if (value.compareTo(maximum) > 0) {
			return ValidationStatus.warning(aboveMaximumMessage);
		} else {
			return ValidationStatus.ok();
		}
	}

	@Override
	public ConditionDescription getConditionDescription() {
		// Always WARNING, the only non-OK severity that validate returns.
		return new ConditionDescription(IStatus.WARNING, description);
	}

	@Override
	public String toString() {
		// A fixed name, without the range or the value.
		return "FieldInRangeCondition";
	}

}
