/*
 * Registers the booking calendar as a main menu app, available when at least one of three booking
 * licenses is present. show switches the main window to it. One overload of show also seeds the
 * returned model with a scope and a saved search. A quick search on a person opens the calendar
 * with that person selected. The controller is initialised from the front page before it is handed
 * back.
 */
package com.dorviren.clublead.client.main.app;

import com.dorviren.clublead.client.booking.calendar.BookingCalendarDailyController;
import com.dorviren.clublead.client.booking.calendar.BookingCalendarDailyModel;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.server.base.AppName;
import com.dorviren.clublead.server.booking.search.SimpleBookingSearchSpecificationDTO;

import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.util.appframework.resources.images.CustomImageDescriptor;
import dk.talnotia.eclub.util.swt.central.PCList;

import org.eclipse.swt.widgets.Composite;

/**
 * General purpose calendar application. Displayed under calendar
 */
public class CalendarApp extends App<BookingCalendarDailyModel> {

	public CalendarApp() {
		// App turns these three licenses into one or-condition, so a center licensed only for
		// staff booking still gets the app.
		super(AppName.CALENDAR, CustomImageDescriptor.ICON_CALENDAR_GREY, CustomImageDescriptor.ICON_CALENDAR_COLOR, false, LicenseType.CLASS_BOOKING, LicenseType.RESOURCE_BOOKING, LicenseType.STAFF_BOOKING);
	}

	@Override
	public Class<BookingCalendarDailyModel> getPersistedModelClass() {
		return BookingCalendarDailyModel.class;
	}

	@Override
	public BookingCalendarDailyController createController(Composite parent, BookingCalendarDailyModel model) {
		BookingCalendarDailyController bookingCalendarController = new BookingCalendarDailyController(parent, model);
		bookingCalendarController.initialiseFromFrontpage();
		return bookingCalendarController;
	}
	
	/**
	 * Switch to this app.
	 */
	public void show() {
    	Main.getInstance().getMainWindow().switchToApp(this);
	}
	
	/**
	 * Switch to this app and initialize with a specific search specification.
	 */
	public void show(Scope scope, SimpleBookingSearchSpecificationDTO selectedStandardSimpleSearchSpecification) {
		// The model returned by the switch is the one written to below.
		BookingCalendarDailyModel model = Main.getInstance().getMainWindow().switchToApp(this);
    	// Without a search specification the scope is left unchanged too, even when one is passed.
    	if (selectedStandardSimpleSearchSpecification != null) {
    		model.scope.set(scope);
    		model.selectedSearch.set(selectedStandardSimpleSearchSpecification);
    	}
	}
	
    @Override
    public void doQuickSearchAction(Object matchData) {
   		// Companies, families and any other match types are ignored here, unlike the base App,
   		// which opens them.
   		if (matchData instanceof PersonDTO) {
			PersonDTO matchPerson = (PersonDTO)matchData;
			PCList.getInstance().addPerson(matchPerson);
			BookingCalendarDailyModel model = Main.getInstance().getMainWindow().switchToApp(this);
			model.outSelectedPerson.set(matchPerson);
		}
	}
}
