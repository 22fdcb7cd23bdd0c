/*
 * Finds the server the integration tests run against and hands out client connections to it. The
 * URL and administrator come from system properties and the password from an environment variable,
 * each with a default. connect first probes the URL's host and port. Only when nothing accepts
 * within two seconds does it run the start script from the working directory, and it requires that
 * script to exit 0 before connecting.
 */
package com.dorviren.clublead.server.it;

import static org.junit.jupiter.api.Assertions.assertEquals;

import dk.talnotia.eclub.util.appframework.server.ClientPasswordCredential;
import dk.talnotia.eclub.util.appframework.server.ClientServerControl;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URL;

/**
 * The deployed server that the integration tests call as the desktop client does: at {@code clublead.it.url}
 * (default http://127.0.0.1:8080), started with {@code scripts/server.sh start} when nothing listens there; its
 * seeded administrator is {@code clublead.it.admin} (default 1emp1) with the password {@code CLUBLEAD_ADMIN_PASSWORD}
 * (default as the script's).
 */
public final class DeployedServer {

	public static final String URL = System.getProperty("clublead.it.url", "http://127.0.0.1:8080");
	public static final String ADMIN = System.getProperty("clublead.it.admin", "1emp1");
	public static final String PASSWORD = System.getenv().getOrDefault("CLUBLEAD_ADMIN_PASSWORD", "clublead-admin");

	private DeployedServer() {
	}

	/**
	 * @return the client's connection to the server, which is started first when nothing listens
	 */
	public static ClientServerControl connect() throws Exception {
		if (!listening()) {
			Process start = new ProcessBuilder("scripts/server.sh", "start").directory(new File(System.getProperty("user.dir")))
					.inheritIO().start();
			assertEquals(0, start.waitFor(), "scripts/server.sh start");
		}
		// The URL is passed as if it were the client's only command-line argument.
		return ClientServerControl.getFromMainArguments(new String[] { URL });
	}

	/**
	 * @return the client's connection to the server, logged in as the administrator
	 */
	public static ClientServerControl loginAsAdministrator() throws Exception {
		ClientServerControl control = connect();
		control.login(ADMIN, new ClientPasswordCredential(PASSWORD.toCharArray()));
		return control;
	}

	private static boolean listening() throws IOException {
		// getPort gives -1 when the URL names no port, and InetSocketAddress rejects that, so the
		// URL must name a port.
		URL url = new URL(URL);
		try (Socket socket = new Socket()) {
			socket.connect(new InetSocketAddress(url.getHost(), url.getPort()), 2000);
			return true;
		} catch (IOException e) {
			return false;
		}
	}
}
