/*
 * Starts clients through ClientServiceBean.startUpClient with proxy clients whose registration,
 * state and type vary. This runs against a default test center and a licence cache that answers an
 * empty map for every key, so every licence check fails. The structure is installed once for the
 * class and flushed after all tests. A further test writes proxies for the entity manager and the
 * client entity service into the bean by reflection. It then records each update statement with
 * its parameters.
 */
package com.dorviren.clublead.server.base.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.dorviren.clublead.common.base.security.ClientType;

import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.cache.CacheImpl;
import dk.talnotia.eclub.base.client.Client;
import dk.talnotia.eclub.base.client.ClientEntityService;
import dk.talnotia.eclub.base.client.ClientNotRegisteredException;
import dk.talnotia.eclub.base.client.ClientState;
import dk.talnotia.eclub.base.client.CodeBasedClientId;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Global;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.cache.CacheBinder;
import dk.talnotia.eclub.license.LicenseException;
import dk.talnotia.eclub.util.client.ClientRef;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.Query;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * A workstation starts only when it is registered (a controller, made from a client code, has no registration of its
 * own), active and its center holds the licence its type needs; the refusals come before anything is stored.
 */
class ClientServiceBeanTest {

	@BeforeAll
	static void noLicences() {
		// the center holds no licence at all
		CacheBinder.bind("License", new CacheImpl<>(60000, key -> new HashMap<>()));
		Global global = new Global("Global");
		global.addCenter(CenterInfo.getDefaultTestInstance());
		// Installed once for the whole class and flushed in forgetStructure, so other test classes
		// don't inherit this structure.
		ScopeProvider.replace(global);
	}

	@AfterAll
	static void forgetStructure() {
		ScopeProvider.flush();
	}

	private static Client client(ClientType type, boolean registered, ClientState state) {
		// Only the four methods a start may ask answer; any other call fails the test.
		return (Client) Proxy.newProxyInstance(Client.class.getClassLoader(), new Class<?>[] { Client.class }, (proxy, method, args) -> {
			switch (method.getName()) {
			case "isRegistered":
				return registered;
			case "getState":
				return state;
			case "getType":
				return type;
			case "getCenter":
				// Every client reports center 1.
				return 1;
			default:
				throw new AssertionError("unexpected call " + method.getName());
			}
		});
	}

	private static void start(Client client) throws Exception {
		// Only the client and a code-based id carry values; the paths tested here run with the
		// other two arguments null.
		new ClientServiceBean().startUpClient(client, null, new CodeBasedClientId("code"), null);
	}

	@Test
	void unregisteredOrInactiveClientDoesNotStart() {
		// Unregistered, or registered but INACTIVE or DRAFT: each is refused with the same
		// exception.
		assertThrows(ClientNotRegisteredException.class, () -> start(client(ClientType.CLIENT, false, ClientState.ACTIVE)));
		assertThrows(ClientNotRegisteredException.class, () -> start(client(ClientType.CLIENT, true, ClientState.INACTIVE)));
		assertThrows(ClientNotRegisteredException.class, () -> start(client(ClientType.CLIENT, true, ClientState.DRAFT)));
	}

	@Test
	void clientWithoutLicenceOfItsTypeIsRefused() {
		// The refusal carries the licence type the client's type needs: CLIENT needs CLUB_LEAD and
		// KIOSK needs SELF_SERVICE_TERMINAL.
		assertEquals(LicenseType.CLUB_LEAD,
				assertThrows(LicenseException.class, () -> start(client(ClientType.CLIENT, true, ClientState.ACTIVE))).getLicenseType());
		assertEquals(LicenseType.SELF_SERVICE_TERMINAL,
				assertThrows(LicenseException.class, () -> start(client(ClientType.KIOSK, true, ClientState.ACTIVE))).getLicenseType());
		// This controller is unregistered yet gets as far as the licence check, so registration is
		// not asked of a controller; it needs GATE_CONTROL.
		assertEquals(LicenseType.GATE_CONTROL,
				assertThrows(LicenseException.class, () -> start(client(ClientType.CONTROLLER, false, ClientState.ACTIVE))).getLicenseType());
	}

	@Test
	void developmentInstallationRetypesTheClientOfItsCodeOnlyWhenNoneHasTheType() throws Exception {
		List<String> updates = new ArrayList<>();
		// Every entity manager call returns a new query proxy. That proxy collects setParameter
		// values in order, and on any other call it records the statement with them and reports
		// one row.
		EntityManager em = (EntityManager) Proxy.newProxyInstance(EntityManager.class.getClassLoader(), new Class<?>[] { EntityManager.class },
				(self, method, args) -> {
					List<Object> parameters = new ArrayList<>();
					return Proxy.newProxyInstance(Query.class.getClassLoader(), new Class<?>[] { Query.class }, (query, call, callArgs) -> {
						if (call.getName().equals("setParameter")) {
							parameters.add(callArgs[1]);
							return query;
						}
						// args[0] is the first argument of the entity manager call that made this
						// query, which is the statement text.
						updates.add(args[0] + " " + parameters);
						return 1;
					});
				});
		// A one-element array, so the lambda sees a value the test changes later. Null means no
		// client has the type yet.
		ClientRef[] existing = { null };
		ClientEntityService clients = (ClientEntityService) Proxy.newProxyInstance(ClientEntityService.class.getClassLoader(),
				new Class<?>[] { ClientEntityService.class }, (self, method, args) -> existing[0]);
		ClientServiceBean service = new ClientServiceBean();
		for (String name : new String[] { "em", "clientEntityService" }) {
			Field field = ClientServiceBean.class.getDeclaredField(name);
			field.setAccessible(true);
			field.set(service, name.equals("em") ? em : clients);
		}
		// this build is a development version (version.properties)
		service.updateClientForDev(new CodeBasedClientId("code"), ClientType.KIOSK);
		// With no client of the type, the lowest-id client of the code that is unregistered and
		// not DELETED is retyped to KIOSK, in one statement.
		assertEquals(List.of("UPDATE CLIENTS SET TYPE = ?1 WHERE ID = (SELECT MIN(ID) FROM CLIENTS WHERE CLIENTID = ?2 AND STATE <> ?3 AND NOT REGISTERED) [KIOSK, code, DELETED]"),
				updates);
		// Once a client of the type exists, the second call issues no update, so the count stays
		// at one.
		existing[0] = new ClientRef(5, 1);
		service.updateClientForDev(new CodeBasedClientId("code"), ClientType.KIOSK);
		assertEquals(1, updates.size());
	}
}
