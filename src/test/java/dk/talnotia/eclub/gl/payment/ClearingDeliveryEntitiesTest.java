/*
 * Exercises ClearingInEntity for received bank files and ClearingOutEntity for outgoing deliveries
 * directly, and ClearingInEntityServiceBean.findUnhandledByExchangedFile through a proxy query. A
 * received file gets its checksum in initialise and keeps it after markAsCleaned drops the data,
 * so isIdentical keeps working. The service test feeds four deliveries in different states and
 * expects only the unhandled ids back.
 */
package dk.talnotia.eclub.gl.payment;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dk.talnotia.eclub.base.IntegerKeyBaseEntity;
import dk.talnotia.eclub.gl.payment.eft.interfaces.PaymentRequestDeliveryType;
import dk.talnotia.eclub.time.SimpleDate;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;

import javax.persistence.EntityManager;
import javax.persistence.TypedQuery;

import org.junit.jupiter.api.Test;

/**
 * A received bank file is known by the MD5 of its content, also after it is cleaned, and is unhandled until handled
 * or refused; an outgoing delivery starts generated today and gathers its errors line by line.
 */
class ClearingDeliveryEntitiesTest {

	/**
	 * Clearing house key 5 and the content as ASCII bytes; every delivery built here starts
	 * RECEIVED.
	 */
	private static ClearingInEntity received(String content) {
		ClearingInEntity delivery = new ClearingInEntity();
		delivery.initialise(Integer.valueOf(5), content.getBytes(StandardCharsets.US_ASCII), null, new SimpleDate(2026, 12, 15));
		return delivery;
	}

	@Test
	void aReceivedFileIsKnownByItsChecksumAlsoAfterItIsCleaned() {
		ClearingInEntity delivery = received("abc");

		assertEquals(ClearingInState.RECEIVED, delivery.getState());
		assertEquals(Integer.valueOf(5), delivery.getClearingHousePk());
		// Lowercase hex of the content's digest; it must equal the value initialise computes for
		// the three bytes.
		assertEquals("900150983cd24fb0d6963f7d28e17f72", delivery.getChecksum());
		assertTrue(delivery.isIdentical(received("abc")));
		// One changed byte gives a different checksum, so the deliveries are not identical.
		assertFalse(delivery.isIdentical(received("abd")));

		delivery.markAsCleaned();
		assertEquals(ClearingInState.CLEANED, delivery.getState());
		// Cleaning drops the file data but keeps the checksum, so the comparison still works on a
		// cleaned delivery.
		assertNull(delivery.getDeliveryFile().getData());
		assertTrue(delivery.isIdentical(received("abc")));
	}

	@Test
	void anOutgoingDeliveryStartsGeneratedTodayAndGathersItsErrors() {
		ClearingOutEntity delivery = new ClearingOutEntity();
		// The generated date is taken as today in the given time zone, which is why the assertion
		// uses the same UTC zone.
		delivery.initialise(5, PaymentRequestDeliveryType.FILE, TimeZone.getTimeZone("UTC"));
		delivery.setDelivery(new byte[] { 1, 2 });
		delivery.addError("first");
		delivery.addError("second");

		assertEquals(ClearingOutState.GENERATED, delivery.getState());
		assertEquals(SimpleDate.getToday(TimeZone.getTimeZone("UTC")), delivery.getGeneratedDate());
		assertEquals(PaymentRequestDeliveryType.FILE, delivery.getDeliveryType());
		assertArrayEquals(new byte[] { 1, 2 }, delivery.getDeliveryFile().getData());
		// Errors are joined by a newline, with none after the last.
		assertEquals("first\nsecond", delivery.getErrors());
	}

	@Test
	void theUnhandledDeliveriesOfAFileAreThoseReceivedVerifiedOrBeingHandled() throws Exception {
		List<ClearingInEntity> ofFile = new ArrayList<>();
		int id = 1;
		// Ids are given in this order, so RECEIVED is 1, HANDLED 2, HANDLING 3 and BAD 4.
		for (ClearingInState state : new ClearingInState[] { ClearingInState.RECEIVED, ClearingInState.HANDLED, ClearingInState.HANDLING,
				ClearingInState.BAD }) {
			ClearingInEntity delivery = received("file " + id);
			delivery.setState(state);
			// setCmpId is not public on IntegerKeyBaseEntity and is called by reflection.
			Method setId = IntegerKeyBaseEntity.class.getDeclaredMethod("setCmpId", Integer.class);
			setId.setAccessible(true);
			setId.invoke(delivery, Integer.valueOf(id++));
			ofFile.add(delivery);
		}
		TypedQuery<?> query = (TypedQuery<?>) Proxy.newProxyInstance(TypedQuery.class.getClassLoader(), new Class<?>[] { TypedQuery.class },
				(self, method, args) -> method.getName().equals("getResultList") ? ofFile : self);
		ClearingInEntityServiceBean service = new ClearingInEntityServiceBean();
		Field em = ClearingInEntityServiceBean.class.getDeclaredField("em");
		em.setAccessible(true);
		em.set(service, Proxy.newProxyInstance(EntityManager.class.getClassLoader(), new Class<?>[] { EntityManager.class },
				(self, method, args) -> query));

		// Only RECEIVED (1) and HANDLING (3) remain; HANDLED and BAD are left out. File id 9 is
		// ignored by the proxies.
		assertEquals(Arrays.asList(Integer.valueOf(1), Integer.valueOf(3)), service.findUnhandledByExchangedFile(Integer.valueOf(9)));
	}
}
