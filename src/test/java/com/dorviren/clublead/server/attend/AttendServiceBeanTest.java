/*
 * Checks that anonymizing a center presence reaches the right entity. An attend presence goes
 * through the attend entity service with its federated key, and a check-in presence through the
 * check-in log service with its plain id. Both services are injected by reflection as proxies
 * whose every method returns an entity proxy. Any call on that entity records the key the service
 * was asked for, so the recorded list shows which service served each presence and with which key.
 */
package com.dorviren.clublead.server.attend;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.dorviren.clublead.server.booking.CenterPresenceDTO;
import com.dorviren.clublead.server.booking.CenterPresenceType;
import com.dorviren.clublead.server.checkin.CheckInLog;
import com.dorviren.clublead.server.checkin.CheckInLogEntityService;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Global;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.time.SimpleDate;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import org.junit.jupiter.api.Test;

/** The attend journal anonymizes the attend or the check-in the presence shows. */
class AttendServiceBeanTest {

	@Test
	void aPresenceAnonymizesItsAttendOrItsCheckIn() throws Exception {
		// The presences below belong to center 100, so that center is registered with a UTC zone.
		// ScopeProvider.replace makes this scope current until the flush in the finally block.
		Global global = new Global("All");
		global.addCenter(new CenterInfo(100, "Harbour", null, null, null, null, null, null, null, null, null, null, null, null, null, TimeZone.getTimeZone("UTC"), null));
		ScopeProvider.replace(global);
		List<Object> anonymized = new ArrayList<>();
		AttendServiceBean service = new AttendServiceBean();
		set(service, "attendEntityService", proxy(AttendEntityService.class, args -> proxy(Attend.class, none -> anonymized.add(args[0]))));
		set(service, "checkInLogEntityService", proxy(CheckInLogEntityService.class, args -> proxy(CheckInLog.class, none -> anonymized.add(args[0]))));
		// Today is taken in UTC, the same zone the center uses.
		SimpleDate today = SimpleDate.getToday(TimeZone.getTimeZone("UTC"));
		try {
			// Attend presence keyed by center 100 and id 8. Any call on the Attend proxy its
			// service returns adds that key to anonymized.
			service.anonymizeCenterPresence(new CenterPresenceDTO<>(new FederatedIntegerKey(100, 8), null, null, CenterPresenceType.ATTEND, today, 0L, null, null, 100,
					null, null, null));
			// Check-in presence keyed by the plain integer 9 and served by the check-in log
			// service.
			service.anonymizeCenterPresence(new CenterPresenceDTO<>(9, null, null, CenterPresenceType.CHECKIN, today, 0L, null, null, 100, null, null, null));
		} finally {
			// Flushing in finally keeps the installed scope from reaching other tests even when a
			// call throws.
			ScopeProvider.flush();
		}
		// The order follows the calls: the attend key first, then the check-in id. A missing or
		// extra entity call would change the list.
		assertEquals(List.of(new FederatedIntegerKey(100, 8), 9), anonymized);
	}

	private static void set(AttendServiceBean service, String name, Object value) throws ReflectiveOperationException {
		Field field = AttendServiceBean.class.getDeclaredField(name);
		field.setAccessible(true);
		field.set(service, value);
	}

	/**
	 * The answer receives the outer call's argument array, which Proxy passes as null for methods
	 * without parameters. The entity proxies therefore ignore their own and use the service call's
	 * first argument.
	 */
	@SuppressWarnings("unchecked")
	private static <T> T proxy(Class<T> type, java.util.function.Function<Object[], Object> answer) {
		return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (proxy, method, args) -> answer.apply(args));
	}
}
