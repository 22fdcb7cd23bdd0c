package com.dorviren.clublead.client.base.cond;

import com.dorviren.clublead.client.base.cond.field.MessageProvider;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * A wrapper class for forwarding calls to an existing condition, with the option of customizing the message.
 */
public class Condition implements ICondition {
	private final ICondition wrappedCondition;
	private MessageProvider conditionMessageProvider = null;

	public Condition(ICondition wrappedCondition) {
		this.wrappedCondition = wrappedCondition;
	}

	/**
	 * Listeners go straight to the wrapped condition, so change events name that condition as
	 * their source, not this wrapper.
	 */
	@Override
	public void addListener(IConditionChangeListener listener) {
		wrappedCondition.addListener(listener);
	}

	@Override
	public void removeListener(IConditionChangeListener listener) {
		wrappedCondition.removeListener(listener);
	}

	@Override
	public IStatus validate() {
		IStatus status = wrappedCondition.validate();
		// OK statuses pass through unchanged; only failures get the custom message.
		if (status.isOK()) {
			return status;
		}

		String message = conditionMessageProvider == null ? status.getMessage()
				: conditionMessageProvider.getMessage();
		// Keeps the wrapped severity and plugin id; only the text is replaced.
		return new Status(status.getSeverity(), status.getPlugin(), message);
	}

	@Override
	public ConditionDescription getConditionDescription() {
		return conditionMessageProvider == null ? wrappedCondition.getConditionDescription()
				: new ConditionDescription(wrappedCondition.getConditionDescription().getSeverity(),
						conditionMessageProvider.getMessage());
	}

	/**
	 * Sets a fixed message to be displayed instead of the one from {@link ICondition#validate()}
	 */
	public Condition withMessage(String message) {
		// Returns this for chaining; the last withMessage call wins.
		this.conditionMessageProvider = () -> message;
		return this;
	}

	/**
	 * Sets a message provider.
	 * 
	 * @see MessageProvider
	 */
	public Condition withMessage(MessageProvider messageProvider) {
		// The provider is asked on every validate and description call, so the message can change
		// over time.
		this.conditionMessageProvider = messageProvider;
		return this;
	}

}
