/*
 * Rule guarding a move of a participation to the time interval given at construction, comparing
 * old and new start dates in the booking's center.
 */
package com.dorviren.clublead.server.booking.rules;

import com.dorviren.clublead.server.booking.exceptions.IllegalMoveTimeFromPastToFutureParticipationException;

import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.util.ClientException;

public class NotMovingFromPastToFutureParticipation implements IBookingRule {

	private final TimeInterval newTimeInterval;

	public NotMovingFromPastToFutureParticipation(final TimeInterval newTimeInterval) {
		this.newTimeInterval = newTimeInterval;
	}

	/**
	 * A participation whose state is not final always passes; only a final one must satisfy the
	 * date check.
	 */
	@Override
	public boolean isValid(final BookingRulesData data) {

		// Participation status must not be final in order to change or remove it
		final boolean notInFinalStatuses = !data.getParticipationState().isFinal();

		final SimpleDate oldDate = new SimpleDate(data.getTimeInterval().getStart(), data.getCenter());
		final SimpleDate newDate = new SimpleDate(newTimeInterval.getStart(), data.getCenter());

		// True when the old date is still in the future, the new date is in the past, or both are
		// the same date and that date is today.
		final boolean newTimeIntervalIsNotInFuture = oldDate.isInTheFuture(data.getCenter())
				|| newDate.isInThePast(data.getCenter())
				|| (oldDate.equals(newDate) && oldDate.isToday(data.getCenter()));

		// Can't move from the past to the future
		return notInFinalStatuses || newTimeIntervalIsNotInFuture;
	}

	@Override
	public ClientException getException(final BookingRulesData data) {
		final SimpleDate newDate = new SimpleDate(newTimeInterval.getStart(), data.getCenter());
		return new IllegalMoveTimeFromPastToFutureParticipationException(newDate);
	}

}
