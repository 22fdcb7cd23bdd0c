/*
 * Exposes the earliest selectable date of a DateComboBox as a SimpleDate. No widget listener is
 * registered, so changes made on the component fire no events and the value is read on demand.
 */
package com.dorviren.clublead.client.base.bind;

import com.dorviren.clublead.client.base.comp.date.DateComboBox;

import dk.talnotia.eclub.time.SimpleDate;

import org.eclipse.core.databinding.observable.value.AbstractObservableValue;

/**
 * An ObservableValue for the first selectable date of a DateComboBox 
 *
 */
public class DateComboEarliestDateObservableValue extends AbstractObservableValue {
	private final DateComboBox component;

	/**
	 * {@constructor}
	 * @param component The underlying component
	 */
	public DateComboEarliestDateObservableValue(DateComboBox component) {
		this.component = component;		
	}

	@Override protected Object doGetValue() {
		return component.getEarliestDate();
	}

	@Override public Object getValueType() {
		return SimpleDate.class;
	}

	@Override protected void doSetValue(Object value) {
		// Values that are not SimpleDate fail the cast.
		component.setEarliestDate((SimpleDate) value);
	}
}
