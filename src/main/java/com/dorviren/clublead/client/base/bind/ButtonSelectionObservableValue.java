/*
 * Turns a button's selection events into value-change notifications for data binding. Reads and
 * writes go to the button's selection state, and the selection listener signals that a click
 * happened.
 */
package com.dorviren.clublead.client.base.bind;

import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;

import org.eclipse.core.databinding.observable.Diffs;
import org.eclipse.core.databinding.observable.value.AbstractObservableValue;
import org.eclipse.core.databinding.observable.value.ValueDiff;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;

public class ButtonSelectionObservableValue extends AbstractObservableValue {

	private final ClubLeadButton component;

	public ButtonSelectionObservableValue(final ClubLeadButton component) {
		this.component = component;
		
		component.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				
				// Every selection event reports the same false to true diff, whatever the button's
				// actual state. The event therefore only marks that a click happened, while
				// doGetValue still returns the real selection.
				ValueDiff diff = Diffs.createValueDiff(false, true);
				fireValueChange(diff);
			}

			// Default selection, such as Enter on a focused button, raises no change.
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				
			}
		});
	}

	@Override
	protected Object doGetValue() {
		return component.getSelection();
	}


    @Override
    public Object getValueType() {
        return Boolean.class;
    }

	@Override
	protected void doSetValue(final Object value) {
		component.setSelection((Boolean) value);
	}
}
