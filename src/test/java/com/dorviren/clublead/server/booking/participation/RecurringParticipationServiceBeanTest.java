/*
 * Checks that RecurringParticipationServiceBean builds a recurring participation from a booking, a
 * program and payment details, and persists it. The entity manager fake captures whatever it is
 * handed, and the test reads the first captured entity's fields back.
 */
package com.dorviren.clublead.server.booking.participation;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.dorviren.clublead.server.booking.Booking;
import com.dorviren.clublead.server.core.entities.BookingProgram;
import com.dorviren.clublead.server.core.entities.RecurringParticipation;
import com.dorviren.clublead.server.payment.InstallmentPlanKey;
import com.google.common.base.Optional;

import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.subscription.SubscriptionKey;
import dk.talnotia.eclub.time.TimeInterval;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.EntityManager;

import org.junit.jupiter.api.Test;

/** A recurring participation is made active and open-ended from the booking's start, owned by the one who pays. */
class RecurringParticipationServiceBeanTest {

	@Test
	void aRecurringParticipationStartsWithTheBookingUnderItsPlan() throws Exception {
		List<RecurringParticipation> persisted = new ArrayList<>();
		RecurringParticipationServiceBean service = new RecurringParticipationServiceBean();
		Field field = RecurringParticipationServiceBean.class.getDeclaredField("em");
		field.setAccessible(true);
		// Every entity manager call is treated as a persist: its first argument is cast and kept,
		// so any other kind of call would fail the cast.
		field.set(service, Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { EntityManager.class }, (proxy, method, args) -> {
			persisted.add((RecurringParticipation) args[0]);
			return null;
		}));
		// Every method of the booking answers the interval from 7,200,000 ms to 10,800,000 ms, so
		// the start read back is its first bound.
		Booking booking = (Booking) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { Booking.class },
				(proxy, method, args) -> new TimeInterval(7_200_000L, 10_800_000L));
		BookingProgram camp = new BookingProgram(null);
		camp.setId(7);

		// The two absent Guava Optionals leave those inputs out; the installment plan is 9 and the
		// payer is 100/6.
		service.createRecurringParticipation(booking, PersonKey.of(100, 5), camp, Optional.absent(), Optional.<SubscriptionKey>absent(), InstallmentPlanKey.from(9),
				PersonKey.of(100, 6));

		RecurringParticipation made = persisted.get(0);
		// All five fields are checked in one list comparison. The installment plan comes back as a
		// java.util.Optional, while the owner comes back as a Guava Optional.
		assertEquals(List.of(PersonKey.of(100, 5), 7_200_000L, RecurringParticipationState.ACTIVE, java.util.Optional.of(InstallmentPlanKey.from(9)),
				com.google.common.base.Optional.of(PersonKey.of(100, 6))),
				List.of(made.getParticipantKey(), made.getStartTimeLong(), made.getState(), made.getInstallmentPlanKey(), made.getOwnerKey()));
		// A null end time leaves the participation open-ended.
		assertEquals(null, made.getEndTimeLong());
	}
}
