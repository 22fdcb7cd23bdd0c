/*
 * Exercises EmployeeServiceBean's credential check and its message-pause toggle, with proxies
 * standing in for the employee and the entity service. employee() backs getters and setters with a
 * shared map, so a test can read back what the service wrote. serviceFor puts an entity service
 * into the bean's private field, and that service finds only KEY. Passing null to serviceFor makes
 * the lookup throw ObjectNotFoundException, which is how a missing login is simulated.
 */
package com.dorviren.clublead.server.employee;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dk.talnotia.eclub.person.Employee;
import dk.talnotia.eclub.person.EmployeeEntityService;
import dk.talnotia.eclub.person.EmployeeKey;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import javax.ejb.ObjectNotFoundException;
import javax.security.auth.login.CredentialException;
import javax.security.auth.login.CredentialNotFoundException;

import org.junit.jupiter.api.Test;

/**
 * A login without password or a missing login is reported as a missing credential, a blocked one as
 * an invalid credential; pausing messages toggles and reports the new state.
 */
class EmployeeServiceBeanTest {

	/**
	 * Every lookup must use this key; a call with any other key falls through to the
	 * AssertionError.
	 */
	private static final EmployeeKey KEY = EmployeeKey.of(100, 7);

	/** An employee whose getters/setters read and write the given state (isBlocked, isPasswordSet, isPauseMessages). */
	private static Employee employee(final Map<String, Object> state) {
		// A call to setX stores its argument under isX, so setPauseMessages(true) changes what
		// isPauseMessages later returns. Getters are found by their exact method name, so a getter
		// named with get, or any name not in the map, fails.
		return (Employee) Proxy.newProxyInstance(Employee.class.getClassLoader(), new Class<?>[] { Employee.class },
				(proxy, method, args) -> {
					String name = method.getName();
					if (name.startsWith("set")) {
						state.put("is" + name.substring(3), args[0]);
						return null;
					}
					if (state.containsKey(name)) {
						return state.get(name);
					}
					throw new AssertionError("unexpected call " + name);
				});
	}

	private static EmployeeServiceBean serviceFor(final Employee employee) throws ReflectiveOperationException {
		EmployeeEntityService entityService = (EmployeeEntityService) Proxy.newProxyInstance(EmployeeEntityService.class.getClassLoader(),
				new Class<?>[] { EmployeeEntityService.class }, (proxy, method, args) -> {
					if (method.getName().equals("findByPrimaryKey") && args[0].equals(KEY)) {
						// A null employee turns the lookup into ObjectNotFoundException, which is
						// the checked failure the service receives for a missing login.
						if (employee == null) {
							throw new ObjectNotFoundException("none");
						}
						return employee;
					}
					throw new AssertionError("unexpected call " + method.getName());
				});
		EmployeeServiceBean service = new EmployeeServiceBean();
		Field field = EmployeeServiceBean.class.getDeclaredField("employeeEntityService");
		field.setAccessible(true);
		field.set(service, entityService);
		return service;
	}

	/**
	 * isPauseMessages starts as false, so the first toggle is expected to switch it on.
	 */
	private static Map<String, Object> state(final boolean blocked, final boolean passwordSet) {
		Map<String, Object> state = new HashMap<>();
		state.put("isBlocked", blocked);
		state.put("isPasswordSet", passwordSet);
		state.put("isPauseMessages", false);
		return state;
	}

	@Test
	void credentialsOfAnUnblockedLoginWithPasswordAreValid() throws ReflectiveOperationException {
		EmployeeServiceBean service = serviceFor(employee(state(false, true)));
		assertDoesNotThrow(() -> service.checkValidityOfCredentials(KEY));
	}

	@Test
	void aBlockedLoginHasInvalidCredentials() throws ReflectiveOperationException {
		EmployeeServiceBean service = serviceFor(employee(state(true, true)));
		// CredentialNotFoundException extends CredentialException, so the assertFalse rules out
		// the missing-credential case. A blocked login must report the base type, meaning an
		// invalid credential.
		CredentialException e = assertThrows(CredentialException.class, () -> service.checkValidityOfCredentials(KEY));
		assertFalse(e instanceof CredentialNotFoundException);
	}

	@Test
	void aLoginWithoutPasswordOrAMissingLoginHasNoCredentials() throws ReflectiveOperationException {
		EmployeeServiceBean noPassword = serviceFor(employee(state(false, false)));
		assertThrows(CredentialNotFoundException.class, () -> noPassword.checkValidityOfCredentials(KEY));
		EmployeeServiceBean missing = serviceFor(null);
		assertThrows(CredentialNotFoundException.class, () -> missing.checkValidityOfCredentials(KEY));
	}

	@Test
	void togglingPauseMessagesReturnsTheNewState() throws ReflectiveOperationException {
		Map<String, Object> state = state(false, true);
		EmployeeServiceBean service = serviceFor(employee(state));
		// Worked example: the first toggle goes from false to true, returns true and writes it
		// into the map. The second toggle goes from true back to false.
		assertTrue(service.togglePauseMessages(KEY));
		assertEquals(Boolean.TRUE, state.get("isPauseMessages"));
		assertFalse(service.togglePauseMessages(KEY));
	}
}
