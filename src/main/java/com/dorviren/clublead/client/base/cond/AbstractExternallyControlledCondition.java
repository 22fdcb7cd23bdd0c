/*
 * A condition whose state comes from the subclass's isValid. It produces a warning carrying
 * getMessage when invalid, and listeners learn of a change only when outside code calls changed().
 */
package com.dorviren.clublead.client.base.cond;

import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.runtime.IStatus;

public abstract class AbstractExternallyControlledCondition extends AbstractCondition {


	@Override
	public IStatus validate() {
		return isValid() ? ValidationStatus.ok() : ValidationStatus.warning(getMessage());
	}

	protected abstract boolean isValid();

	protected abstract String getMessage();

	@Override
	public ConditionDescription getConditionDescription() {
		return new ConditionDescription(IStatus.WARNING, getMessage());
	}

	/**
	 * Callers must invoke this after the state read by isValid changes; nothing else fires for it.
	 */
	public void changed() {
		fireChange();
	}
}
