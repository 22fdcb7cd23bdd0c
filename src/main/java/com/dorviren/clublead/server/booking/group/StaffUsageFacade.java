/*
 * Remote EJB contract for staff usage queries: start times that fit the availability of given
 * staff, the work log of one staff member, the bookings behind one month of that log for a working
 * group, and the staff usages recorded for one booking.
 */
package com.dorviren.clublead.server.booking.group;

import com.dorviren.clublead.server.booking.BookingDTO;
import com.dorviren.clublead.server.booking.BookingKey;
import com.dorviren.clublead.server.booking.BookingState;
import com.dorviren.clublead.server.booking.staff.StaffUsagePersonViewDTO;
import com.dorviren.clublead.server.booking.staff.WorkLogDTO;

import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleTime;
import dk.talnotia.eclub.time.YearMonth;

import java.util.List;
import java.util.Map;
import java.util.SortedSet;

import javax.ejb.Remote;

@Remote
public interface StaffUsageFacade {
	/**
	 * staffByGroup maps each integer group id to that group's staff keys; the SortedSet return
	 * means the start times come back in ascending order without duplicates.
	 */
	SortedSet<SimpleTime> getStaffAvailabilityBasedStartTimes(int durationMins, SimpleDate date,
			Map<Integer, List<PersonKey>> staffByGroup, BookingState bookingState);
	
	List<WorkLogDTO> getStaffWorkLog(PersonKey staffKey, boolean getSubstitute);
	List<BookingDTO>getStaffWorkLogDetails(PersonKey staffPersonKey, YearMonth yearMonth,
			int workingGroupId);
	List<StaffUsagePersonViewDTO> getUsages(BookingKey bookingKey);
}
