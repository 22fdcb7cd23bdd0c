/*
 * Binds a DatePicker, which works with java.util.Date, to a SimpleDate value. It converts with
 * SimpleDate.fromDisplay on the way out and getDateForDisplay on the way in, and null means no
 * date in both directions.
 */
package com.dorviren.clublead.client.base.bind;

import com.tiff.common.ui.datepicker.DatePicker;

import dk.talnotia.eclub.time.SimpleDate;

import java.util.Date;

import org.eclipse.core.databinding.observable.Diffs;
import org.eclipse.core.databinding.observable.value.AbstractObservableValue;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;

/**
 * An ObservableValue for a DatePicker
 *
 */
public class DatePickerObservableValue extends AbstractObservableValue {
	private final DatePicker datePicker;
	/**
	 * Null until the first selection event.
	 */
	private SimpleDate oldValue;

	/**
	 * {@constructor}
	 * @param datePicker The underlying date picker
	 */
	public DatePickerObservableValue(final DatePicker datePicker) {
		this.datePicker = datePicker;
		datePicker.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
              // Goes through doGetValue so the event side uses the same null handling and
              // conversion as reads.
              SimpleDate newValue = doGetValue();
              fireValueChange(Diffs.createValueDiff(oldValue, newValue));
              oldValue = newValue;
            }
          });
	}

	@Override protected SimpleDate doGetValue() {
		Date newValueDate = datePicker.getDate();
		if (newValueDate == null) {
			return null;
		}
		return SimpleDate.fromDisplay(newValueDate);
	}

	@Override public Object getValueType() {
		return SimpleDate.class;
	}
	
	/**
	 * Like the getter, this treats null as no date picked.
	 */
	@Override protected void doSetValue(Object value) {
		datePicker.setDate(value == null ? null : ((SimpleDate) value).getDateForDisplay());
	}
}
