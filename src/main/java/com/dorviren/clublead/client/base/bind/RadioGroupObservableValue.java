/*
 * Adapts a ClubLeadRadioGroup to an observable value of whatever object is selected. One selection
 * listener serves both normal and default selections: it fires a diff from the last recorded
 * selection to the group's current one, then records it.
 */
package com.dorviren.clublead.client.base.bind;

import dk.talnotia.eclub.util.swt.widget.ClubLeadRadioGroup;

import org.eclipse.core.databinding.observable.Diffs;
import org.eclipse.core.databinding.observable.value.AbstractObservableValue;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;

/**
 * An observable value for use with {@link ClubLeadRadioGroup}, handling 'value' types.
 */
public class RadioGroupObservableValue extends AbstractObservableValue {

	private final SelectionListener selectionListener;
	private final ClubLeadRadioGroup radioGroup;
	/**
	 * Starts as null, so the first event reports a change from null.
	 */
	private Object oldValue;

	public RadioGroupObservableValue(final ClubLeadRadioGroup radioGroup) {
		this.selectionListener = new SelectionListener() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				Object newValue = radioGroup.getSelection();
				fireValueChange(Diffs.createValueDiff(oldValue, newValue));
				oldValue = newValue;
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				widgetSelected(e);
			}
		};

		this.radioGroup = radioGroup;

		radioGroup.addSelectionListener(selectionListener);
	}

	@Override
	protected Object doGetValue() {
		return radioGroup.getSelection();
	}

	@Override
	public Object getValueType() {
		return Object.class;
	}

	@Override
	protected void doSetValue(Object value) {
		radioGroup.setSelection(value);
		// The listener never reads its event argument, so calling it with null after setting makes
		// a programmatic set fire the same change event and update oldValue.
		selectionListener.widgetSelected(null);
	}
}
