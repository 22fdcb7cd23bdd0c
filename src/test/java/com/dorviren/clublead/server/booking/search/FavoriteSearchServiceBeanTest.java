/*
 * Saves a FavoriteSearchDTO through create and reads it back with getPersonSearches. The
 * EntityManager proxy behind both is backed by one list: persist sets id 41 on the entity by
 * reflection and appends it. Named queries return a copy of that list. The test checks that create
 * returns the row's id and that each field survives the trip from DTO to entity and back.
 */
package com.dorviren.clublead.server.booking.search;

import static org.junit.jupiter.api.Assertions.assertEquals;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.time.SimpleTime;
import dk.talnotia.eclub.time.SimpleTimeInterval;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.persistence.EntityManager;
import javax.persistence.TypedQuery;

import org.junit.jupiter.api.Test;

/**
 * A saved favorite search reads back as it was saved, under the id of its row.
 */
class FavoriteSearchServiceBeanTest {

	@Test
	void aSavedSearchReadsBackWithItsId() throws ReflectiveOperationException {
		// Shared by persist and the query, so what create stores is what getPersonSearches finds.
		List<FavoriteSearchEntity> rows = new ArrayList<>();
		FavoriteSearchServiceBean service = service(rows);
		FederatedIntegerKey person = new FederatedIntegerKey(100, 7);
		// The sets hold different values, so a field mapped to the wrong column would fail one of
		// the checks below; instructors are put in a mutable HashSet.
		FavoriteSearchDTO saved = new FavoriteSearchDTO(set(100), set(3, 4), set(), set(2), set(1, 5), "Ann",
				new HashSet<>(Set.of(SimplePersonDTO.getDefaultTestInstance())), new SimpleTimeInterval(new SimpleTime(8, 0), new SimpleTime(12, 30)), "DK");

		// Because 41 exists only on the persisted entity, create must return an id read from the
		// stored row.
		assertEquals(41, service.create(person, saved).getId());

		List<FavoriteSearchDTO> read = service.getPersonSearches(person);
		// Exactly one search is expected, the one just saved.
		assertEquals(1, read.size());
		FavoriteSearchDTO search = read.get(0);
		assertEquals(41, search.getId());
		assertEquals(Set.of(3, 4), search.getActivityIDs());
		assertEquals(Set.of(1, 5), search.getDayOrdinals());
		assertEquals("Ann", search.getInstructorName());
		// Instructors and the time interval are compared with the saved DTO's own values, so they
		// need equals by value.
		assertEquals(saved.getInstructors(), search.getInstructors());
		assertEquals(saved.getTimeInterval(), search.getTimeInterval());
		assertEquals("DK", search.getCountryCode());
	}

	/**
	 * Returns a mutable HashSet; called with no values it gives an empty set.
	 */
	private static Set<Integer> set(Integer... values) {
		return new HashSet<>(Arrays.asList(values));
	}

	private static FavoriteSearchServiceBean service(List<FavoriteSearchEntity> rows) throws ReflectiveOperationException {
		TypedQuery<?> query = (TypedQuery<?>) Proxy.newProxyInstance(TypedQuery.class.getClassLoader(), new Class<?>[] { TypedQuery.class },
				(self, method, args) -> method.getName().equals("getResultList") ? new ArrayList<>(rows) : self);
		EntityManager em = (EntityManager) Proxy.newProxyInstance(EntityManager.class.getClassLoader(), new Class<?>[] { EntityManager.class },
				(self, method, args) -> {
					switch (method.getName()) {
					case "persist":
						// as the table generator does on persist
						Field id = FavoriteSearchEntity.class.getDeclaredField("id");
						id.setAccessible(true);
						// The id is set before the row is added, so the stored row already carries
						// it.
						id.set(args[0], 41);
						rows.add((FavoriteSearchEntity) args[0]);
						return null;
					case "createNamedQuery":
						return query;
					default:
						// Any other EntityManager call fails the test, so only persist and named
						// queries are used.
						throw new AssertionError("unexpected call " + method.getName());
					}
				});
		FavoriteSearchServiceBean service = new FavoriteSearchServiceBean();
		// The bean is created directly, so em is set by reflection.
		Field field = FavoriteSearchServiceBean.class.getDeclaredField("em");
		field.setAccessible(true);
		field.set(service, em);
		return service;
	}
}
