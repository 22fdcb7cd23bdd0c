/*
 * Provides observe for subclasses, which registers a listener on a field so any change to it fires
 * a change on this condition. Subclasses call it for each field they read, typically from their
 * constructor.
 */
package com.dorviren.clublead.client.base.cond.field;

import com.dorviren.clublead.client.base.cond.AbstractCondition;
import com.dorviren.clublead.client.base.field.ObservableField;

import dk.talnotia.eclub.base.Util;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A convenience class for conditions that observe fields for changes.
 *
 */
public abstract class FieldObserverCondition extends AbstractCondition {
	private static final Logger log = LoggerFactory.getLogger(FieldObserverCondition.class);

	/**
	 * The listener ignores the old and new values and only signals a change. A field observed
	 * twice fires twice per change.
	 */
	protected final <V> void observe(ObservableField<? extends V> field) {
		Util.checkAgainstNull(field, "field");
		field.addListener((oldValue, newValue) -> fireChange());
	}
}
