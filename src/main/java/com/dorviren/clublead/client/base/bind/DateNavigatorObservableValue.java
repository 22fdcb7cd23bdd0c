/*
 * Binds the date of a DateNavigator. Each dateChanged callback is relayed as a diff from the
 * previously reported date to the one the callback passes in.
 */
package com.dorviren.clublead.client.base.bind;

import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.swt.widget.DateNavigator;
import dk.talnotia.eclub.util.swt.widget.DateNavigatorListener;

import org.eclipse.core.databinding.observable.Diffs;
import org.eclipse.core.databinding.observable.value.AbstractObservableValue;

/**
 * An ObservableValue for a DateNavigator
 *
 */
public class DateNavigatorObservableValue extends AbstractObservableValue {
	private final DateNavigator dateNavigator;
	/**
	 * Null until the first callback, so the first diff has a null old date.
	 */
	private SimpleDate oldDate;

	/**
	 * {@constructor}
	 * @param dateNavigator The underlying date navigator
	 */
	public DateNavigatorObservableValue(final DateNavigator dateNavigator) {
		this.dateNavigator = dateNavigator;		
		dateNavigator.addListener(new DateNavigatorListener() {
			
			@Override
			public void dateChanged(SimpleDate newDate) {
				// Uses the date passed to the callback rather than reading the navigator again.
				fireValueChange(Diffs.createValueDiff(oldDate, newDate));
				oldDate = newDate;
			}
		});		
	}

	@Override protected Object doGetValue() {
		return dateNavigator.getDate();
	}

	@Override public Object getValueType() {
		return SimpleDate.class;
	}
	
	@Override protected void doSetValue(Object value) {
		// Values that are not SimpleDate fail the cast.
		dateNavigator.setDate((SimpleDate) value);
	}
}
