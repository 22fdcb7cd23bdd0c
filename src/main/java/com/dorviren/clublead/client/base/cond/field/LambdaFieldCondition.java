package com.dorviren.clublead.client.base.cond.field;

import com.dorviren.clublead.client.base.field.AbstractField;
import com.google.common.base.Preconditions;

import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import org.eclipse.jdt.annotation.NonNull;

/**
 *
 * Field condition which uses lambda function (either predicate or supplier) as validation function.<br>
 * Predicates are intended for cross-checking fields, while supplier can be used for simpler calls (e.g. check one field value).
 *
 * @param <V>
 */
public class LambdaFieldCondition<V> extends FieldCondition<V> {

	private final Predicate<V> isValidFunction;

	/**
	 * Constructor uses {@code isValidFunction} predicate to validate against.
	 *
	 * @param field
	 * @param message
	 * @param isValidFunction
	 */
	public LambdaFieldCondition(final AbstractField<V> field, final String message, @NonNull final Predicate<V> isValidFunction) {
		super(field, message);
		// Fails at construction with NullPointerException instead of at the first validation.
		this.isValidFunction = Preconditions.checkNotNull(isValidFunction);
	}

	/**
	 * Constructor wraps provided {@link BooleanSupplier} into {@link Predicate} to use the generic {@link #isValid(Object)} method.
	 *
	 * @param field
	 * @param message
	 * @param isValidFunction
	 */
	public LambdaFieldCondition(final AbstractField<V> field, final String message, @NonNull final BooleanSupplier isValidFunction) {
		// The wrapped supplier ignores the field value, so it suits checks on other state. It is
		// still evaluated on every validation of this field.
		this(field, message, v -> isValidFunction.getAsBoolean());
	}

	@Override
	protected boolean isValid(final V value) {
		return isValidFunction.test(value);
	}

}
