/*
 * Passes when the field's value is an instance of a given class, with a configurable severity that
 * defaults to WARNING.
 */
package com.dorviren.clublead.client.base.cond.field;

import com.dorviren.clublead.client.base.field.AbstractField;
import com.google.common.base.Preconditions;

import org.eclipse.core.runtime.IStatus;

public final class FieldInstanceOfCondition<V> extends BaseFieldCondition<V> {

	private final int severity;
	/**
	 * Subclasses of this type also pass, because isInstance follows normal assignability.
	 */
	private final Class<? extends V> instanceOfType;

	public FieldInstanceOfCondition(final AbstractField<? extends V> field, String message,
			int severity, Class<? extends V> instanceOfType) {
		super(field, message);
		Preconditions.checkNotNull(instanceOfType);
		this.severity = severity;
		this.instanceOfType = instanceOfType;
	}

	public FieldInstanceOfCondition(final AbstractField<? extends V> field, String message,
			Class<? extends V> instanceOfType) {
		this(field, message, IStatus.WARNING, instanceOfType);
	}

	@Override
	protected boolean isValid(V value) {
		// isInstance returns false for null, so an empty field always fails this condition.
		return instanceOfType.isInstance(value);
	}

	@Override
	protected int getSeverity() {
		return severity;
	}

}
