package com.dorviren.clublead.client.base.cond.field;

import com.dorviren.clublead.client.base.field.ScopeField;
import com.google.common.base.Preconditions;

/**
 * A condition that compares two scope fields.<br>
 * The condition is valid if neither of the fields is null and the first scope contains the second one.<br>
 * If any of the fields is null, the condition is invalid.
 *
 * @param <T>
 *            field type
 */
public final class ScopeFieldContainsScopeFieldCondition<T extends Comparable<? super T>> extends BaseFieldObserverCondition {

	private final ScopeField firstField;

	private final ScopeField secondField;

	/**
	 * Creates a scope field containment condition.
	 *
	 * @param message
	 *            the message displayed if the condition is not satisfied
	 * @param firstField
	 *            first scope field
	 * @param secondField
	 *            second scope field
	 */
	public ScopeFieldContainsScopeFieldCondition(final String message, final ScopeField firstField, final ScopeField secondField) {
		super(message, firstField, secondField);
		// These checks run after super has already received both fields.
		this.firstField = Preconditions.checkNotNull(firstField, "firstField");
		this.secondField = Preconditions.checkNotNull(secondField, "secondField");
	}

	@Override
	protected boolean isValid() {
		// Unlike FieldsComparisonCondition, there is no flag here: an empty field is always
		// invalid.
		if (firstField.isNull() || secondField.isNull()) {
			return false;
		}
		// Direction matters: the first scope must contain the second, not the other way round.
		return firstField.get().contains(secondField.get());
	}

}
