/*
 * Works out which end dates a course signup may choose and which one to propose. The course's
 * sessions are loaded through the booking entity service and cut to those starting on or after the
 * signup day. They are then sorted and turned into an ordered map from each distinct session day
 * to its running number, counted from 1. The proposed end is chosen by clip count when clips is
 * positive, otherwise by the subscription end date. Both go into the result together with an empty
 * second map.
 */
package com.dorviren.clublead.server.subscription;

import com.dorviren.clublead.server.booking.Booking;
import com.dorviren.clublead.server.booking.BookingEntityService;
import com.dorviren.clublead.server.booking.BookingProgramKey;
import com.dorviren.clublead.server.product.ClipcardTypeKey;
import com.dorviren.clublead.server.product.SubscriptionTypeKey;

import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.util.ClientException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.EJB;
import javax.ejb.Stateless;

import org.eclipse.jdt.annotation.Nullable;

/**
 * Session bean for {@link CourseSubscriptionService}. A participant may end a course on the day of any of its sessions
 * (not cancelled) from the one the signup starts with, each given with its number from there; none is restricted
 * early. The end date offered is that of the last session the clips pay for, else of the last session up to the end
 * of the subscription that pays for the course.
 */
@Stateless
public class CourseSubscriptionServiceBean implements CourseSubscriptionService {

	@EJB
	private BookingEntityService bookingEntityService;

	/**
	 * When no session falls on or after the signup day, the map is empty and the proposed end is
	 * null.
	 */
	@Override
	public CourseParticipationAvailableEndDates getAvailableEndDatesAtSignup(BookingProgramKey courseKey, SimpleDateTime startTime, PersonKey personKey, @Nullable SubscriptionTypeKey subscriptionTypeKey, @Nullable ClipcardTypeKey clipcardTypeKey, @Nullable SimpleDate subscriptionEndDate, int clips) throws ClientException {
		List<SimpleDate> days = new ArrayList<>();
		for (Booking session : bookingEntityService.findByBookingProgram(courseKey)) {
			// Compares by day only, so every session on the signup day itself is kept, whatever
			// its time.
			if (!session.getStartDate().before(startTime.getDate())) {
				days.add(session.getStartDate());
			}
		}
		// Sorting first makes the numbering chronological and lets the later loop's last match be
		// the latest qualifying day.
		Collections.sort(days);
		Map<SimpleDate, Integer> dates = new LinkedHashMap<>();
		for (SimpleDate day : days) {
			// The size is read before the insert, so each new day gets the next number; a second
			// session on the same day keeps the first number, e.g. days A, A, B give A=1, B=2.
			dates.putIfAbsent(day, Integer.valueOf(dates.size() + 1));
		}
		SimpleDate defaultEnd = null;
		for (Map.Entry<SimpleDate, Integer> date : dates.entrySet()) {
			// With clips, a day qualifies if its number is at most clips: days 1 to 4 and clips 3
			// pick day 3, and clips above the count pick the last day. Otherwise a day qualifies
			// if it is not after subscriptionEndDate; a null end date leaves the proposal null.
			if (clips > 0 ? date.getValue().intValue() <= clips : subscriptionEndDate != null && !date.getKey().after(subscriptionEndDate)) {
				defaultEnd = date.getKey();
			}
		}
		return new CourseParticipationAvailableEndDates(dates, Collections.emptyMap(), defaultEnd);
	}

}
