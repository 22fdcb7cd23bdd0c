/*
 * Static factories that wrap condition implementations in Condition. They cover combinators for
 * negation, and, or and gating, conditions built from a supplier, and field checks for not-null,
 * empty, not-empty and arbitrary predicates. Overloads without a message pass either null or an
 * empty string to the underlying condition. There are separate overloads for SetField, ListField
 * and CollectionField.
 */
package com.dorviren.clublead.client.base.cond;

import com.dorviren.clublead.client.base.cond.field.FieldCollectionEmptyCondition;
import com.dorviren.clublead.client.base.cond.field.FieldCollectionNotEmptyCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.field.LambdaFieldCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.SetField;

import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

public class Conditions {

	private Conditions() {
	}

	public static Condition negate(ICondition condition) {
		return new Condition(new NegateCondition(condition));
	}

	public static Condition and(ICondition... conditions) {
		return new Condition(new MergeCondition(conditions));
	}

	public static Condition or(ICondition... conditions) {
		return new Condition(new OrCondition(conditions));
	}

	public static Condition then(ICondition inCase, ICondition... then) {
		return new Condition(new GateCondition(inCase, then));
	}

	/**
	 * The supplier is read whenever isValid is called, not once at creation, so the condition
	 * follows current state.
	 */
	public static Condition condition(String message, final BooleanSupplier provider) {
		return new Condition(new SimpleCondition(message) {
			@Override
			protected boolean isValid() {
				return provider.getAsBoolean();
			}
		});
	}

	public static Condition condition(ICondition condition) {
		return new Condition(condition);
	}

	/**
	 * Same as the message form, but with an empty message.
	 */
	public static Condition condition(final BooleanSupplier provider) {
		return new Condition(new SimpleCondition("") {
			@Override
			protected boolean isValid() {
				return provider.getAsBoolean();
			}
		});
	}

	public static Condition fieldNotNull(AbstractField<?> field) {
		// The (String) cast selects the FieldNotNullCondition constructor whose message parameter
		// is a String.
		return condition(new FieldNotNullCondition(field, (String)null));
	}

	public static Condition fieldNotNull(AbstractField<?> field, String message) {
		return condition(new FieldNotNullCondition(field, message));
	}

	public static <T> Condition fieldNotEmpty(CollectionField<T> field) {
		return fieldNotEmpty(field, null);
	}

	/**
	 * Builds the condition directly with a null message instead of delegating to the
	 * CollectionField overload.
	 */
	public static <T> Condition fieldNotEmpty(SetField<T> field) {
		return condition(new FieldCollectionNotEmptyCondition(field, (String)null));
	}

	public static <T> Condition fieldNotEmpty(CollectionField<T> field, String message) {
		return condition(new FieldCollectionNotEmptyCondition(field, message));
	}

	public static <T> Condition fieldNotEmpty(ListField<T> field) {
		return fieldNotEmpty(field, null);
	}

	public static <T> Condition fieldNotEmpty(ListField<T> field, String message) {
		return condition(new FieldCollectionNotEmptyCondition(field, message));
	}

	public static <T> Condition fieldEmpty(CollectionField<T> field) {
		return fieldEmpty(field, null);
	}

	/**
	 * Like the SetField form of fieldNotEmpty, this builds the condition directly with a null
	 * message.
	 */
	public static <T> Condition fieldEmpty(ListField<T> field) {
		return condition(new FieldCollectionEmptyCondition(field, null));
	}

	public static <T> Condition fieldEmpty(CollectionField<T> field, String message) {
		return condition(new FieldCollectionEmptyCondition(field, message));
	}

	public static <T> Condition condition(AbstractField<T> field, final Predicate<T> provider) {
		// The predicate receives the field's value; this overload passes an empty message, where
		// fieldNotNull passes null.
		return new Condition(new LambdaFieldCondition<T>(field, "", provider));
	}

	public static <T> Condition condition(String message, AbstractField<T> field,
		final Predicate<T> provider) {
		return new Condition(new LambdaFieldCondition<T>(field, message, provider));
	}

	/**
	 * Valid when the Boolean field's value is true; the lambda passes the value straight through
	 * as the predicate result.
	 */
	public static Condition condition(BooleanField field) {
		return condition(field, bool -> bool);
	}
}
