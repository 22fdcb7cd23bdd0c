/*
 * Exposes the data behind a combo box's selection as an observable value whose type is fixed by
 * the caller. User selections fire change events from the last remembered value, and setting a
 * value either selects the matching entry or clears the selection.
 */
package com.dorviren.clublead.client.base.bind;

import dk.talnotia.eclub.util.swt.widget.ClubLeadCombo;

import org.eclipse.core.databinding.observable.Diffs;
import org.eclipse.core.databinding.observable.value.AbstractObservableValue;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;

public class ComboBoxObservableValue extends AbstractObservableValue {

	private final Class<?> valueType;
	private Object oldValue;

	private final ClubLeadCombo comboBox;

	public ComboBoxObservableValue(final ClubLeadCombo comboBox, final Class<?> valueType) {
		this.comboBox = comboBox;
		this.valueType = valueType;
		// Starts from the combo's current selection so the first event has a meaningful old value.
		this.oldValue = comboBox.getSelectionData();

		comboBox.addSelectionListener(new SelectionListener() {
			@Override
			public void widgetSelected(final SelectionEvent e) {
				final Object newValue = ComboBoxObservableValue.this.comboBox.getSelectionData();

				ComboBoxObservableValue.this.fireValueChange(Diffs.createValueDiff(oldValue, newValue));

				ComboBoxObservableValue.this.oldValue = newValue;
			}

			@Override
			public void widgetDefaultSelected(final SelectionEvent e) {
				// A default selection is handled exactly like an ordinary selection.
				widgetSelected(e);
			}
		});
	}

	@Override
	public Object getValueType() {
		return valueType;
	}

	@Override
	protected Object doGetValue() {
		return comboBox.getSelectionData();
	}

	@Override
	protected void doSetValue(final Object value) {
		if (value != null) {
			// Values of the wrong type are rejected before the combo is touched.
			if (!this.valueType.isInstance(value)) {
				throw new ClassCastException();
			}

			comboBox.selectByData(value);
		} else {
			// Null clears the selection instead of searching for a null entry.
			comboBox.resetSelection();
		}

		// Keeps oldValue in step with programmatic sets, so the next user selection diffs from the
		// value just set.
		this.oldValue = value;
	}
}
