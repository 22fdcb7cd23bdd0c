package com.dorviren.clublead.client.base.field;

import com.dorviren.common.base.EqualityComparator;
import com.dorviren.common.base.ObjectEqualsComparator;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

/**
 * A field wrapping the optional pattern.
 * 
 * 
 * @param <T> The type of the value. The optional absent value is the generic <Object> type.
 */
@SuppressWarnings("restriction")
public final class OptionalField<T> extends AbstractField<Optional<T>> {

	
	/**
	 * Each instance starts absent, and the set paths here never store null, so get always returns
	 * an Optional.
	 */
	private OptionalField(boolean persist, EqualityComparator<? super Optional<T>> equalityComparator) {
		super(Optional.class, persist, equalityComparator);
		super.set(Optional.absent()); // required to prevent NullPointerException in get();
	}
	
	private OptionalField(boolean persist) {
		this(persist, ObjectEqualsComparator.get());
	}
	
	/**
	 * Creates a non-persisted {@link OptionalField} with latest value as default.
	 */
	public static <T> OptionalField<T> createDefaultNotPersisted() {
		return new OptionalField<T>(false);
	}
	
	/**
	 * Creates a persisted {@link OptionalField} with latest value as default.
	 */
	public static <T> OptionalField<T> createDefaultPersisted() {
		return new OptionalField<T>(true);
	}
	
	/**
	 * Creates a persisted {@link OptionalField} with latest value as default.
	 */
	public static <T> OptionalField<T> createDefaultPersisted(final EqualityComparator<? super Optional<T>> equalityComparator) {
		return new OptionalField<T>(true, equalityComparator);
	}
	
	/**
	 * Creates a non-persisted {@link OptionalField} with latest value as default.
	 */
	public static <T> OptionalField<T> createDefaultNotPersisted(final EqualityComparator<? super Optional<T>> equalityComparator) {
		return new OptionalField<T>(false, equalityComparator);
	}
	
	@Override
	public boolean set(Optional<T> value) {
		// Null is rejected. Use setFromNullable or clear to store absent.
		Preconditions.checkNotNull(value);
		return super.set(value);
	}
	
	@Override
	public Optional<T> get() {
		return super.get();
	}
	
	public boolean setFromNullable(T value) {
		// A null value is stored as absent. Optional.fromNullable never yields null, so the base
		// set can be called directly.
		return super.set(Optional.fromNullable(value));
	}
	
	/**
	 * Copies the other field's current Optional once. Later changes to that field are not
	 * followed.
	 */
	public boolean set(OptionalField<T> field) {
		return this.set(field.get());
	}
	
	
	public boolean clear() {
		return this.set(Optional.absent());
	}

	/**
	 * The field itself is always present, so the fallback is used only when the wrapped value is
	 * absent.
	 */
	@Override
	public Optional<T> or(Optional<T> or) {
		Preconditions.checkNotNull(or);
		if (isValuePresent()) {
			return get();
		} else {
			return or;
		}
	}

	/** Returns an Optional, where absent values are represented by <code>null</code> */
	public Optional<T> orFromNullable(T or) {
		// Example: with the field absent, orFromNullable(null) returns absent and
		// orFromNullable(x) returns Optional.of(x).
		return or(Optional.fromNullable(or));
	}
	
	
	/**
	 * Optional Fields shall always be "present" the sense of wrapping a value.
	 * Use {@link #isValuePresent()} to check whether the wrapped value is present.
	 */
	@Override
	public boolean isPresent() {
		return true;
	}
	
	/**
	 * @return if the value is present. The opposite to "absent".
	 */
	public boolean isValuePresent() {
		return get().isPresent();
	}
	
	/**
	 * @return the value. Throws {@link IllegalStateException} if value is not present.
	 */
	public T getValue() {
		return get().get();
	}
	
	/**
	 * @return the value or <code>null</code> if it is not present.
	 */
	public T getValueOrNull() {
		return get().orNull();
	}
}
