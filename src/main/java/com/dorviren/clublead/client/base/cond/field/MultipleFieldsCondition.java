/*
 * Base for conditions over several fields of the same type: the constructor registers each given
 * field with observe, in argument order, leaving subclasses to supply the validation.
 */
package com.dorviren.clublead.client.base.cond.field;

import com.dorviren.clublead.client.base.field.ObservableField;

import java.util.Arrays;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Base class for conditions operating on multiple fields.
 * 
 */
public abstract class MultipleFieldsCondition<V> extends FieldObserverCondition {

	private static final Logger log = LoggerFactory.getLogger(MultipleFieldsCondition.class);

	@SafeVarargs
	protected MultipleFieldsCondition(final ObservableField<V>... fields) {
		Arrays.stream(fields).forEach(this::observe);
	}

}
