package com.dorviren.clublead.client.base.cond;

import java.util.function.Predicate;

/**
 * <p>
 * Create a static condition template.
 * </p>
 */
public abstract class ConditionTemplate<T> {

	protected abstract boolean isValid(T object);

	/**
	 * The object is evaluated once, here. The returned condition is built from that one boolean
	 * and does not follow later changes to the object.
	 */
	public final StaticCondition getCondition(final T object) {
		return new StaticCondition(isValid(object));
	}

	public static <T> ConditionTemplate<T> fromPredicate(Predicate<T> predicate) {
		return new ConditionTemplate<T>() {
			@Override
			protected boolean isValid(T object) {
				return predicate.test(object);
			}
		};
	}

	/**
	 * Uses the current validity of the given condition, ignoring the value.
	 */
	public static <T> ConditionTemplate<T> fromCondition(ICondition condition) {
		return new ConditionTemplate<T>() {
			@Override
			protected boolean isValid(T object) {
				return condition.validate().isOK();
			}
		};
	}
}
