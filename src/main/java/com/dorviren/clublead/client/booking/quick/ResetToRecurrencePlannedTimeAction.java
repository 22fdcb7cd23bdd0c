/*
 * Asks the booking facade to move a recurring booking back to the time planned by its recurrence.
 * The action is visible only when the booking is not already at that time and the booking mode
 * condition passes.
 */
package com.dorviren.clublead.client.booking.quick;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.StaticCondition;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.booking.BookingCalendarMode;
import com.dorviren.clublead.server.booking.BookingFacade;
import com.dorviren.clublead.server.booking.BookingViewDTO;

import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;

import java.util.Arrays;
import java.util.Collection;

import javax.ejb.EJBException;

public class ResetToRecurrencePlannedTimeAction extends ClubLeadAction {

	private final BookingViewDTO booking;
	private final BookingCalendarMode mode;

	public ResetToRecurrencePlannedTimeAction(BookingViewDTO booking, BookingCalendarMode mode) {
		this.booking = booking;
		this.mode = mode;
	}

	@Override
	public void run() {
		// The facade is released in finally, so it is released whether the call succeeds or fails.
		// EJB and client exceptions go to the shared system exception handler and are not
		// rethrown.
		BookingFacade facade = FacadeFactory.getFacade(BookingFacade.class);
		try {
			facade.resetToRecurrencePlannedTime(booking.getBookingDTO().getKey(), false);
		} catch (EJBException e) {
			SystemExceptionHandler.getSingleton().handle(e);
		} catch (ClientException e) {
			SystemExceptionHandler.getSingleton().handle(e);
		} finally {
			FacadeFactory.releaseFacade(facade);
		}
	}

	@Override
	public Collection<ICondition> getVisibilityConditions() {
		// Both conditions must hold. A booking that is already at its planned recurrence time
		// hides the action, whatever the mode.
		return Arrays.asList(new ICondition[] { new StaticCondition(!booking.getBookingDTO().isRecurrenceAtPlannedTime()), new BookingModeCondition(booking, mode) });
	}
}
