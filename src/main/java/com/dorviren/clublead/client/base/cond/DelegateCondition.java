/*
 * Forwards validation and descriptions to a replaceable inner condition and relays its change
 * events. It listens to the inner condition only while it has listeners of its own:
 * firstListenerAdded and lastListenerRemoved attach and detach it. setCondition moves that
 * subscription when the target changes.
 */
package com.dorviren.clublead.client.base.cond;

import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.runtime.IStatus;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * <p>
 * Delegator held as to react on a changing condition. Can be manually hooked up.
 * </p>
 */
public final class DelegateCondition extends AbstractCondition implements IConditionChangeListener {

	private static final Logger log = LoggerFactory.getLogger(DelegateCondition.class);

	/**
	 * Current active condition. May be null.
	 */
	private ICondition condition;

	/**
	 * Create DelegateCondition.
	 *
	 * @param condition the condition to delegate to
	 */
	public static DelegateCondition delegateOf(ICondition condition) {
		DelegateCondition delegate = new DelegateCondition();
		delegate.setCondition(condition);
		return delegate;
	}

	@Override
	protected void firstListenerAdded() {
		if (condition != null) {
			condition.addListener(this);
		}
	}

	@Override
	protected void lastListenerRemoved() {
		if (condition != null) {
			condition.removeListener(this);
		}
	}

	/**
	 * Detaches from the old target before the swap and attaches to the new one only while listened
	 * to, so no stale subscription remains; a change fires even when the same condition is set
	 * again.
	 */
	public void setCondition(ICondition condition) {
		if (hasListeners()) {
			if (this.condition != null) {
				this.condition.removeListener(this);
			}
		}
		this.condition = condition;
		if (hasListeners()) {
			if (this.condition != null) {
				this.condition.addListener(this);
			}
		}
		fireChange();
	}

	public ICondition getCondition() {
		return condition;
	}

	@Override
	public void conditionChanged(ICondition condition) {
		fireChange();
	}

	@Override
	public IStatus validate() {
		if (condition != null) {
			return condition.validate();
		}
		// With no target, the delegate counts as valid.
		return ValidationStatus.ok();
	}

	@Override
	public ConditionDescription getConditionDescription() {
		if (condition == null) {
			return null;
		}
		return condition.getConditionDescription();
	}

	@Override
	public String toString() {
		return "[DelegateCondition: condition=" + condition + "]";
	}
}
