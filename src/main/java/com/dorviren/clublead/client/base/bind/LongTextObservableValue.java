/*
 * Adapts a ClubLeadNumberText to the databinding observable value API, with Long as the value
 * type. Each text modification fires a diff from the last recorded number to the control's current
 * number, then records that number for the next event.
 */
package com.dorviren.clublead.client.base.bind;

import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;

import org.eclipse.core.databinding.observable.Diffs;
import org.eclipse.core.databinding.observable.value.AbstractObservableValue;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;

/**
 * Observable value for updating a {@link ClubLeadNumberText} control.
 */
public class LongTextObservableValue extends AbstractObservableValue {

	private final ClubLeadNumberText numberText;
	private Long oldValue;

	public LongTextObservableValue(final ClubLeadNumberText numberText) {
		this.numberText = numberText;
		
		// Seeding from the control makes the first modification diff against the number shown at
		// construction, not against null.
		oldValue = numberText.getLong();
		
		this.numberText.addModifyListener(new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent evt) {
				fireValueChange(Diffs.createValueDiff(oldValue, numberText.getLong()));
				oldValue = numberText.getLong();
			}
		});
	}
	
	@Override
	protected Object doGetValue() {
		return numberText.getLong();
	}

	@Override
	public Object getValueType() {
		return Long.class;
	}

	@Override
	protected void doSetValue(Object value) {
		numberText.setLong((Long)value);
	}

}
