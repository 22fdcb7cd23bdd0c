/*
 * Exposes the maximum of an SWT ProgressBar as an Integer observable value; no listener is
 * attached to the bar, so changes made directly on it fire no change event.
 */
package com.dorviren.clublead.client.base.bind;

import org.eclipse.core.databinding.observable.value.AbstractObservableValue;
import org.eclipse.swt.widgets.ProgressBar;

/**
 * Simple observable value for the maximum of a ProgressBar control.
 */
public final class ProgressBarMaximumObservableValue extends AbstractObservableValue {

	private final ProgressBar progressBar;

	public ProgressBarMaximumObservableValue(ProgressBar progressBar) {
		this.progressBar = progressBar;
	}
	
	@Override
	public Object getValueType() {
		return Integer.class;
	}
	
	@Override
	protected Object doGetValue() {
		return progressBar.getMaximum();
	}

	@Override
	protected void doSetValue(Object value) {
		// The Integer is unboxed for setMaximum, matching the Integer value type.
		Integer selection = (Integer)value;
		progressBar.setMaximum(selection);
	}
}
