/*
 * Adapts a maskable name text control into an observable string value. Every text modification
 * reads the current text and fires a diff from the last text seen; setting the value writes the
 * string into the control.
 */
package com.dorviren.clublead.client.base.bind;

import dk.talnotia.eclub.util.swt.widget.ClubLeadMaskableNameText;

import org.eclipse.core.databinding.observable.Diffs;
import org.eclipse.core.databinding.observable.value.AbstractObservableValue;
import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;

/**
 * Implements an observable value for the text of a ClubLeadMaskableNameText
 *
 */

public class MaskedTextObservableValue extends AbstractObservableValue implements IObservableValue {
	
	private final ClubLeadMaskableNameText txMasked;
	/**
	 * Null until the first modification, so the first change event is reported as coming from
	 * null.
	 */
	private String oldValue;

	public MaskedTextObservableValue(final ClubLeadMaskableNameText txMasked) {
		this.txMasked = txMasked;
				
		txMasked.addModifyListener(new ModifyListener() {
		
			@Override
			public void modifyText(ModifyEvent event) {
				// Going through doGetValue keeps event values and direct reads identical.
				final String newValue = (String) doGetValue();
				
				fireValueChange(Diffs.createValueDiff(oldValue, newValue));
				oldValue = newValue;
				
			}
		});
	}

	@Override
	protected Object doGetValue() {
		return txMasked.getText();
	}

	@Override
	public Object getValueType() {
		return String.class;
	}

	@Override
	protected void doSetValue(final Object value) {
		// The value is cast to String, so any other type fails here with a ClassCastException.
		txMasked.setText((String) value);
	}

}
