/*
 * Compares a field's current value against a fixed value using a ComparisonOperator. A field with
 * no value bypasses the operator and yields a configured result instead.
 */
package com.dorviren.clublead.client.base.cond.field;

import com.dorviren.clublead.client.base.field.AbstractField;
import com.google.common.base.Preconditions;

public final class FieldComparisonCondition<T extends Comparable<? super T>> extends
        BaseFieldObserverCondition {

    private final AbstractField<T> field;
    private final T fieldValue;
    private final ComparisonOperator operator;
    /**
     * Result returned when the field holds no value; the shorter constructor sets it to true.
     */
    private final boolean validForNullFieldValue;

    public FieldComparisonCondition(String message, AbstractField<T> field, ComparisonOperator operator, T fieldValue,
                                    boolean validForNullFieldValue) {
        super(message, field);
        // These checks run after the super call, so the base constructor already receives the
        // field before it is null-checked here.
        Preconditions.checkNotNull(field, "field");
        Preconditions.checkNotNull(operator, "operator");
        Preconditions.checkNotNull(fieldValue, "fieldValue");
        this.field = field;
        this.operator = operator;
        this.fieldValue = fieldValue;
        this.validForNullFieldValue = validForNullFieldValue;
    }

    public FieldComparisonCondition(String message, AbstractField<T> field, ComparisonOperator operator,
                                    T fieldValue) {
        this(message, field, operator, fieldValue, true);
    }

    @Override
    protected boolean isValid() {
        // Checking isNull first keeps a null from ever reaching the operator.
        if (field.isNull()) {
            return validForNullFieldValue;
        } else {
            // The field's value is passed as the first argument and the fixed value as the second,
            // so the order matters for asymmetric operators.
            return operator.apply(field.get(), fieldValue);
        }
    }
}
