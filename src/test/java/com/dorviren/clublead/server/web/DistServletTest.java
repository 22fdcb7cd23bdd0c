/*
 * Tests DistServlet over real HTTP by deploying it in an embedded Undertow server on a free local
 * port, with a proxied ClientFacade set into its private field. base creates a keystore and
 * certificate in a temporary folder, starts the server and returns the servlet's URL, so each test
 * calls it first. Requests carry Java-serialized objects; the facade signs only for client code
 * CODE1 by echoing the certificate and otherwise throws EJBException, and builds a token from the
 * certificate's subject name.
 */
package com.dorviren.clublead.server.web;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorviren.clublead.common.base.security.KeyStoreManager;
import com.dorviren.clublead.common.base.security.SSLUtil;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.client.ClientFacade;
import dk.talnotia.eclub.util.client.ClientId;

import io.undertow.Undertow;
import io.undertow.servlet.Servlets;
import io.undertow.servlet.api.DeploymentManager;
import io.undertow.servlet.util.ImmediateInstanceFactory;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.file.Path;
import java.security.cert.X509Certificate;

import javax.ejb.EJBException;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Certificate signing and the client token as the client posts them, and the client's log configurations.
 */
class DistServletTest {

	/**
	 * Generated by base and posted as the request body by both tests.
	 */
	private X509Certificate certificate;

	private String base(final Path dir) throws Exception {
		KeyStoreManager store = new KeyStoreManager(dir.resolve("client.keystore").toFile(), "secret");
		store.create();
		// The certificate's subject becomes CN=NEWID, which the cookie assert relies on.
		certificate = SSLUtil.genKeyPair(store, "clublead-client", "NEWID", "test");
		ClientFacade facade = (ClientFacade) Proxy.newProxyInstance(ClientFacade.class.getClassLoader(), new Class<?>[] { ClientFacade.class },
				(proxy, method, args) -> {
					switch (method.getName()) {
					case "signNewCertificate":
						if (!((ClientId) args[0]).getId().equals("CODE1")) {
							throw new EJBException("No draft client CODE1");
						}
						// Echoing the certificate lets the test compare the servlet's reply with
						// what it sent.
						return args[1];
					case "generateClientAuthenticationToken":
						return Optional.of("token-of-" + ((X509Certificate) args[0]).getSubjectX500Principal().getName());
					default:
						// Any other facade call fails the test outright.
						throw new AssertionError(method.getName());
					}
				});
		DistServlet servlet = new DistServlet();
		Field field = DistServlet.class.getDeclaredField("clientFacade");
		field.setAccessible(true);
		field.set(servlet, facade);
		DeploymentManager manager = Servlets.defaultContainer().addDeployment(Servlets.deployment()
				.setClassLoader(DistServletTest.class.getClassLoader()).setContextPath("/").setDeploymentName("dist")
				.addServlet(Servlets.servlet("dist", DistServlet.class, new ImmediateInstanceFactory<>(servlet)).addMapping("/dist/*")));
		manager.deploy();
		// Port 0 lets the system choose a free port, read back from the listener info for the URL.
		Undertow server = Undertow.builder().addHttpListener(0, "127.0.0.1").setHandler(manager.start()).build();
		server.start();
		return "http://127.0.0.1:" + ((InetSocketAddress) server.getListenerInfo().get(0).getAddress()).getPort() + "/dist/";
	}

	/**
	 * Writes the body with Java serialization and returns the connection unread, so the caller
	 * chooses between the response code and the stream.
	 */
	private static HttpURLConnection post(final String url, final Object body) throws Exception {
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		connection.setDoOutput(true);
		try (ObjectOutputStream out = new ObjectOutputStream(connection.getOutputStream())) {
			out.writeObject(body);
		}
		return connection;
	}

	@Test
	void aNewInstallationsCertificateIsSignedForItsClientCodeOnly(@TempDir final Path dir) throws Exception {
		String base = base(dir);
		HttpURLConnection signed = post(base + "sign/CODE1", certificate);
		try (ObjectInputStream in = new ObjectInputStream(signed.getInputStream())) {
			assertEquals(certificate, in.readObject());
		}
		// The facade throws for OTHER, and the client sees that as status 403.
		assertEquals(403, post(base + "sign/OTHER", certificate).getResponseCode());
	}

	@Test
	void theTokenOfACertificateComesAsTheClientTokenCookie(@TempDir final Path dir) throws Exception {
		String base = base(dir);
		// The client reads the cookie with a cookie handler installed, which hides HttpOnly cookies from it
		CookieHandler.setDefault(new CookieManager());
		try {
			HttpURLConnection token = post(base + "token", certificate);
			assertEquals(200, token.getResponseCode());
			assertTrue(token.getHeaderField("Set-Cookie").startsWith("client-token=token-of-CN=NEWID"), token.getHeaderField("Set-Cookie"));
		} finally {
			CookieHandler.setDefault(null);
		}
		// A String instead of a certificate in the body is answered with 400.
		assertEquals(400, post(base + "token", "no certificate").getResponseCode());

		// The servlet serves log4j configurations; debug.xml exists with debug priority, while
		// warn.xml is answered with 404.
		HttpURLConnection debug = (HttpURLConnection) new URL(base + "log4j/debug.xml").openConnection();
		assertTrue(new String(debug.getInputStream().readAllBytes()).contains("<priority value=\"debug\"/>"));
		assertEquals(404, ((HttpURLConnection) new URL(base + "log4j/warn.xml").openConnection()).getResponseCode());
	}
}
