/*
 * Turns key presses on the calendar into view-type changes written to the shared model, and Ctrl+F
 * into focus on the free-text filter. Ctrl is tracked by hand: keyPressed sets the flag and
 * keyReleased clears it. With automation enabled, the view letters count only while Ctrl is held.
 * Both handlers ignore events from Text widgets, so typing in a text field triggers nothing.
 */
package com.dorviren.clublead.client.booking.calendar;

import com.dorviren.clublead.server.booking.BookingViewDTO;
import com.dorviren.clublead.server.booking.search.BookingViewType;

import dk.talnotia.eclub.util.swt.widget.FreeTextListFilter;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.widgets.Text;

public class BookingCalendarShortcutKeyListener extends KeyAdapter {

	private boolean ctrlPressed;
	
	private final BookingCalendarModel model;
	private final FreeTextListFilter<BookingViewDTO> filter;
	private boolean isAutomationEnabled;

	public BookingCalendarShortcutKeyListener(BookingCalendarModel model, FreeTextListFilter<BookingViewDTO> filter, boolean isAutomationEnabled) {
		super();
		this.model = model;
		this.filter = filter;
		this.isAutomationEnabled = isAutomationEnabled;
	}

	@Override
	public void keyPressed(KeyEvent e) {

		if (e.getSource() instanceof Text) return;
		
		
		// Plain 'r' selects the resource day view even with automation on, while the other view
		// letters still need Ctrl then.
		if (e.keyCode == 'r' || isPressedWithControlForUiAutomation(e, 'r')) {
			model.selectedViewType.set(BookingViewType.DAY_RESOURCE);
		} else if (isPressedWithControlForUiAutomation(e, 's')) {
			model.selectedViewType.set(BookingViewType.DAY_STAFF);
		} else if (isPressedWithControlForUiAutomation(e, 'd')) {
			model.selectedViewType.set(BookingViewType.DAY_SINGLE);
		} else if (isPressedWithControlForUiAutomation(e, 'w')) {
			model.selectedViewType.set(BookingViewType.WEEK);
		} else if (isPressedWithControlForUiAutomation(e, 'm')) {
			model.selectedViewType.set(BookingViewType.MONTH);
		} else if (e.keyCode == SWT.CTRL) {
			ctrlPressed = true;
		} else if (ctrlPressed && e.keyCode == 'f') {
			filter.setFocus();

		}

	}

	protected boolean isPressedWithControlForUiAutomation(KeyEvent e, char key) {
		// With automation on, Ctrl up and 's' give false. With automation off, 's' gives true
		// whether or not Ctrl is held.
		return isAutomationEnabled ? (ctrlPressed && e.keyCode == key) : e.keyCode == key;
	}

	@Override
	public void keyReleased(KeyEvent e) {


		if (e.getSource() instanceof Text) return;

		// Clearing the flag stops later letters from counting as Ctrl shortcuts.
		if (e.keyCode == SWT.CTRL) {
			ctrlPressed = false;
		}

	}

}
