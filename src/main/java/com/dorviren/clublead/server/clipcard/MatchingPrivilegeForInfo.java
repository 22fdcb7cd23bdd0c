/*
 * Describes what to look up privileges for: the receiver plus the recurring participation, booking
 * program, activity and time intervals involved, as passed to MatchingPrivilegesSupplier.
 */
package com.dorviren.clublead.server.clipcard;

import com.dorviren.clublead.booking.activity.ActivityKey;
import com.dorviren.clublead.server.booking.BookingProgramKey;
import com.dorviren.clublead.server.booking.recurringparticipation.RecurringParticipationKey;
import com.dorviren.clublead.server.privilege.receiver.PrivilegeReceiver;

import dk.talnotia.eclub.time.TimeIntervalList;

public interface MatchingPrivilegeForInfo {
	PrivilegeReceiver getPrivilegeReceiver();
	RecurringParticipationKey getRecurringParticipationKey();
	BookingProgramKey getBookingProgramKey();
	ActivityKey getActivityKey();
	TimeIntervalList getTimeIntervals();
}
