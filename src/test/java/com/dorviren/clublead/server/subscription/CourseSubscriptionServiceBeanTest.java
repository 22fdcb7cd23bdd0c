/*
 * Checks the end dates CourseSubscriptionServiceBean offers at signup to a course. The booking
 * entity service is replaced by a proxy that returns the same five sessions for every call. The
 * sessions are given out of order, so the bean must sort them by date before numbering them from
 * the signup.
 */
package com.dorviren.clublead.server.subscription;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorviren.clublead.server.booking.Booking;
import com.dorviren.clublead.server.booking.BookingEntityService;
import com.dorviren.clublead.server.booking.BookingProgramKey;

import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.time.SimpleTime;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * A course participation may end on the day of any session from the signup on, numbered from there; the end offered is
 * the last session the clips pay for, else the last one up to the paying subscription's end.
 */
class CourseSubscriptionServiceBeanTest {

	private final CourseSubscriptionServiceBean service = new CourseSubscriptionServiceBean();

	@BeforeEach
	void setUp() throws Exception {
		List<Booking> sessions = new ArrayList<>();
		// The days 15, 1, 22, 8 and 29 April are deliberately unordered; each session answers its
		// date to every method.
		for (int day : new int[] { 15, 1, 22, 8, 29 }) {
			sessions.add((Booking) Proxy.newProxyInstance(Booking.class.getClassLoader(), new Class<?>[] { Booking.class },
					(p, m, a) -> new SimpleDate(2026, 4, day)));
		}
		Field field = CourseSubscriptionServiceBean.class.getDeclaredField("bookingEntityService");
		field.setAccessible(true);
		field.set(service, Proxy.newProxyInstance(BookingEntityService.class.getClassLoader(), new Class<?>[] { BookingEntityService.class },
				(p, m, a) -> sessions));
	}

	private CourseParticipationAvailableEndDates endDates(SimpleDate subscriptionEnd, int clips) throws Exception {
		// The signup is 8 April at 10:00. The other arguments are null because only the
		// subscription end and the clips decide the default.
		return service.getAvailableEndDatesAtSignup(BookingProgramKey.from(3), new SimpleDateTime(new SimpleDate(2026, 4, 8), new SimpleTime(10, 0)), null, null,
				null, subscriptionEnd, clips);
	}

	@Test
	void theSessionDaysFromTheSignupAreOfferedWithTheEndTheClipsOrSubscriptionPayFor() throws Exception {
		Map<SimpleDate, Integer> expected = new LinkedHashMap<>();
		// 1 April lies before the signup and is left out; 8 April is session 1 although the signup
		// is at 10:00 that day.
		expected.put(new SimpleDate(2026, 4, 8), 1);
		expected.put(new SimpleDate(2026, 4, 15), 2);
		expected.put(new SimpleDate(2026, 4, 22), 3);
		expected.put(new SimpleDate(2026, 4, 29), 4);

		CourseParticipationAvailableEndDates dates = endDates(null, 2);

		assertEquals(expected, dates.getNormalDates());
		assertTrue(dates.getEarlyRestrictedDates().isEmpty());
		// 2 clips pay for sessions 1 and 2, so the default end is 15 April.
		assertEquals(new SimpleDate(2026, 4, 15), dates.getDefaultEndDate().get());
		// With no clips, the default is the last session on or before the subscription's 25 April
		// end, which is 22 April.
		assertEquals(new SimpleDate(2026, 4, 22), endDates(new SimpleDate(2026, 4, 25), 0).getDefaultEndDate().get());
		// With neither clips nor a subscription end, there is no default.
		assertEquals(false, endDates(null, 0).getDefaultEndDate().isPresent());
	}
}
