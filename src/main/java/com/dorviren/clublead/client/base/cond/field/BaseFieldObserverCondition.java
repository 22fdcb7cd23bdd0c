/*
 * Base for conditions that watch several fields and judge them through a parameterless isValid.
 * Each constructor passes every given field to observe, and the order of the fields does not
 * matter. The status is OK or a warning, and the description is always a warning with the same
 * message. Subclasses can change only isValid, because validate and getConditionDescription are
 * final.
 */
package com.dorviren.clublead.client.base.cond.field;

import com.dorviren.clublead.client.base.cond.ConditionDescription;
import com.dorviren.clublead.client.base.field.AbstractField;

import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.runtime.IStatus;

public abstract class BaseFieldObserverCondition extends FieldObserverCondition {
	private final String message;
	private final MessageProvider messageProvider;

	/**
	 * Zero fields are allowed, and then nothing is observed.
	 */
	public BaseFieldObserverCondition(String message, AbstractField<?>... fields) {
		this.message = message;
		this.messageProvider = null;
		for (AbstractField<?> field : fields) {
			observe(field);
		}
	}

	public BaseFieldObserverCondition(String message, Iterable<? extends AbstractField<?>> fields) {
		this.message = message;
		this.messageProvider = null;
		for (AbstractField<?> field : fields) {
			observe(field);
		}
	}

	/**
	 * The provider, when not null, overrides the message, and the message is used only when the
	 * provider is null.
	 */
	public BaseFieldObserverCondition(String message, MessageProvider messageProvider, AbstractField<?>... fields) {
		this.message = message;
		this.messageProvider = messageProvider;
		for (AbstractField<?> field : fields) {
			observe(field);
		}
	}

	public BaseFieldObserverCondition(String message, MessageProvider messageProvider, Iterable<? extends AbstractField<?>> fields) {
		this.message = message;
		this.messageProvider = messageProvider;
		for (AbstractField<?> field : fields) {
			observe(field);
		}
	}

	/**
	 * Returns a warning with the message if the condition is not valid, or ok if it is valid.
	 */
	@Override
	public final IStatus validate() {
		if (isValid()) {
			return ValidationStatus.ok();
		}
		return ValidationStatus.warning(getMessage());
	}

	public String getMessage() {
		// The provider is read on each call, so the text can follow the current state.
		if (this.messageProvider != null) {
			return this.messageProvider.getMessage();
		}
		return this.message;
	}

	protected abstract boolean isValid();

	@Override
	public final ConditionDescription getConditionDescription() {
		return new ConditionDescription(IStatus.WARNING, getMessage());
	}
}
