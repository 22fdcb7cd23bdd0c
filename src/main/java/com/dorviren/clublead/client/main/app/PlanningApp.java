/*
 * Registers the booking calendar planning view as the PLANNING app, passing three booking licence
 * types (class, resource and staff) to the base App constructor.
 */
package com.dorviren.clublead.client.main.app;

import com.dorviren.clublead.client.booking.calendar.BookingCalendarPlanningController;
import com.dorviren.clublead.client.booking.calendar.BookingCalendarPlanningModel;
import com.dorviren.clublead.server.base.AppName;

import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.util.appframework.resources.images.CustomImageDescriptor;

import org.eclipse.swt.widgets.Composite;

public class PlanningApp extends App<BookingCalendarPlanningModel> {

    public PlanningApp() {
        super(AppName.PLANNING, CustomImageDescriptor.ICON_CALENDAR_GREY, CustomImageDescriptor.ICON_CALENDAR_COLOR, false, LicenseType.CLASS_BOOKING, LicenseType.RESOURCE_BOOKING, LicenseType.STAFF_BOOKING);
    }

    @Override
    public Class<BookingCalendarPlanningModel> getPersistedModelClass() {
        return BookingCalendarPlanningModel.class;
    }

    @Override
    public BookingCalendarPlanningController createController(Composite parent, BookingCalendarPlanningModel model) {
        // Every controller this app creates is run through initialiseFromFrontpage before it is
        // returned to the caller, so the front-page setup is applied on each creation rather than
        // left to the controller.
        final BookingCalendarPlanningController bookingCalendarController = new BookingCalendarPlanningController(parent, model);
        bookingCalendarController.initialiseFromFrontpage();
        return bookingCalendarController;
    }

}
