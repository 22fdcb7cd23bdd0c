/*
 * Checks FamilyServiceBean's membership rules against an in-memory list of relation proxies.
 * service() builds a bean whose EntityManager returns one family for any call. Its relation
 * service reads active relations from members and records new members in created, so a test can
 * inspect both lists after the call. A relation's delete removes it from members, which lets the
 * removal test verify that nothing was deleted.
 */
package com.dorviren.clublead.server.family;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.dorviren.family.AddFamilyMemberDTO;
import com.dorviren.family.FamilyAllowCardOnFile;
import com.dorviren.family.FamilyKey;
import com.dorviren.family.FamilyPersonDuplicatedException;

import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.Relation;
import dk.talnotia.eclub.person.RelationEntityService;
import dk.talnotia.eclub.person.RelationTarget;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.EntityManager;

import org.junit.jupiter.api.Test;

/**
 * A person is a member of a family once, and its primary member cannot be removed; other members can.
 */
class FamilyServiceBeanTest {

	private static final FamilyKey FAMILY = new FamilyKey(9);
	private static final PersonKey PRIMARY = PersonKey.of(100, 1);
	private static final PersonKey SPOUSE = PersonKey.of(100, 2);
	private static final PersonKey CHILD = PersonKey.of(100, 3);

	/**
	 * The relation proxies and the relation service share this list, and each test fills it before
	 * calling service().
	 */
	private final List<Relation> members = new ArrayList<>();
	private final List<Object> created = new ArrayList<>();

	private Relation member(PersonKey person, RelationTarget target) {
		return (Relation) Proxy.newProxyInstance(Relation.class.getClassLoader(), new Class<?>[] { Relation.class }, (proxy, method, args) -> {
			// getPersonKey and getTarget are the only reads the service may make on a relation;
			// any other call except delete fails.
			switch (method.getName()) {
			case "getPersonKey":
				return person;
			case "getTarget":
				return target;
			case "delete":
				members.remove(proxy);
				return null;
			default:
				throw new AssertionError("unexpected call " + method.getName());
			}
		});
	}

	private FamilyServiceBean service() throws ReflectiveOperationException {
		Family family = new Family(100, "Hansen");
		family.setId(FAMILY.getId());
		EntityManager em = (EntityManager) Proxy.newProxyInstance(EntityManager.class.getClassLoader(), new Class<?>[] { EntityManager.class },
				(proxy, method, args) -> family);
		RelationEntityService relations = (RelationEntityService) Proxy.newProxyInstance(RelationEntityService.class.getClassLoader(),
				new Class<?>[] { RelationEntityService.class }, (proxy, method, args) -> {
					switch (method.getName()) {
					case "findActiveFamilyRelations":
						// A copy is returned, so a delete during the service's iteration cannot
						// change the list it is walking.
						return new ArrayList<>(members);
					case "createOtherFamilyMember":
						// Only the first argument is recorded, and the tests expect it to be the
						// new member's person key.
						created.add(args[0]);
						return null;
					default:
						throw new AssertionError("unexpected call " + method.getName());
					}
				});
		FamilyServiceBean service = new FamilyServiceBean();
		set(service, "em", em);
		set(service, "relationEntityService", relations);
		return service;
	}

	/**
	 * Fields are looked up on FamilyServiceBean only, whatever the target object is.
	 */
	private static void set(Object target, String name, Object value) throws ReflectiveOperationException {
		Field field = FamilyServiceBean.class.getDeclaredField(name);
		field.setAccessible(true);
		field.set(target, value);
	}

	@Test
	void aPersonJoinsAFamilyOnce() throws Exception {
		members.add(member(PRIMARY, RelationTarget.FAMILY_PRIMARY));
		FamilyServiceBean service = service();

		// CHILD is not in members, so one creation is recorded. PRIMARY already is, so the second
		// add throws FamilyPersonDuplicatedException and records nothing.
		service.addFamilyMember(new AddFamilyMemberDTO(FAMILY, CHILD, RelationTarget.FAMILY, FamilyAllowCardOnFile.values()[0]));
		assertEquals(List.of(CHILD), created);
		assertThrows(FamilyPersonDuplicatedException.class,
				() -> service.addFamilyMember(new AddFamilyMemberDTO(FAMILY, PRIMARY, RelationTarget.FAMILY, FamilyAllowCardOnFile.values()[0])));
	}

	@Test
	void thePrimaryMemberIsNotRemoved() throws Exception {
		members.add(member(PRIMARY, RelationTarget.FAMILY_PRIMARY));
		members.add(member(SPOUSE, RelationTarget.FAMILY_SPOUSE));
		FamilyServiceBean service = service();

		// PRIMARY has target FAMILY_PRIMARY and cannot be removed. CHILD was never added, and
		// removing it is expected to throw the same exception. The list size staying at 2 shows
		// that nothing was deleted.
		assertThrows(FamilyMemberCannotBeRemovedException.class, () -> service.removeFamilyMember(FAMILY, PRIMARY));
		assertThrows(FamilyMemberCannotBeRemovedException.class, () -> service.removeFamilyMember(FAMILY, CHILD));
		assertEquals(2, members.size());
	}
}
