package com.dorviren.clublead.server.booking.participation;

import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorviren.clublead.server.booking.Booking;
import com.dorviren.clublead.server.booking.activity.Activity;
import com.dorviren.clublead.server.booking.change.HeadcountGreaterThanClassCapacityException;
import com.dorviren.clublead.server.booking.change.HeadcountLessThanShowedupMembersException;
import com.dorviren.clublead.server.booking.time.TimeConfigCacheContentFactory;
import com.dorviren.clublead.server.privilege.target.PrivilegeTarget;
import com.dorviren.clublead.server.privilege.usage.PrivilegeUsage;
import com.dorviren.clublead.server.privilege.usage.PrivilegeUsageDTO;
import com.dorviren.clublead.server.privilege.usage.PrivilegeUsageService;
import com.dorviren.clublead.server.privilege.usage.PrivilegeUsageState;

import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.base.cache.CacheImpl;
import dk.talnotia.eclub.cache.CacheBinder;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.time.TimeInterval;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * A participation's privilege usage is the one recorded for its privilege target (none for one booked without a
 * privilege); moving a participation up or down leaves one already on that list, or cancelled, as it is; a head
 * count may not exceed the class capacity nor fall below the shown-up participants.
 */
class ParticipationManagementServiceBeanTest {

	private static final FederatedIntegerKey BOOKED_WITH_PRIVILEGE = new FederatedIntegerKey(100, 1);
	private final PrivilegeUsageDTO usage = new PrivilegeUsageDTO(3, PrivilegeUsageState.PLANNED, null, null,
			proxy(PrivilegeTarget.class, (self, method, args) -> null), 0L, null, null, null, null, 1, null);
	private ParticipationManagementServiceBean service;

	@BeforeEach
	void setUp() throws ReflectiveOperationException {
		service = new ParticipationManagementServiceBean();
		Field field = ParticipationManagementServiceBean.class.getDeclaredField("privilegeUsageService");
		field.setAccessible(true);
		field.set(service, proxy(PrivilegeUsageService.class, (self, method, args) -> {
			if (!method.getName().equals("getByTarget")) {
				throw new AssertionError("unexpected call " + method.getName());
			}
			return BOOKED_WITH_PRIVILEGE.equals(((PrivilegeTarget<?, ?>) args[0]).getReference())
					? proxy(PrivilegeUsage.class, (u, m, a) -> usage) : null;
		}));
	}

	@Test
	void privilegeUsageIsTheOneRecordedForTheParticipationsTarget() {
		assertSame(usage, service.getPrivilegeUsage(participation(BOOKED_WITH_PRIVILEGE, false, ParticipationState.BOOKED)));
		assertNull(service.getPrivilegeUsage(participation(new FederatedIntegerKey(100, 2), false, ParticipationState.BOOKED)));
	}

	@Test
	void aParticipationAlreadyOnTheListOrCancelledIsNotMoved() throws Exception {
		FederatedIntegerKey key = new FederatedIntegerKey(100, 4);
		assertTrue(service.moveParticipation(participation(key, false, ParticipationState.BOOKED), true).isEmpty());
		assertTrue(service.moveParticipation(participation(key, true, ParticipationState.BOOKED), false).isEmpty());
		assertTrue(service.moveParticipation(participation(key, true, ParticipationState.CANCELLED), true).isEmpty());
	}

	@Test
	void aHeadcountLiesBetweenTheShownUpParticipantsAndTheClassCapacity() throws Exception {
		if (!CacheBinder.isBound("TimeConfig")) {
			CacheBinder.bind("TimeConfig", new CacheImpl<>(60000L, new TimeConfigCacheContentFactory()));
		}
		List<Participation> active = List.of(participation(new FederatedIntegerKey(100, 5), false, ParticipationState.PARTICIPATION),
				participation(new FederatedIntegerKey(100, 6), false, ParticipationState.PARTICIPATION),
				participation(new FederatedIntegerKey(100, 7), false, ParticipationState.BOOKED));
		Field field = ParticipationManagementServiceBean.class.getDeclaredField("participationEntityService");
		field.setAccessible(true);
		field.set(service, proxy(ParticipationEntityService.class, (self, method, args) -> active));
		Activity activity = proxy(Activity.class, (self, method, args) -> switch (method.getName()) {
			case "isCamp" -> false;
			case "getParticipationConfigurations" -> List.of();
			default -> null;
		});
		Booking booking = proxy(Booking.class, (self, method, args) -> switch (method.getName()) {
			case "getKey", "getPrimaryKey_2" -> new FederatedIntegerKey(100, 50);
			case "getActivity" -> activity;
			case "getClassCapacity" -> 10;
			default -> null;
		});

		assertThrows(HeadcountGreaterThanClassCapacityException.class, () -> service.adjustHeadcount(booking, 11, UserInterfaceType.CLIENT));
		assertThrows(HeadcountLessThanShowedupMembersException.class, () -> service.adjustHeadcount(booking, 1, UserInterfaceType.CLIENT));
	}

	private static Participation participation(FederatedIntegerKey key, boolean onWaitingList, ParticipationState state) {
		return proxy(Participation.class, (self, method, args) -> {
			switch (method.getName()) {
			case "getPrivilegeTarget":
				return new ParticipationPrivilegeTarget(key, new FederatedIntegerKey(100, 9), null, false, null, null, "Yoga",
						new TimeInterval(0, 3600000), UserInterfaceType.CLIENT, null);
			case "isOnWaitingList":
				return onWaitingList;
			case "getState":
				return state;
			case "getParticipantKey":
				return new FederatedIntegerKey(100, 9);
			case "getParticipationNumber":
				return key.getId();
			case "getInvoiceLineKey":
			case "getOwnerKey":
				return null;
			case "equals":
				return self == args[0];
			default:
				throw new AssertionError("unexpected call " + method.getName());
			}
		});
	}

	@SuppressWarnings("unchecked")
	private static <T> T proxy(Class<T> type, java.lang.reflect.InvocationHandler handler) {
		return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, handler);
	}
}
