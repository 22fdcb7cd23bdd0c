package com.dorviren.clublead.client.base.field;

import com.dorviren.common.base.EqualityComparator;
import com.google.common.collect.Sets;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Predicate;

/**
 * Typesaved Set field. In order to modify the Set, use the methods on this class.
 */
public class SetField<T> extends AbstractField<Set<T>> {

	/**
	 * Private, so instances come only from the static factories.
	 */
	private SetField(boolean persist) {
		super(Set.class, persist);
	}

	private SetField(boolean persist, final EqualityComparator<Set<T>> comparator) {
		super(Set.class, persist, comparator);
	}


	/**
	 * Creates a persisted {@link SetField} with latest emitted value.
	 */
	public static <T> SetField<T> createDefaultPersisted() {
		// No initial set is assigned here, unlike createEmpty.
		return new SetField<T>(true);
	}

	/**
	 * Creates a non-persisted {@link SetField} with latest emitted value.
	 */
	public static <T> SetField<T> createDefaultNotPersisted() {
		return new SetField<T>(false);
	}

	/**
	 * Creates a persisted {@link SetField} with an initial empty Set.
	 */
	public static <T> SetField<T> createEmptyPersisted() {
		return createEmpty(true);
	}

	/**
	 * Creates a non-persisted {@link SetField} with an initial empty Set.
	 */
	public static <T> SetField<T> createEmptyNotPersisted() {
		return createEmpty(false);
	}

	/**
	 * Creates a {@link SetField} with an initial empty Set.
	 */
	public static <T> SetField<T> createEmpty(boolean persist) {
		SetField<T> result = new SetField<T>(persist);
		result.set(Sets.newHashSet());
		return result;
	}

	/**
	 * Creates a persisted {@link SetField} with an initial empty Set.
	 */
	public static <T> SetField<T> createEmptyPersisted(final EqualityComparator<Set<T>> comparator) {
		return createEmpty(true, comparator);
	}

	/**
	 * Creates a non-persisted {@link SetField} with an initial empty Set.
	 */
	public static <T> SetField<T> createEmptyNotPersisted(final EqualityComparator<Set<T>> comparator) {
		return createEmpty(false, comparator);
	}

	/**
	 * Creates a {@link SetField} with an initial empty Set.
	 */
	public static <T> SetField<T> createEmpty(boolean persist, final EqualityComparator<Set<T>> comparator) {
		SetField<T> result = new SetField<T>(persist, comparator);
		result.set(Sets.newHashSet());
		return result;
	}


	public boolean isEmpty() {
		return this.get().isEmpty();
	}

	public int size() {
		return this.get().size();
	}

	/**
	 * Replaces the set instead of clearing it, so sets obtained earlier keep their members.
	 */
	public void clear() {
		Set<T> set = new HashSet<>();
		this.set(set);
	}

	public boolean contains(T value) {
		return this.get().contains(value);
	}

	/**
	 * Copies and sets a new set even when the value is already present; in that case it returns
	 * false.
	 */
	public boolean add(T value) {
		Set<T> set = new HashSet<>(this.get());
		boolean result = set.add(value);
		this.set(set);
		return result;
	}

	/**
	 * Copies and sets only when the value is contained. Otherwise the field is left untouched and
	 * false is returned.
	 */
	public boolean remove(T value) {
		boolean result = false;
		if (contains(value)) {
			Set<T> set = new HashSet<>(this.get());
			result = set.remove(value);
			this.set(set);
		}
		return result;
	}

	/**
	 * Searches the set for a member that satisfies the given predicate
	 * 
	 * @param matchPredicate The predicate to match.
	 * @return The first found member that satisfies the predicate, or <code>null</code> if there was no match.
	 */
	public T findFirst(Predicate<T> matchPredicate) {
		// Hash set iteration order is unspecified, so which of several matches is returned is not
		// defined. Null is also returned when a null member matches.
		for (T member : this.get()) {
			if (matchPredicate.test(member)) {
				return member;
			}
		}
		return null;
	}


}
