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

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URL;

import javax.ejb.EJBAccessException;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The deployed server, called as the desktop client calls it: EJB over HTTP ({@code /wildfly-services}) through
 * {@link FacadeFactory}, logged in through {@link ClientServerControl}. Starts the server with
 * {@code scripts/server.sh start} when nothing listens at the URL ({@code clublead.it.url}, default
 * http://127.0.0.1:8080). The seeded administrator: {@code clublead.it.admin} (default 1emp1), password
 * {@code CLUBLEAD_ADMIN_PASSWORD} (default as the script's). Not in the default test run: {@code mvn -Pit verify}.
 */
class ServerIT {

	private static final String URL = System.getProperty("clublead.it.url", "http://127.0.0.1:8080");
	private static final String ADMIN = System.getProperty("clublead.it.admin", "1emp1");
	private static final String PASSWORD = System.getenv().getOrDefault("CLUBLEAD_ADMIN_PASSWORD", "clublead-admin");

	private static ClientServerControl control;

	@BeforeAll
	static void server() throws Exception {
		if (!listening()) {
			Process start = new ProcessBuilder("scripts/server.sh", "start").directory(new File(System.getProperty("user.dir")))
					.inheritIO().start();
			assertEquals(0, start.waitFor(), "scripts/server.sh start");
		}
		control = ClientServerControl.getFromMainArguments(new String[] { URL });
	}

	private static boolean listening() throws IOException {
		URL url = new URL(URL);
		try (Socket socket = new Socket()) {
			socket.connect(new InetSocketAddress(url.getHost(), url.getPort()), 2000);
			return true;
		} catch (IOException e) {
			return false;
		}
	}

	@Test
	void administratorLogsIn() {
		control.login(ADMIN, new ClientPasswordCredential(PASSWORD.toCharArray()));

		Version version = FacadeFactory.getFacade(LoginFacade.class).validateEmployeeCredential();
		assertEquals(Version.getVersion().toString(), version.toString());
		assertNotNull(FacadeFactory.getFacade(ClientFacade.class).getClientEnterpriseSecurityConfigurationForInstallation());
	}

	@Test
	void wrongPasswordIsRefused() {
		control.login(ADMIN, new ClientPasswordCredential((PASSWORD + "-wrong").toCharArray()));

		Exception refused = assertThrows(Exception.class, () -> FacadeFactory.getFacade(LoginFacade.class).validateEmployeeCredential());
		assertTrue(isRefusal(refused), () -> "not refused as unauthenticated: " + refused);
	}

	private static boolean isRefusal(Throwable e) {
		for (Throwable t = e; t != null; t = t.getCause()) {
			if (t instanceof EJBAccessException || t instanceof SecurityException || t instanceof javax.naming.AuthenticationException) {
				return true;
			}
		}
		return false;
	}
}
