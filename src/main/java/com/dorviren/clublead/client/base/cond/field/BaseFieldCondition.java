package com.dorviren.clublead.client.base.cond.field;

import com.dorviren.clublead.client.base.cond.ConditionDescription;
import com.dorviren.clublead.client.base.field.ObservableField;

import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * Abstract implementation of condition that will observe a secondary field and
 * react to a change.
 * <p>
 * Implementation needs to override {@link #isValid(Object)} to check the field
 * value and return true or false.
 * </p>
 * 
 * @param <V> type of field value
 */
public abstract class BaseFieldCondition<V> extends AbstractFieldCondition<V> {
	private final String message;
	private final MessageProvider provider;

	/**
	 * Exactly one of message and provider is set by each constructor.
	 */
	protected BaseFieldCondition(ObservableField<? extends V> field, String message) {
		super(field);
		this.message = message;
		this.provider = null;
	}

	protected BaseFieldCondition(ObservableField<? extends V> field, MessageProvider provider) {
		super(field);
		this.provider = provider;
		this.message = null;
	}

	@Override
	public final IStatus validate() {
		if (isValid(getValue())) {
			return ValidationStatus.ok();
		}
		// A failure uses getSeverity(), so subclasses can report something other than a warning.
		return new Status(getSeverity(), "org.eclipse.core.databinding", getMessage());
	}

	protected abstract boolean isValid(V value);

	protected final String getMessage() {
		if (this.provider != null) {
			return this.provider.getMessage();
		}
		return this.message;
	}

	protected int getSeverity() {
		return IStatus.WARNING;
	}

	@Override
	public ConditionDescription getConditionDescription() {
		return new ConditionDescription(getSeverity(), getMessage());
	}

	@Override
	public String toString() {
		// Runs a full validation. It prints only the fixed message, which is null when a provider
		// was given.
		return "BaseFieldCondition [valid=" + validate().isOK() + ", message=" + message + "]";
	}
}
