/*
 * Checks apply, which takes a login name and password and returns the granted role names, or null
 * when the login is refused. Names are a center number, "emp" or "cli", an id, and an optional
 * bracketed session part. Employees are reached through EmployeeROUtil's static cachedLocalHome,
 * which is replaced by reflection before each test and cleared after it, so the stub never
 * outlives the test. Clients come from the bean's clientEntityService field, injected the same
 * way.
 */
package com.dorviren.clublead.server.security.login;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.dorviren.clublead.common.base.security.ClientType;

import dk.talnotia.eclub.base.client.Client;
import dk.talnotia.eclub.base.client.ClientEntityService;
import dk.talnotia.eclub.base.client.ClientState;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.Employee;
import dk.talnotia.eclub.person.EmployeeEntityService;
import dk.talnotia.eclub.person.EmployeeROUtil;
import dk.talnotia.eclub.person.EmploymentBlockedException;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.Collections;

import javax.ejb.ObjectNotFoundException;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Staff log in with the employee's stored password, a client PC with its client id; the session part of the
 * name does not count.
 */
class RealmLoginCheckBeanTest {

	private final RealmLoginCheckBean check = new RealmLoginCheckBean();

	/**
	 * Answers only validatePassword. A blocked employee throws EmploymentBlockedException; any
	 * other employee accepts exactly "secret".
	 */
	private static Employee employee(final boolean blocked) {
		return (Employee) Proxy.newProxyInstance(Employee.class.getClassLoader(), new Class<?>[] { Employee.class },
				(proxy, method, args) -> {
					if (!method.getName().equals("validatePassword")) {
						throw new AssertionError("unexpected call " + method.getName());
					}
					if (blocked) {
						throw new EmploymentBlockedException(null, new FederatedIntegerKey(1, 2));
					}
					return "secret".equals(args[0]);
				});
	}

	private static Client client(final ClientState state) {
		return (Client) Proxy.newProxyInstance(Client.class.getClassLoader(), new Class<?>[] { Client.class },
				(proxy, method, args) -> {
					switch (method.getName()) {
					case "getCenter":
						// Every client is of center 1, so a name with another center for the same
						// client id is refused.
						return 1;
					case "getState":
						return state;
					case "getClientId":
						// The client id "abc" is what a client PC has to give as its password.
						return "abc";
					case "getType":
						// KIOSK is the role a logged-in client receives.
						return ClientType.KIOSK;
					default:
						throw new AssertionError("unexpected call " + method.getName());
					}
				});
	}

	private static void setLocalHome(final EmployeeEntityService home) throws ReflectiveOperationException {
		Field field = EmployeeROUtil.class.getDeclaredField("cachedLocalHome");
		field.setAccessible(true);
		// A null target sets the static field, which is shared by every caller of EmployeeROUtil.
		field.set(null, home);
	}

	@BeforeEach
	void services() throws ReflectiveOperationException {
		setLocalHome((EmployeeEntityService) Proxy.newProxyInstance(EmployeeEntityService.class.getClassLoader(),
				new Class<?>[] { EmployeeEntityService.class }, (proxy, method, args) -> {
					FederatedIntegerKey key = (FederatedIntegerKey) args[0];
					// Only center 1 ids 1 and 2 exist, and id 2 is blocked. Any other key fails as
					// not found, the way an unknown employee does.
					if (key.getCenter() == 1 && key.getId() <= 2) {
						return employee(key.getId() == 2);
					}
					throw new ObjectNotFoundException(key.toString());
				}));
		ClientEntityService clients = (ClientEntityService) Proxy.newProxyInstance(ClientEntityService.class.getClassLoader(),
				new Class<?>[] { ClientEntityService.class }, (proxy, method, args) -> {
					// Every call is answered from its first argument, the client id. 5 is active,
					// 6 inactive, and any other id is not found.
					switch ((Integer) args[0]) {
					case 5:
						return client(ClientState.ACTIVE);
					case 6:
						return client(ClientState.INACTIVE);
					default:
						throw new ObjectNotFoundException(String.valueOf(args[0]));
					}
				});
		Field field = RealmLoginCheckBean.class.getDeclaredField("clientEntityService");
		field.setAccessible(true);
		field.set(check, clients);
	}

	@AfterEach
	void reset() throws ReflectiveOperationException {
		// Clearing the static field stops later tests from finding this stub.
		setLocalHome(null);
	}

	@Test
	void staffLogInWithTheStoredPasswordWhateverTheSession() {
		// "[42]" is the session part and is ignored, so employee 1 logs in with "secret".
		assertEquals(Collections.singleton("STAFF"), check.apply("1emp1[42]", "secret"));
		assertNull(check.apply("1emp1", "wrong"));
		// no password: the roles of a run-as identity
		assertEquals(Collections.singleton("STAFF"), check.apply("1emp1", null));
	}

	@Test
	void blockedUnknownAndOtherNamesAreRefused() {
		// Employee 2's blocked exception refuses the login even though the password is right.
		assertNull(check.apply("1emp2", "secret"));
		assertNull(check.apply("1emp9[42]", "secret"));
		// "administrator" follows neither the employee nor the client pattern.
		assertNull(check.apply("administrator", "secret"));
	}

	@Test
	void anActiveClientLogsInWithItsClientIdAsItsType() {
		// Client 5 is active and "abc" is its id, so the login succeeds and "[7]" is ignored.
		assertEquals(Collections.singleton("KIOSK"), check.apply("1cli5[7]", "abc"));
		assertNull(check.apply("1cli5", "abd"));
		// Client 5 is of center 1, so the same id under center 2 is refused.
		assertNull(check.apply("2cli5", "abc"));
		assertNull(check.apply("1cli6", "abc"));
		// Client 6 is inactive and client 8 does not exist, so both are refused.
		assertNull(check.apply("1cli8", "abc"));
	}
}
