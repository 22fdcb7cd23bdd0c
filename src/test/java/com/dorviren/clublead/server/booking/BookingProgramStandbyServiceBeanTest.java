/*
 * Checks the standby-list rules of the booking program service by running them against dynamic
 * proxies instead of a database and real entity services. The proxy helper builds the entity
 * manager, its native and named queries, and both entity services, and `set` writes them into the
 * bean's fields by reflection. The named query answers a fresh copy of a list that the test grows
 * between calls, so each call sees the standby entries added so far. Every `persist` is recorded,
 * which shows whether a call wrote an entry.
 */
package com.dorviren.clublead.server.booking;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.dorviren.clublead.server.booking.exceptions.StandbyEntryExistingSameProgramException;
import com.dorviren.clublead.server.booking.exceptions.StandbyListExceedsLimitException;
import com.dorviren.clublead.server.booking.program.BookingProgramEntityService;
import com.dorviren.clublead.server.core.entities.BookingProgram;
import com.dorviren.server.booking.program.BookingProgramType;
import com.dorviren.server.booking.program.BookingProgramTypeEntityService;

import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.person.PersonKey;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.Query;
import javax.persistence.TypedQuery;

import org.junit.jupiter.api.Test;

/**
 * A participant is put on a program's standby list only while the list, as long as the program type allows, has room,
 * and only once.
 */
class BookingProgramStandbyServiceBeanTest {

	/**
	 * Program key 40: the native query answers its raw value, and every standby entry the test
	 * builds belongs to it.
	 */
	private static final BookingProgramKey PROGRAM = BookingProgramKey.from(40);

	/**
	 * Collects each object handed to the entity manager's persist, in call order; it is shared by
	 * all service calls of the test.
	 */
	private final List<Object> persisted = new ArrayList<>();

	@Test
	void aParticipantJoinsOnceAndOnlyWhileTheListHasRoom() throws Exception {
		List<BookingProgramStandbyEntity> list = new ArrayList<>();
		// The program type allows a standby list of two entries.
		BookingProgramStandbyServiceBean service = service(list, 2);

		// Participant 100/1 is already on the list, so asking for them again must fail before
		// anything is persisted.
		list.add(entry(PersonKey.of(100, 1)));
		assertThrows(StandbyEntryExistingSameProgramException.class, () -> service.createStandbyEntry(create(PersonKey.of(100, 1))));
		assertEquals(0, persisted.size());

		// One entry is listed and two are allowed, so participant 100/2 is persisted; the list
		// itself grows only by the explicit add below.
		service.createStandbyEntry(create(PersonKey.of(100, 2)));
		assertEquals(1, persisted.size());
		assertEquals(PersonKey.of(100, 2), ((BookingProgramStandby) persisted.get(0)).getParticipantPersonKey());

		list.add(entry(PersonKey.of(100, 2)));
		// With two of two places taken, participant 100/3 is refused and no second persist
		// happens.
		assertThrows(StandbyListExceedsLimitException.class, () -> service.createStandbyEntry(create(PersonKey.of(100, 3))));
		assertEquals(1, persisted.size());
	}

	private static StandByEntryCreateDTO create(PersonKey participant) {
		return new StandByEntryCreateDTO(BookingKey.of(100, 7), participant, participant, UserInterfaceType.CLIENT);
	}

	private static BookingProgramStandbyEntity entry(PersonKey participant) {
		return new BookingProgramStandbyEntity(PROGRAM, create(participant), 1L);
	}

	/**
	 * Any call on the entity manager other than the three answered fails the test, so an added
	 * query or write in the bean shows up here.
	 */
	private BookingProgramStandbyServiceBean service(List<BookingProgramStandbyEntity> list, int standbyListSize) throws ReflectiveOperationException {
		// Every method except getResultList returns the proxy itself, so chained setParameter
		// calls keep working.
		Query nativeQuery = proxy(Query.class, (name, args, self) -> name.equals("getResultList") ? Collections.singletonList(PROGRAM.get()) : self);
		TypedQuery<?> namedQuery = proxy(TypedQuery.class, (name, args, self) -> name.equals("getResultList") ? new ArrayList<>(list) : self);
		EntityManager em = proxy(EntityManager.class, (name, args, self) -> {
			switch (name) {
			case "createNativeQuery":
				return nativeQuery;
			case "createNamedQuery":
				return namedQuery;
			case "persist":
				persisted.add(args[0]);
				return null;
			default:
				throw new AssertionError("unexpected call " + name);
			}
		});
		BookingProgram program = new BookingProgram(null);
		program.setName("Swimming");
		program.setProgramTypeId(5);
		// Only getStandbyListSize gets an answer, the limit passed in; every other method answers
		// null.
		BookingProgramType type = proxy(BookingProgramType.class, (name, args, self) -> name.equals("getStandbyListSize") ? standbyListSize : null);

		BookingProgramStandbyServiceBean service = new BookingProgramStandbyServiceBean();
		set(service, "em", em);
		set(service, "bookingProgramEntityService", proxy(BookingProgramEntityService.class, (name, args, self) -> program));
		set(service, "bookingProgramTypeEntityService", proxy(BookingProgramTypeEntityService.class, (name, args, self) -> type));
		return service;
	}

	/**
	 * Receives the method name, its arguments and the proxy itself; the proxy is passed so that
	 * builder-style methods can return it.
	 */
	private interface Answer {
		Object answer(String name, Object[] args, Object self);
	}

	@SuppressWarnings("unchecked")
	private static <T> T proxy(Class<T> type, Answer answer) {
		// Each proxy implements just the one interface given, and the handler sees only the method
		// name, not its parameter types.
		return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type },
				(self, method, args) -> answer.answer(method.getName(), args, self));
	}

	/**
	 * getDeclaredField searches only the target's own class, so a field inherited from a
	 * superclass is not found and the lookup throws.
	 */
	private static void set(Object target, String field, Object value) throws ReflectiveOperationException {
		Field f = target.getClass().getDeclaredField(field);
		f.setAccessible(true);
		f.set(target, value);
	}
}
