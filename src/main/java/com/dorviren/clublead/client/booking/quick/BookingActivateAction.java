/*
 * Opens the activation dialog for a planned booking, picking one of two dialogs by the kind of
 * activity. For courses, camps and camp electives that do not allow multiple camps, run() asks the
 * server how many bookings the booking program holds and opens the program-wide activation
 * controller. Every other activity gets the booking activation controller over a date interval
 * built from the booking's start and its recurrence end. Enablement and visibility use the same
 * two conditions: the booking must be PLANNED and must pass the calendar mode check.
 */
package com.dorviren.clublead.client.booking.quick;

import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.StaticCondition;
import com.dorviren.clublead.client.booking.calendar.SingleBookingProgramActivateController;
import com.dorviren.clublead.client.booking.calendar.bookingactivation.BookingActivationController;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.server.booking.BookingCalendarMode;
import com.dorviren.clublead.server.booking.BookingDTO;
import com.dorviren.clublead.server.booking.BookingState;
import com.dorviren.clublead.server.booking.BookingViewDTO;
import com.dorviren.clublead.server.booking.activity.SimpleActivityDTO;
import com.dorviren.clublead.server.booking.course.BookingProgramDTO;
import com.dorviren.clublead.server.booking.course.BookingProgramFacade;

import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import java.util.Arrays;
import java.util.Collection;

public class BookingActivateAction extends ClubLeadAction {

	private final BookingViewDTO bookingViewDTO;

	private final BookingCalendarMode mode;

	public BookingActivateAction(final BookingViewDTO bookingViewDTO, final BookingCalendarMode mode) {
		this.bookingViewDTO = bookingViewDTO;
		this.mode = mode;
	}

	@Override
	public void run() {
		final BookingDTO booking = bookingViewDTO.getBookingDTO();
		// The recurrence is read from the main booking, so a sub-booking gets the end date of the
		// series it belongs to.
		BookingDTO mainBooking = booking;
		if (booking.isSubBooking()) {
			mainBooking = booking.getMainBooking();
		}
		// With no recurrence the interval starts and ends on the booking's own start date, so only
		// that one day is activated.
		final SimpleDateInterval dateInterval = new SimpleDateInterval(booking.getStartDate(), mainBooking
				.getRecurrence() != null ? mainBooking.getRecurrence().getEndDate() : booking.getStartDate());

		final SimpleActivityDTO activity = booking.getActivity();
		// A camp elective that allows multiple camps fails this test and is activated through the
		// date-interval dialog like an ordinary booking.
		if (activity.isCourse() || activity.isCamp() || (activity.isCampElective() && (!activity.isAllowMultipleCamps()))) {
			final BookingProgramDTO bookingProgram = booking.getBookingProgram().get();
			// This is a blocking server round trip made before the dialog opens, so the dialog can
			// show how many bookings activation will touch.
			final int bookingsCount = FacadeClient.blocking(BookingProgramFacade.class).getBookingsCount(bookingProgram.getKey());

			final SingleBookingProgramActivateController controller =
					new SingleBookingProgramActivateController(Main.getInstance().getMainWindow().getShell(), bookingProgram, bookingsCount);
			controller.open();
		} else {
			final BookingActivationController controller = new BookingActivationController(
					Main.getInstance().getMainWindow().getShell(), dateInterval, DataCache.getCenter(), bookingViewDTO);
			controller.open();
		}
	}

	@Override
	public Collection<ICondition> getEnablementConditions() {
		// The PLANNED check is a static value taken each time the conditions are requested, not a
		// live binding to the booking's state.
		return Arrays.asList(new ICondition[] { new StaticCondition(
				bookingViewDTO.getBookingDTO().getState() == BookingState.PLANNED), new BookingModeCondition(bookingViewDTO,
						mode) });
	}

	@Override
	public Collection<ICondition> getVisibilityConditions() {
		// These match the enablement conditions, so in any state other than PLANNED the action is
		// hidden, not just greyed out.
		return Arrays.asList(new ICondition[] { new StaticCondition(
				bookingViewDTO.getBookingDTO().getState() == BookingState.PLANNED), new BookingModeCondition(bookingViewDTO,
						mode) });
	}
}
