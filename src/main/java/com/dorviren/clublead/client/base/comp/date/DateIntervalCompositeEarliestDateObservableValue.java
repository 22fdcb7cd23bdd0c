/*
 * Exposes the composite's earliest selectable date as a data-binding observable of SimpleDate,
 * read from the from-combo and written to both combos via setEarliestDate.
 */
package com.dorviren.clublead.client.base.comp.date;

import dk.talnotia.eclub.time.SimpleDate;

import org.eclipse.core.databinding.observable.value.AbstractObservableValue;

public class DateIntervalCompositeEarliestDateObservableValue extends AbstractObservableValue {

	private final DateIntervalComposite	dateIntervalComposite;

	public DateIntervalCompositeEarliestDateObservableValue(final DateIntervalComposite dateIntervalComposite) {
		this.dateIntervalComposite = dateIntervalComposite;
	}

	@Override
	protected Object doGetValue() {
		return dateIntervalComposite.getEarliestDate();
	}

	@Override
	public Object getValueType() {
		return SimpleDate.class;
	}

	@Override
	protected void doSetValue(final Object value) {
		// Rejects, with IllegalArgumentException, a date after the composite's current latest
		// date.
		dateIntervalComposite.setEarliestDate((SimpleDate) value);
	}

}
