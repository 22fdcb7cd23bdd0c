/*
 * Adapts an email control's text into an observable string value. Each text modification reads the
 * current text and fires a diff from the last text seen, and setting the value writes text
 * straight into the control.
 */
package com.dorviren.clublead.client.base.bind;

import dk.talnotia.eclub.util.swt.widget.EmailControl;

import org.eclipse.core.databinding.observable.Diffs;
import org.eclipse.core.databinding.observable.value.AbstractObservableValue;
import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;

/**
 * Implements an observable value for the text of an EmailControl
 *
 */

public class EmailObservableValue extends AbstractObservableValue implements IObservableValue {
	
	private final EmailControl emailControl;
	/**
	 * Null until the first modification, so the first event reports a change from null.
	 */
	private String oldValue;

	public EmailObservableValue(final EmailControl emailControl) {
		this.emailControl = emailControl;
				
		emailControl.addModifyListener(new ModifyListener() {
		
			@Override
			public void modifyText(ModifyEvent event) {
				// Reads through doGetValue so events and direct reads report the same text.
				final String newValue = (String) doGetValue();
				
				fireValueChange(Diffs.createValueDiff(oldValue, newValue));
				oldValue = newValue;
				
			}
		});
	}

	@Override
	protected Object doGetValue() {
		return emailControl.getText();
	}

	@Override
	public Object getValueType() {
		return String.class;
	}

	@Override
	protected void doSetValue(final Object value) {
		emailControl.setText((String) value);
	}

}
