/*
 * Binds an SWT DateTime to a SimpleDate. DateTime months run from 0 to 11, while the SimpleDate
 * built here uses month + 1.
 */
package com.dorviren.clublead.client.base.bind;

import dk.talnotia.eclub.time.SimpleDate;

import org.eclipse.core.databinding.observable.Diffs;
import org.eclipse.core.databinding.observable.value.AbstractObservableValue;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.DateTime;

/**
 * An ObservableValue for an SWT DateTime control
 *
 */
public class DateTextObservableValue extends AbstractObservableValue {
	private final DateTime timeControl;
	private SimpleDate oldValue;

	/**
	 * {@constructor}
	 * @param timeControl The underlying DateTime widget
	 */
	public DateTextObservableValue(final DateTime timeControl) {
		this.timeControl = timeControl;	
		// Seeded from the widget so the first diff has a real old date.
		oldValue = new SimpleDate(timeControl.getYear(), timeControl.getMonth() + 1, timeControl.getDay());		
		this.timeControl.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
              // Example: DateTime month 0 with day 15 becomes a SimpleDate with month 1 and day
              // 15.
              SimpleDate simpleDate = new SimpleDate(timeControl.getYear(), timeControl.getMonth() + 1, timeControl.getDay());
              fireValueChange(Diffs.createValueDiff(oldValue, simpleDate));
              oldValue = simpleDate;
            }
          });
	}

	@Override protected SimpleDate doGetValue() {
		return new SimpleDate(timeControl.getYear(), timeControl.getMonth() + 1, timeControl.getDay());
	}

	@Override public Object getValueType() {
		return SimpleDate.class;
	}
	
	@Override protected void doSetValue(Object value) {
		// A null value throws NullPointerException at getYear below.
		SimpleDate simpleDate = (SimpleDate) value;
		// Day 1 is valid in every month, so the year and month can change without passing through
		// a day like 31 that the target month may not have. The real day is applied last.
		timeControl.setDay(1);
		timeControl.setYear(simpleDate.getYear());
		timeControl.setMonth(simpleDate.getMonth() - 1);
		timeControl.setDay(simpleDate.getDay());		
	}
}
