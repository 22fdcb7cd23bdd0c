/*
 * Exposes a data-binding Binding's validation status as a condition. It fires a change whenever
 * that status value changes.
 */
package com.dorviren.clublead.client.base.cond;

import org.eclipse.core.databinding.Binding;
import org.eclipse.core.databinding.observable.value.IValueChangeListener;
import org.eclipse.core.databinding.observable.value.ValueChangeEvent;
import org.eclipse.core.runtime.IStatus;

public final class BindingValidationCondition extends AbstractCondition {
	private final Binding binding;

	/**
	 * The status listener is attached immediately, not through the first-listener hook.
	 */
	public BindingValidationCondition(Binding binding) {
		this.binding = binding;

		// add listener to binding...
		binding.getValidationStatus().addValueChangeListener(new IValueChangeListener() {
			@Override
			public void handleValueChange(ValueChangeEvent event) {
				fireChange();
			}
		});
	}

	@Override
	public IStatus validate() {
		// The binding's validation status observable holds an IStatus, so the cast matches it.
		return (IStatus) binding.getValidationStatus().getValue();
	}

	@Override
	public ConditionDescription getConditionDescription() {
		IStatus status = (IStatus) binding.getValidationStatus().getValue();
		return new ConditionDescription(status.getSeverity(), status.getMessage());
	}
}
