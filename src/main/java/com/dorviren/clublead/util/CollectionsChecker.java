/*
 * Null-aware emptiness test for collections, and a check that all elements of a collection fall
 * under one of two predicates.
 */
package com.dorviren.clublead.util;

import java.util.Collection;

import com.google.common.base.Predicate;

/**
 * Checks over collections.
 */
public final class CollectionsChecker {

	private CollectionsChecker() {
	}

	public static boolean isNullOrEmpty(final Collection<?> collection) {
		return collection == null || collection.isEmpty();
	}

	/**
	 * @return whether all elements hold the first predicate or all hold the second (the elements are not
	 *         mixed); for an empty collection the given result
	 */
	public static <T> boolean exclusiveOr(final Collection<T> elements, final Predicate<? super T> first,
			final Predicate<? super T> second, final boolean resultWhenEmpty) {
		// Checked first because, with no elements, both flags would stay true and the result would
		// ignore resultWhenEmpty.
		if (elements.isEmpty()) {
			return resultWhenEmpty;
		}
		boolean allFirst = true;
		boolean allSecond = true;
		for (T element : elements) {
			// Both predicates run on every element, with no early exit. With x>0 and x<10 on [5,
			// 20], allFirst stays true, so the result is true.
			allFirst &= first.apply(element);
			allSecond &= second.apply(element);
		}
		return allFirst || allSecond;
	}
}
