/*
 * Base for conditions whose validity is one boolean from isValid, which it turns into an OK or
 * warning status and a warning description. The message comes from the MessageProvider when one is
 * set, read fresh on each call, and otherwise from the fixed string, which may be null.
 */
package com.dorviren.clublead.client.base.cond;

import com.dorviren.clublead.client.base.cond.field.MessageProvider;

import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.runtime.IStatus;

public abstract class SimpleCondition extends AbstractCondition {
	private final String message;
	private final MessageProvider messageProvider;

	public SimpleCondition() {
		// The casts select the two-argument constructor, and both message sources stay null.
		this((MessageProvider)null,(String)null);
	}

	public SimpleCondition(String message) {
		this((MessageProvider)null,message);
	}

	public SimpleCondition(MessageProvider messageProvider) {
		this(messageProvider,(String)null);
	}

	public SimpleCondition(MessageProvider messageProvider, String defaultMessage) {
		this.message = defaultMessage;
		this.messageProvider = messageProvider;
	}

	public String getMessage() {
		// A non-null provider always wins, even if it returns null, so the default message is then
		// ignored.
		if (this.messageProvider != null) {
			return this.messageProvider.getMessage();
		}
		return this.message;
	}

	/**
	 * Returns a warning with the message if the condition is not valid, or ok if it is valid.
	 */
	@Override
	public IStatus validate() {
		if (isValid()) {
			return ValidationStatus.ok();
		}
		return ValidationStatus.warning(getMessage());
	}

	protected abstract boolean isValid();

	@Override
	public ConditionDescription getConditionDescription() {
		// The description is a warning whatever the current validity.
		return new ConditionDescription(IStatus.WARNING, getMessage());
	}
}
