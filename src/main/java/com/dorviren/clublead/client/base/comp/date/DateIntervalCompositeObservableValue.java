/*
 * Adapts a DateIntervalComposite's from/to dates into a data-binding observable of
 * SimpleDateInterval: reads build the interval from both combos, writes go through
 * setDateInterval, and a composite listener turns its change notices into value-change events.
 */
package com.dorviren.clublead.client.base.comp.date;

import dk.talnotia.eclub.time.SimpleDateInterval;

import org.eclipse.core.databinding.observable.Diffs;
import org.eclipse.core.databinding.observable.value.AbstractObservableValue;

public class DateIntervalCompositeObservableValue extends AbstractObservableValue {

	private final DateIntervalComposite	dateIntervalComposite;

	/**
	 * Last complete interval sent to observers; null until the first event.
	 */
	private SimpleDateInterval			oldValue;

	public DateIntervalCompositeObservableValue(final DateIntervalComposite dateIntervalComposite) {
		this.dateIntervalComposite = dateIntervalComposite;
		dateIntervalComposite.addListener(new IDateIntervalCompositeListener() {

			@Override
			public void dateIntervalChanged() {
				final SimpleDateInterval dateInterval = dateIntervalComposite.getDateInterval();

				// When either combo is empty no event fires and oldValue keeps the last complete
				// interval.
				if (dateInterval != null) {
					fireValueChange(Diffs.createValueDiff(oldValue, dateInterval));
					oldValue = dateInterval;
				}
			}
		});
	}

	@Override
	protected Object doGetValue() {
		return dateIntervalComposite.getDateInterval();
	}

	@Override
	public Object getValueType() {
		return SimpleDateInterval.class;
	}

	@Override
	protected void doSetValue(final Object value) {
		dateIntervalComposite.setDateInterval((SimpleDateInterval) value);
	}

}
