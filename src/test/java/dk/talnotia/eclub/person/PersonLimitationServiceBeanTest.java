package dk.talnotia.eclub.person;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;

import org.junit.jupiter.api.Test;

/**
 * Only inactive, duplicate, transferred or deleted persons can be limited, and only a limited person can be
 * restored; a refused request changes nothing.
 */
class PersonLimitationServiceBeanTest {

	private static PersonLimitationServiceBean serviceFor(final PersonEntity person) throws ReflectiveOperationException {
		PersonEntityService entityService = (PersonEntityService) Proxy.newProxyInstance(PersonEntityService.class.getClassLoader(),
				new Class<?>[] { PersonEntityService.class }, (proxy, method, args) -> {
					if (method.getName().equals("get")) {
						return person;
					}
					throw new AssertionError("unexpected call " + method.getName());
				});
		PersonLimitationServiceBean service = new PersonLimitationServiceBean();
		Field field = PersonLimitationServiceBean.class.getDeclaredField("personEntityService");
		field.setAccessible(true);
		field.set(service, entityService);
		return service;
	}

	private static PersonEntity personWithStatus(final PersonStatus status) {
		PersonEntity person = new PersonEntity();
		person.setCmpStatus((short) status.getId());
		return person;
	}

	@Test
	void anActivePersonIsNotLimited() throws ReflectiveOperationException {
		PersonEntity person = personWithStatus(PersonStatus.ACTIVE);

		assertThrows(LimitPersonException.class, () -> serviceFor(person).limitPerson(PersonKey.of(100, 7)));
		assertEquals(PersonStatus.ACTIVE, person.getStatus());
	}

	@Test
	void aPersonThatIsNotLimitedIsNotRestored() {
		PersonEntity person = personWithStatus(PersonStatus.INACTIVE);

		assertThrows(RestorePersonException.class, () -> serviceFor(person).restorePerson(PersonKey.of(100, 7)));
		assertEquals(PersonStatus.INACTIVE, person.getStatus());
	}
}
