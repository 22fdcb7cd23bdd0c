/*
 * Narrows the base field condition to an AbstractField of exactly V with a plain message.
 */
package com.dorviren.clublead.client.base.cond.field;

import com.dorviren.clublead.client.base.field.AbstractField;

public abstract class FieldCondition<V> extends BaseFieldCondition<V> {

	public FieldCondition(AbstractField<V> field, String message) {
		super(field, message);
	}
}
