/*
 * Booking calendar controller fixed to the daily mode, which supplies a fresh daily model through
 * createNewModel.
 */
package com.dorviren.clublead.client.booking.calendar;

import com.dorviren.clublead.server.booking.BookingCalendarMode;

import org.eclipse.swt.widgets.Composite;

public class BookingCalendarDailyController extends BookingCalendarController<BookingCalendarDailyModel> {

    public BookingCalendarDailyController(Composite parent,  BookingCalendarDailyModel model) {
        super(parent, model, BookingCalendarMode.DAILY);
    }
    
    @Override
    public BookingCalendarDailyModel createNewModel() {
        return new BookingCalendarDailyModel();
    }


}
