/*
 * Stand-in for the DatePicker of the com.tiff SWT date picker library, which no registry serves: a
 * month calendar built on SWT's DateTime (SWT.CALENDAR) that holds one date, or none, and reports
 * a chosen day as a selection event.
 */
package com.tiff.common.ui.datepicker;

import java.util.Calendar;
import java.util.Date;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.DateTime;
import org.eclipse.swt.widgets.Event;

/**
 * A month calendar; getDate is null until a day is chosen or set.
 */
public class DatePicker extends Composite {

	private final DateTime calendar;
	private Date date;

	public DatePicker(Composite parent, int style) {
		super(parent, style & SWT.BORDER);
		setLayout(new FillLayout());
		calendar = new DateTime(this, SWT.CALENDAR);
		calendar.addListener(SWT.Selection, this::daySelected);
		calendar.addListener(SWT.DefaultSelection, e -> notifyListeners(SWT.DefaultSelection, new Event()));
	}

	public Date getDate() {
		checkWidget();
		return date == null ? null : new Date(date.getTime());
	}

	/**
	 * Shows the given date; null clears it. No selection event is sent.
	 */
	public void setDate(Date date) {
		checkWidget();
		this.date = date == null ? null : new Date(date.getTime());
		Calendar c = Calendar.getInstance();
		c.setTime(date == null ? new Date() : date);
		calendar.setDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
	}

	public void addSelectionListener(SelectionListener listener) {
		checkWidget();
		addTypedListener(listener, SWT.Selection, SWT.DefaultSelection);
	}

	public void removeSelectionListener(SelectionListener listener) {
		checkWidget();
		removeTypedListener(SWT.Selection, listener);
		removeTypedListener(SWT.DefaultSelection, listener);
	}

	private void daySelected(Event e) {
		Calendar c = Calendar.getInstance();
		c.clear();
		c.set(calendar.getYear(), calendar.getMonth(), calendar.getDay());
		date = c.getTime();
		notifyListeners(SWT.Selection, new Event());
	}
}
