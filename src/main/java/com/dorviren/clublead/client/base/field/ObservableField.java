package com.dorviren.clublead.client.base.field;

import com.google.common.base.Preconditions;

import java.util.function.Function;

import org.eclipse.jdt.annotation.NonNull;

/**
 * Attach a listener for when the value is changed
 * 
 * @param <T> Class of stored value
 */
public interface ObservableField<T> {
	
	/**
	 * @return current value
	 */
	public T get();
	
	/**
	 * Add a new listener for value changes. 
	 */
	public void addListener(IFieldListener<? super T> listener);
	
	/**
	 * Maps function when value is not null. If value is <code>null</code>,
	 * <code>null</code> is returned.
	 */
	static <T,V> V mapToNullable(Function<T, V> mapFunction, T value) {
		return value == null ? null : mapFunction.apply(value);
	}
	
	
	/**
	 * Returns a read-only view that holds no value of its own, so get applies the mapper again on
	 * each call. A null wrapped value maps to null without calling the mapper.
	 */
	default <U> ObservableField<U> withMapping(final @NonNull Function<T, U> mapper) {
		Preconditions.checkNotNull(mapper);
		ObservableField<T> wrappedField = this;
		
		return new ObservableField<U>() {

			@Override
			public U get() {
				return mapToNullable(mapper, wrappedField.get());
			}

			@Override
			public void addListener(final IFieldListener<? super U> fieldListener) {
				Preconditions.checkNotNull(fieldListener);
				// Both old and new values pass through the mapper, so listeners only ever see
				// mapped values.
				wrappedField.addListener((o, n) -> fieldListener.valueChanged(mapToNullable(mapper, o),
																	mapToNullable(mapper, n)));
				
			}
			
		};
	}
	
}
