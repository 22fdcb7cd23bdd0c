/*
 * Exposes the dates selected in a DateChooser as one SimpleDateInterval running from the earliest
 * to the latest selected date. On each selection the interval is rounded to the given unit and the
 * chooser is reselected when rounding changed it, then a diff is fired. The selection listener is
 * attached to the widget only while this observable has listeners of its own.
 */
package com.dorviren.clublead.client.base.bind;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;

import java.util.Collection;
import java.util.Collections;
import java.util.Date;

import org.eclipse.core.databinding.observable.Diffs;
import org.eclipse.core.databinding.observable.value.AbstractObservableValue;
import org.eclipse.nebula.widgets.datechooser.DateChooser;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * An ObservableValue for a DateChooser
 *
 */
public class DateChooserMultiObservableValue extends AbstractObservableValue {
	private static final Logger log = LoggerFactory.getLogger(DateChooserMultiObservableValue.class);
	private final DateChooser dateChooser;
	private final TimeUnit unit;
	private SimpleDateInterval oldValue;
	/**
	 * Kept in a field so the same instance can be removed again in lastListenerRemoved.
	 */
	private SelectionListener selectionListener;

	/**
	 * {@constructor}
	 * @param dateChooser The underlying date chooser
	 * @param unit The unit the selected interval is rounded to
	 */
	public DateChooserMultiObservableValue(DateChooser dateChooser, final TimeUnit unit) {
		this.dateChooser = dateChooser;
		this.unit = unit;
		selectionListener = new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
            	log.debug("Firering");
				SimpleDateInterval interval = doGetValue();
				SimpleDateInterval roundedInterval = interval == null ? null : interval.roundTo(unit);
				// Rounding changed the span, so the chooser is made to select every date of the
				// rounded interval.
				if (roundedInterval != null && !roundedInterval.equals(interval)) {
					// Select the rounded interval instead 
					doSetValue(roundedInterval);
				} 
				fireValueChange(Diffs.createValueDiff(oldValue, roundedInterval));
				oldValue = interval;
			}
		};
	}

	/**
	 * Attaching lazily means the widget holds no reference to this observable while nobody
	 * observes it.
	 */
	@Override protected void firstListenerAdded() {
		super.firstListenerAdded();
		dateChooser.addSelectionListener(selectionListener);
	}
	
	@Override protected void lastListenerRemoved() {
		super.lastListenerRemoved();
		dateChooser.removeSelectionListener(selectionListener);
	}

	@Override protected SimpleDateInterval doGetValue() {
		Collection<Date> selectedDates = dateChooser.getSelectedDates();
		// An empty selection is reported as null, which doSetValue also treats as nothing
		// selected.
		if (selectedDates.isEmpty()) {
			return null;
		}
		// Gaps are ignored. Selecting the 3rd and 7th gives the interval 3rd..7th, including the
		// dates in between.
		Date min = Collections.min(selectedDates);
		Date max = Collections.max(selectedDates);
		return new SimpleDateInterval(SimpleDate.fromDisplay(min), SimpleDate.fromDisplay(max));
	}

	@Override protected void doSetValue(Object value) {
		SimpleDateInterval dateInterval = (SimpleDateInterval) value;
		// Cleared first so a set replaces the selection instead of adding to it.
		dateChooser.clearSelection();
		if (dateInterval != null) {
			// Selects each SimpleDate the interval yields, one at a time.
			for (SimpleDate simpleDate : dateInterval) {
				dateChooser.setSelectedDate(simpleDate.getDateForDisplay());
			}			
		}
	}

	@Override public Object getValueType() {
		return Collection.class;
	}
}
