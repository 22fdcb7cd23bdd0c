package com.dorviren.clublead.client.base.cond.field;

import com.dorviren.clublead.client.base.field.ObservableField;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Abstract condition that observes a single field of type
 * {@link ObservableField <V>}. Use this if you need to implement a condition
 * that uses a field which is more complex than the simple supported types (like
 * collections).
 * 
 * @param <V> type of field value
 */
public abstract class AbstractFieldCondition<V> extends FieldObserverCondition {
	private static final Logger log = LoggerFactory.getLogger(AbstractFieldCondition.class);

	private final ObservableField<? extends V> field;

	/**
	 * Creates the condition based on the field.
	 * @param field field to observe
	 */
	protected AbstractFieldCondition(ObservableField<? extends V> field) {
		this.field = field;
		// Observation is set up in the constructor, before any subclass constructor body runs.
		observe(field);
	}

	/**
	 * Returns the current field value.
	 * 
	 * @return field value
	 */
	protected final V getValue() {
		// Read from the field on every call. No value is cached.
		return field.get();
	}
}
