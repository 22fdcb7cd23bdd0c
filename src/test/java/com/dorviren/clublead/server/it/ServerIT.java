/*
 * Runs two end-to-end checks against the deployed server, sharing one connection opened before all
 * tests. Logging in as the administrator must let the login facade validate the credential and
 * report the client's own version. A wrong password must make that same facade call fail with an
 * access refusal. login itself is outside assertThrows, so it must return normally even with the
 * wrong password; the refusal comes only at the first facade call.
 */
package com.dorviren.clublead.server.it;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorviren.clublead.server.FacadeFactory;

import dk.talnotia.eclub.Version;
import dk.talnotia.eclub.base.client.ClientFacade;
import dk.talnotia.eclub.person.LoginFacade;
import dk.talnotia.eclub.util.appframework.server.ClientPasswordCredential;
import dk.talnotia.eclub.util.appframework.server.ClientServerControl;

import javax.ejb.EJBAccessException;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The deployed server, called as the desktop client calls it: EJB over HTTP ({@code /wildfly-services}) through
 * {@link FacadeFactory}, logged in through {@link ClientServerControl} ({@link DeployedServer}: started when nothing
 * listens, its seeded administrator). Not in the default test run: {@code mvn -Pit verify}.
 */
class ServerIT {

	private static ClientServerControl control;

	@BeforeAll
	static void server() throws Exception {
		control = DeployedServer.connect();
	}

	@Test
	void administratorLogsIn() {
		control.login(DeployedServer.ADMIN, new ClientPasswordCredential(DeployedServer.PASSWORD.toCharArray()));

		Version version = FacadeFactory.getFacade(LoginFacade.class).validateEmployeeCredential();
		assertEquals(Version.getVersion().toString(), version.toString());
		// A non-null answer shows that a second facade also accepts the logged-in session.
		assertNotNull(FacadeFactory.getFacade(ClientFacade.class).getClientEnterpriseSecurityConfigurationForInstallation());
	}

	@Test
	void wrongPasswordIsRefused() {
		control.login(DeployedServer.ADMIN, new ClientPasswordCredential((DeployedServer.PASSWORD + "-wrong").toCharArray()));

		Exception refused = assertThrows(Exception.class, () -> FacadeFactory.getFacade(LoginFacade.class).validateEmployeeCredential());
		assertTrue(isRefusal(refused), () -> "not refused as unauthenticated: " + refused);
	}

	/**
	 * Walks the whole cause chain, because the refusal may arrive wrapped. Any of the three access
	 * or authentication exception types counts as a refusal.
	 */
	private static boolean isRefusal(Throwable e) {
		for (Throwable t = e; t != null; t = t.getCause()) {
			if (t instanceof EJBAccessException || t instanceof SecurityException || t instanceof javax.naming.AuthenticationException) {
				return true;
			}
		}
		return false;
	}
}
