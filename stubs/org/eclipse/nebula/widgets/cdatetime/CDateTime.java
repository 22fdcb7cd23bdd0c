/*
 * Stand-in for the Eclipse Nebula CDateTime widget, which no registry serves: a date field built on
 * SWT's DateTime (date and time parts side by side) that holds one selected Date and reports
 * changes as selection events.
 */
package org.eclipse.nebula.widgets.cdatetime;

import java.util.Calendar;
import java.util.Date;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.RowLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.DateTime;
import org.eclipse.swt.widgets.Event;

/**
 * A date and time field. getSelection is null until a date is chosen or set.
 */
public class CDateTime extends Composite {

	private final DateTime date;
	private final DateTime time;
	private Date selection;

	public CDateTime(Composite parent, int style) {
		// Only SWT.BORDER is kept from the style, and a date part and a time part are always
		// shown; the Nebula CDateTime reads its CDT style bits to choose the pattern and whether
		// it drops down.
		super(parent, style & SWT.BORDER);
		RowLayout layout = new RowLayout(SWT.HORIZONTAL);
		layout.marginLeft = layout.marginRight = layout.marginTop = layout.marginBottom = 0;
		setLayout(layout);
		date = new DateTime(this, SWT.DATE | SWT.DROP_DOWN);
		time = new DateTime(this, SWT.TIME | SWT.SHORT);
		date.addListener(SWT.Selection, this::widgetChanged);
		time.addListener(SWT.Selection, this::widgetChanged);
	}

	public Date getSelection() {
		checkWidget();
		return selection == null ? null : new Date(selection.getTime());
	}

	/**
	 * Shows the given date; null clears the selection. No selection event is sent.
	 */
	public void setSelection(Date selection) {
		checkWidget();
		this.selection = selection == null ? null : new Date(selection.getTime());
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(selection == null ? new Date() : selection);
		date.setDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
		time.setTime(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), calendar.get(Calendar.SECOND));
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

	private void widgetChanged(Event e) {
		Calendar calendar = Calendar.getInstance();
		calendar.clear();
		calendar.set(date.getYear(), date.getMonth(), date.getDay(), time.getHours(), time.getMinutes(), time.getSeconds());
		selection = calendar.getTime();
		Event event = new Event();
		event.data = getSelection();
		notifyListeners(SWT.Selection, event);
	}
}
