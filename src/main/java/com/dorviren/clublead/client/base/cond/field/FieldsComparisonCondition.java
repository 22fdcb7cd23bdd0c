package com.dorviren.clublead.client.base.cond.field;

import com.dorviren.clublead.client.base.field.AbstractField;
import com.google.common.base.Preconditions;

/**
 * A condition that compares two fields using a comparison operator.<br>
 * The condition is valid if neither of the fields is null and the comparison is valid.<br>
 * If any of the fields is null, the condition is valid only if the given valid-for-null flag is true.
 *
 * @param <T>
 *            field type
 */
public final class FieldsComparisonCondition<T extends Comparable<? super T>> extends BaseFieldObserverCondition {

	private final AbstractField<T> firstField;

	private final AbstractField<T> secondField;

	private final ComparisonOperator operator;

	private final boolean validForNullFieldValues;

	/**
	 * Creates a field comparison condition.
	 *
	 * @param message
	 *            the message displayed if the condition is not satisfied
	 * @param firstField
	 *            first field
	 * @param operator
	 *            comparison operator
	 * @param secondField
	 *            second field
	 * @param validForNullFieldValues
	 *            specifies the value of the condition if any of the fields is null
	 */
	public FieldsComparisonCondition(final String message, final AbstractField<T> firstField, final ComparisonOperator operator, final AbstractField<T> secondField,
			final boolean validForNullFieldValues) {
		// The null checks can only run after the superclass constructor has already received both
		// fields.
		super(message, firstField, secondField);
		Preconditions.checkNotNull(firstField, "firstField");
		Preconditions.checkNotNull(operator, "operator");
		Preconditions.checkNotNull(secondField, "secondField");

		this.firstField = firstField;
		this.operator = operator;
		this.secondField = secondField;
		this.validForNullFieldValues = validForNullFieldValues;
	}

	public FieldsComparisonCondition(final MessageProvider messageProvider, final AbstractField<T> firstField, final ComparisonOperator operator, final AbstractField<T> secondField,
			final boolean validForNullFieldValues) {
		// Passes a null message so that the text comes from the provider instead.
		super(null, messageProvider, firstField, secondField);
		Preconditions.checkNotNull(firstField, "firstField");
		Preconditions.checkNotNull(operator, "operator");
		Preconditions.checkNotNull(secondField, "secondField");

		this.firstField = firstField;
		this.operator = operator;
		this.secondField = secondField;
		this.validForNullFieldValues = validForNullFieldValues;
	}

	/**
	 * Creates a field comparison condition. Condition is valid if one of the fields is null.
	 *
	 * @param message
	 *            the message displayed if the condition is not satisfied
	 * @param firstField
	 *            first field
	 * @param operator
	 *            comparison operator
	 * @param secondField
	 *            second field
	 */
	public FieldsComparisonCondition(final String message, final AbstractField<T> firstField, final ComparisonOperator operator, final AbstractField<T> secondField) {
		// Defaults to valid when either field is empty, so an unfilled field does not raise this
		// message.
		this(message, firstField, operator, secondField, true);
	}

	@Override
	protected boolean isValid() {
		// A missing value short-circuits the comparison, so the operator never receives null and
		// the flag alone decides. Example: with the flag true, first empty and second 5, the
		// result is valid for any operator.
		if (firstField.isNull() || secondField.isNull()) {
			return validForNullFieldValues;
		}
		// Operand order matters: firstField is the left operand and secondField the right.
		return operator.apply(firstField.get(), secondField.get());
	}
}
