package dk.talnotia.eclub.person;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;

import org.junit.jupiter.api.Test;

/**
 * The login records the employee's last login; a person is read as its current person (the one it was transferred
 * to); the view check follows the expected person type.
 */
class PersonServiceBeanTest {

	private static final FederatedIntegerKey EMPLOYEE = new FederatedIntegerKey(100, 7);
	private static final FederatedIntegerKey OLD = new FederatedIntegerKey(100, 1);
	private static final FederatedIntegerKey CURRENT = new FederatedIntegerKey(200, 5);

	private final List<String> calls = new ArrayList<>();
	private final Map<FederatedIntegerKey, Person> persons = new HashMap<>();

	private static <T> T proxy(Class<T> type, java.lang.reflect.InvocationHandler handler) {
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, handler));
	}

	private Person person(FederatedIntegerKey key, FederatedIntegerKey current, PersonDTO dto) {
		return proxy(Person.class, (p, method, args) -> {
			switch (method.getName()) {
			case "getKey":
				return key;
			case "getCurrentPersonKey":
				return current;
			case "getDTO":
				return dto;
			default:
				throw new AssertionError("unexpected call " + method.getName());
			}
		});
	}

	private PersonServiceBean service() throws ReflectiveOperationException {
		Employee employee = proxy(Employee.class, (p, method, args) -> {
			calls.add(method.getName());
			return null;
		});
		EmployeeEntityService employees = proxy(EmployeeEntityService.class, (p, method, args) -> {
			if (EMPLOYEE.equals(args[0])) {
				return employee;
			}
			throw new ObjectNotFoundException();
		});
		PersonEntityService personHome = proxy(PersonEntityService.class, (p, method, args) -> {
			Person person = persons.get(((PersonKey) args[0]).toFederatedIntegerKey());
			if (person == null) {
				throw new ObjectNotFoundException();
			}
			return person;
		});
		PersonServiceBean service = new PersonServiceBean();
		set(service, "employeeEntityService", employees);
		set(service, "personEntityService", personHome);
		return service;
	}

	private static void set(Object target, String name, Object value) throws ReflectiveOperationException {
		Field field = PersonServiceBean.class.getDeclaredField(name);
		field.setAccessible(true);
		field.set(target, value);
	}

	@Test
	void theLoginRecordsTheLastLoginOfTheEmployee() throws Exception {
		PersonServiceBean service = service();
		service.updateLastLogin(EMPLOYEE);
		assertEquals(List.of("updateLastLogin"), calls);

		assertThrows(EJBException.class, () -> service.updateLastLogin(new FederatedIntegerKey(100, 8)));
	}

	@Test
	void aTransferredPersonIsReadAsItsCurrentPerson() throws Exception {
		PersonDTO currentDTO = new PersonDTO();
		persons.put(OLD, person(OLD, CURRENT, new PersonDTO()));
		persons.put(CURRENT, person(CURRENT, CURRENT, currentDTO));
		PersonServiceBean service = service();

		assertSame(currentDTO, service.findCurrentPerson(OLD));
		assertEquals(CURRENT, service.findCurrentPersonKey(OLD));
		assertNull(service.findCurrentPerson(new FederatedIntegerKey(100, 99)));
		assertThrows(EJBException.class, () -> service.getPersonEntity(new FederatedIntegerKey(100, 99)));
	}

	@Test
	void onlyAPersonOfTheExpectedTypeMayBeViewed() throws Exception {
		PersonDTO staff = new PersonDTO();
		staff.setPersonType(PersonType.STAFF);
		PersonServiceBean service = service();

		assertTrue(service.canViewPerson(staff, null, true));
		assertTrue(service.canViewPerson(staff, PersonType.STAFF, true));
		assertFalse(service.canViewPerson(staff, PersonType.GUEST, false));
		assertFalse(service.canViewPerson(null, null, false));
		assertThrows(SecurityException.class, () -> service.canViewPerson(staff, PersonType.GUEST, true));
	}
}
