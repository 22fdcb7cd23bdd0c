/*
 * Tests PersonAttributeServiceBean against a fake EntityManager. A dynamic proxy keeps entities in
 * a map keyed by their FederatedIntegerNamedKey, and any method other than find, persist, remove
 * and flush fails the test. service() injects the proxy into the private em field. Each test
 * writes through setPerson, inspects the raw stored text, and reads back through getPerson or
 * removePerson.
 */
package com.dorviren.clublead.server.person;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerNamedKey;
import dk.talnotia.eclub.person.ExtendedAttributeName;
import dk.talnotia.eclub.person.PersonExtAttributeEntity;
import dk.talnotia.eclub.person.PersonKey;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import javax.persistence.EntityManager;

import org.junit.jupiter.api.Test;

/**
 * An attribute is stored as its property type formats it, read back parsed, and removed by an empty value; an absent
 * attribute reads as its default.
 */
class PersonAttributeServiceBeanTest {

	private static final PersonKey PERSON = PersonKey.of(100, 1);

	/**
	 * The persisted attribute entities, keyed as find looks them up. The map is per instance, so
	 * each test starts empty.
	 */
	private final Map<FederatedIntegerNamedKey, PersonExtAttributeEntity> stored = new HashMap<>();

	private PersonAttributeServiceBean service() throws ReflectiveOperationException {
		EntityManager em = (EntityManager) Proxy.newProxyInstance(EntityManager.class.getClassLoader(), new Class<?>[] { EntityManager.class },
				(proxy, method, args) -> {
					switch (method.getName()) {
					case "find":
						// find's second argument is the primary key, so look-ups hit the map by
						// FederatedIntegerNamedKey.
						return stored.get(args[1]);
					case "persist":
						// persist keys the entry by the entity's own key, so persisting the same
						// key twice would overwrite rather than add.
						PersonExtAttributeEntity attribute = (PersonExtAttributeEntity) args[0];
						stored.put(attribute.getKey(), attribute);
						return null;
					case "remove":
						stored.remove(((PersonExtAttributeEntity) args[0]).getKey());
						return null;
					case "flush":
						return null;
					default:
						throw new AssertionError("unexpected call " + method.getName());
					}
				});
		PersonAttributeServiceBean service = new PersonAttributeServiceBean();
		Field field = PersonAttributeServiceBean.class.getDeclaredField("em");
		field.setAccessible(true);
		field.set(service, em);
		return service;
	}

	@Test
	void aValueIsStoredReadAndRemoved() throws Exception {
		PersonAttributeServiceBean service = service();
		FederatedIntegerKey key = PERSON.toFederatedIntegerKey();

		// The integer 12 is stored as the text "12", showing that the attribute's type formats the
		// value on write and parses it back to an Integer on read.
		service.setPerson(key, ExtendedAttributeName.SALES_CLUB_ID, 12, false, null);
		assertEquals("12", stored.get(new FederatedIntegerNamedKey(key, ExtendedAttributeName.SALES_CLUB_ID)).getTextValue());
		assertEquals(Integer.valueOf(12), service.getPerson(PERSON, ExtendedAttributeName.SALES_CLUB_ID));

		service.setPerson(key, ExtendedAttributeName.SALES_CLUB_ID, 13, false, null);
		assertEquals(Integer.valueOf(13), service.getPerson(PERSON, ExtendedAttributeName.SALES_CLUB_ID));
		// Setting 13 over 12 updates the existing entity instead of adding one, so a single entry
		// remains.
		assertEquals(1, stored.size());

		assertTrue(service.removePerson(PERSON, ExtendedAttributeName.SALES_CLUB_ID, false));
		// removePerson returns true only when there was an entity to remove; the second call finds
		// none.
		assertFalse(service.removePerson(PERSON, ExtendedAttributeName.SALES_CLUB_ID, false));
		service.setPerson(key, ExtendedAttributeName.COMMENT, "note", false, null);
		// A null value removes the COMMENT attribute set just before, which leaves the map empty.
		service.setPerson(key, ExtendedAttributeName.COMMENT, null, false, null);
		assertTrue(stored.isEmpty());
	}

	@Test
	void anAbsentAttributeReadsAsItsDefault() throws Exception {
		PersonAttributeServiceBean service = service();

		// No entity exists, so getPerson falls back to the attribute's default, which for COMMENT
		// is null.
		assertNull(service.getPerson(PERSON, ExtendedAttributeName.COMMENT));
		assertEquals(ExtendedAttributeName.ALLOWED_CHANNEL_EMAIL.getDefaultValue(), service.getPerson(PERSON, ExtendedAttributeName.ALLOWED_CHANNEL_EMAIL));
	}
}
