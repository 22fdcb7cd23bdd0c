/*
 * Binds the SimpleDate of a DateComboBox. Each selection event fires a diff from the date cached
 * at the previous event to the date the component now reports.
 */
package com.dorviren.clublead.client.base.bind;

import com.dorviren.clublead.client.base.comp.date.DateComboBox;

import dk.talnotia.eclub.time.SimpleDate;

import org.eclipse.core.databinding.observable.Diffs;
import org.eclipse.core.databinding.observable.value.AbstractObservableValue;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;

/**
 * An ObservableValue for a DateComboBox
 *
 */
public class DateComboBoxObservableValue extends AbstractObservableValue {
	private final DateComboBox dateComponent;
	/**
	 * Null until the first selection event, so the first diff reports null as the old date.
	 */
	private SimpleDate oldValue;

	/**
	 * {@constructor}
	 * @param dateComponent The underlying date combo box
	 */
	public DateComboBoxObservableValue(final DateComboBox dateComponent) {
		this.dateComponent = dateComponent;
		dateComponent.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
              SimpleDate newValue = dateComponent.getDate();
              fireValueChange(Diffs.createValueDiff(oldValue, newValue));
              oldValue = newValue;
            }
          });
	}

	@Override protected Object doGetValue() {
		return dateComponent.getDate();
	}

	@Override public Object getValueType() {
		return SimpleDate.class;
	}
	
	@Override protected void doSetValue(Object value) {
		// Non-SimpleDate values fail the cast. Setting does not touch oldValue.
		dateComponent.setDate((SimpleDate) value);
	}
}
