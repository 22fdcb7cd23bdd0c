/*
 * Ties the generic booking calendar controller to planning mode by passing
 * BookingCalendarMode.PLANNING up and creating a fresh planning model when asked.
 */
package com.dorviren.clublead.client.booking.calendar;

import com.dorviren.clublead.server.booking.BookingCalendarMode;

import org.eclipse.swt.widgets.Composite;

public class BookingCalendarPlanningController extends BookingCalendarController<BookingCalendarPlanningModel> {	

	public BookingCalendarPlanningController(Composite container, BookingCalendarPlanningModel model) {
		super(container, model, BookingCalendarMode.PLANNING);
	}

	@Override
	public BookingCalendarPlanningModel createNewModel() {
		return new BookingCalendarPlanningModel();
	}
	
}
