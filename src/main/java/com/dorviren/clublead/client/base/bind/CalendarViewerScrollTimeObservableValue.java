/*
 * Exposes a calendar viewer's scroll time as an observable value for data binding. Viewer scroll
 * events become value-change events, and setting the value scrolls the viewer.
 */
package com.dorviren.clublead.client.base.bind;

import com.dorviren.clublead.client.base.viewers.cal.CalendarViewer;
import com.dorviren.clublead.client.base.viewers.cal.ICalendarScrollListener;

import dk.talnotia.eclub.time.SimpleTime;

import org.eclipse.core.databinding.observable.Diffs;
import org.eclipse.core.databinding.observable.value.AbstractObservableValue;

public class CalendarViewerScrollTimeObservableValue extends AbstractObservableValue {

	private final CalendarViewer viewer;
	private SimpleTime oldValue;

	public CalendarViewerScrollTimeObservableValue(final CalendarViewer viewer) {
		this.viewer = viewer;
		// Seeded from the viewer so the first scroll event reports a real previous time.
		this.oldValue = viewer.getScrollTime();

		viewer.addScrollListener(new ICalendarScrollListener() {
			@Override
			public void scrolledTo(final SimpleTime time) {
				// The diff is fired before oldValue is replaced, so listeners see the previous
				// time as the old side.
				CalendarViewerScrollTimeObservableValue.this.fireValueChange(Diffs.createValueDiff(oldValue, time));
				CalendarViewerScrollTimeObservableValue.this.oldValue = time;
			}
		});
	}

	@Override
	protected Object doGetValue() {
		return viewer.getScrollTime();
	}

	@Override
	public Object getValueType() {
		return SimpleTime.class;
	}

	@Override
	protected void doSetValue(final Object value) {
		// A null value is ignored, leaving the viewer at its current scroll position.
		if (value != null) {
			viewer.scrollTo((SimpleTime) value);
		}
	}
}
