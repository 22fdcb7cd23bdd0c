/*
 * Binds a ClubLeadNumberText as a Double. Each modify event fires a diff from the value cached at
 * the previous event to the number now in the field.
 */
package com.dorviren.clublead.client.base.bind;

import dk.talnotia.eclub.util.swt.widget.ClubLeadNumberText;

import org.eclipse.core.databinding.observable.Diffs;
import org.eclipse.core.databinding.observable.value.AbstractObservableValue;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;

public class DoubleTextObservableValue extends AbstractObservableValue {
	private final ClubLeadNumberText numberText;
	private Double oldValue;

	/**
	 * {@constructor}
	 * @param numberText The underlying text widget
	 */
	public DoubleTextObservableValue(final ClubLeadNumberText numberText) {
		this.numberText = numberText;
		// Seeded from the widget so the first diff compares against the initial number.
		oldValue = numberText.getDouble();
		this.numberText.addModifyListener(new ModifyListener() {
			@Override
			 public void modifyText(ModifyEvent evt) {
				// getDouble is read once for the diff and again to refresh the cache.
				fireValueChange(Diffs.createValueDiff(oldValue, numberText.getDouble()));
				oldValue = numberText.getDouble();
			}
		});
	}

	@Override protected Object doGetValue() {		
		return numberText.getDouble();
	}

	@Override public Object getValueType() {
		return Double.class;
	}
	
	@Override protected void doSetValue(Object value) {
		// Values that are not Double fail the cast.
		numberText.setDouble((Double) value);
	}
}
