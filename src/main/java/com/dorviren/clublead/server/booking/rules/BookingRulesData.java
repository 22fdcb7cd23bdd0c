/*
 * A read-only view of a booking, and optionally of one participation in it, that the booking rules
 * query. Implementers supply the abstract getters, and the two default methods work their answers
 * out from those getters. The program key stays absent unless an implementation overrides it, and
 * the camp-or-course test is worked out from getActivity alone.
 */
package com.dorviren.clublead.server.booking.rules;

import com.dorviren.clublead.server.booking.BookingProgramKey;
import com.dorviren.clublead.server.booking.BookingState;
import com.dorviren.clublead.server.booking.activity.SimpleActivityDTO;
import com.dorviren.clublead.server.booking.participation.BookingParticipationStatusDTO;
import com.dorviren.clublead.server.booking.participation.ParticipationState;
import com.dorviren.clublead.server.booking.recurringparticipation.RecurringParticipationInfoDTO;
import com.google.common.base.Optional;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.time.TimeInterval;
import com.dorviren.clublead.server.booking.time.TimeConfigDTO;

/**
 * What the booking rules need to know about a booking, and about one participation in it when a rule
 * concerns a participant.
 */
public interface BookingRulesData
{
	boolean employeeHasOverrideRole(String roleName);

	SimpleActivityDTO getActivity();

	FederatedIntegerKey getBookingKey();

	String getBookingName();

	/**
	 * @return the booking program (course or camp) the booking belongs to; absent unless the data knows it
	 */
	default Optional<BookingProgramKey> getBookingProgramKey()
	{
		// This returns Guava's Optional.absent() and never null, so callers can test isPresent
		// without first checking for null.
		return Optional.absent();
	}

	BookingState getBookingState();

	CenterInfo getCenter();

	TimeInterval getMainBookingTimeInterval();

	SimplePersonDTO getParticipant();

	ParticipationState getParticipationState();

	BookingParticipationStatusDTO getParticipationStatus();

	Long getQueueRunTime();

	com.google.common.base.Optional<RecurringParticipationInfoDTO> getRecurringParticipationInfo();

	TimeConfigDTO getTimeConfig();

	TimeInterval getTimeInterval();

	/**
	 * @return whether the booking's activity is a camp or a course
	 */
	default boolean isCampOrCourse()
	{
		// The activity is read once, and a null activity gives false rather than a
		// NullPointerException. isCamp and isCourse are asked only when an activity exists, and
		// either one being true is enough.
		SimpleActivityDTO activity = getActivity();
		return activity != null && (activity.isCamp() || activity.isCourse());
	}

	boolean isOnWaitingList();

	boolean isShowedUp();

}
