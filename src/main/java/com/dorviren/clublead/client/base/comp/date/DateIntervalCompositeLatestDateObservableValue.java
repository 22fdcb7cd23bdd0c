/*
 * Exposes the composite's latest selectable date as a data-binding observable of SimpleDate, read
 * from the to-combo and written to both combos via setLatestDate.
 */
package com.dorviren.clublead.client.base.comp.date;

import dk.talnotia.eclub.time.SimpleDate;

import org.eclipse.core.databinding.observable.value.AbstractObservableValue;

public class DateIntervalCompositeLatestDateObservableValue extends AbstractObservableValue {

	private final DateIntervalComposite	dateIntervalComposite;

	public DateIntervalCompositeLatestDateObservableValue(final DateIntervalComposite dateIntervalComposite) {
		this.dateIntervalComposite = dateIntervalComposite;
	}

	@Override
	protected Object doGetValue() {
		return dateIntervalComposite.getLatestDate();
	}

	@Override
	public Object getValueType() {
		return SimpleDate.class;
	}

	@Override
	protected void doSetValue(final Object value) {
		// Rejects, with IllegalArgumentException, a date before the composite's current earliest
		// date.
		dateIntervalComposite.setLatestDate((SimpleDate) value);
	}

}
