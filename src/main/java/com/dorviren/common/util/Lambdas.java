/*
 * Static helpers: not wraps Predicate.negate for use as a method argument, and castTo turns an
 * Object into an Optional of the wanted type.
 */
package com.dorviren.common.util;

import java.util.Optional;
import java.util.function.Predicate;

/**
 * Small helpers for streams and lambdas.
 */
public final class Lambdas {

	private Lambdas() {
	}

	/**
	 * @return the predicate that holds where the given one does not
	 */
	public static <T> Predicate<T> not(final Predicate<T> predicate) {
		return predicate.negate();
	}

	/**
	 * @return the value as the type, empty when it is null or of another type
	 */
	public static <T> Optional<T> castTo(final Object value, final Class<T> type) {
		// isInstance is false for null, so castTo(null, String.class) and castTo("a",
		// Integer.class) are both empty.
		return type.isInstance(value) ? Optional.of(type.cast(value)) : Optional.empty();
	}
}
