/*
 * A model-field condition that tests the field value with the subclass's isValid. On failure it
 * reports the fixed message at getSeverity.
 */
package com.dorviren.clublead.client.base.cond;

import dk.talnotia.eclub.base.BaseDataModel;

import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

@Deprecated
public abstract class BaseModelFieldCondition<V> extends AbstractModelFieldCondition<V> {
	private final String message;

	protected BaseModelFieldCondition(BaseDataModel model, String message, String fieldName, String... subProperties) {
		super(model, fieldName, subProperties);

		this.message = message;
	}

	@Override
	public final IStatus validate() {
		if (isValid(getValue())) {
			return ValidationStatus.ok();
		} else {
			// Only the severity can vary, through the getSeverity override; the message is always
			// the one given to the constructor.
			return new Status(getSeverity(), "org.eclipse.core.databinding", getMessage());
		}
	}

	protected abstract boolean isValid(V value);

	protected final String getMessage() {
		return message;
	}

	/**
	 * The default is WARNING; subclasses may raise it to ERROR.
	 */
	protected int getSeverity() {
		return IStatus.WARNING;
	}

	@Override
	public ConditionDescription getConditionDescription() {
		return new ConditionDescription(getSeverity(), getMessage());
	}
}
