/*
 * Serves the client's dist endpoints before any login. GET returns one of two bundled log
 * configuration files. POST reads one serialized X509 certificate from the body. It then asks the
 * client facade either for a token, set as a cookie, or for a certificate signed for the client
 * code in the path, which it writes back serialized. readCertificate limits the classes the stream
 * may hold and turns a bad body into null, which doPost answers with 400.
 */
package com.dorviren.clublead.server.web;

import com.google.common.base.Optional;

import dk.talnotia.eclub.base.client.ClientFacade;
import dk.talnotia.eclub.base.client.CodeBasedClientId;

import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamException;
import java.io.ObjectStreamClass;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;

import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The client's endpoints under {@code dist/}:
 * <ul>
 * <li>POST {@code sign/<clientId>}: signs the posted certificate of a new installation with the client code
 * {@code clientId} ({@code ClientSSLUtil -genkey}), through {@link ClientFacade#signNewCertificate}; the signed
 * certificate is sent back serialized, a refusal is status 403;</li>
 * <li>POST {@code token}: the client token of the posted signed client certificate
 * ({@code CertificateClientTokenCookieHandler}), through {@link ClientFacade#generateClientAuthenticationToken}, as
 * the cookie {@value #TOKEN_COOKIE_NAME}; no cookie when the client has no token (e.g. it is not active);</li>
 * <li>GET {@code log4j/info.xml} and {@code log4j/debug.xml}: the client's log configurations at those levels, which a
 * client restarted through install4j reads ({@code Install4jExecutable}).</li>
 * </ul>
 * Requests come before any login, so the facade is called in the role {@code WEB} that both methods allow (the
 * servlet's run-as role in {@code WEB-INF/web.xml}).
 */
public class DistServlet extends HttpServlet {

	private static final long serialVersionUID = 1L;

	/** The cookie that the client's HTTP context sends back with every call. */
	static final String TOKEN_COOKIE_NAME = "client-token";

	private static final Logger log = LoggerFactory.getLogger(DistServlet.class);

	@EJB
	private ClientFacade clientFacade;

	@Override
	protected void doGet(final HttpServletRequest request, final HttpServletResponse response) throws IOException {
		String path = request.getPathInfo();
		// Only the two exact paths load a resource; a null or any other path gives null without
		// reaching substring, and so gets 404.
		InputStream configuration = "/log4j/info.xml".equals(path) || "/log4j/debug.xml".equals(path)
				? DistServlet.class.getResourceAsStream(path.substring(1)) : null;
		if (configuration == null) {
			response.sendError(HttpServletResponse.SC_NOT_FOUND);
			return;
		}
		response.setContentType("text/xml; charset=UTF-8");
		// The try closes the resource stream after copying; the response stream is left open.
		try (InputStream in = configuration) {
			in.transferTo(response.getOutputStream());
		}
	}

	@Override
	protected void doPost(final HttpServletRequest request, final HttpServletResponse response) throws IOException {
		// A missing path info is treated as empty and then gets 404.
		String path = request.getPathInfo() == null ? "" : request.getPathInfo();
		if (!path.equals("/token") && !path.startsWith("/sign/")) {
			response.sendError(HttpServletResponse.SC_NOT_FOUND);
			return;
		}
		// The body is read before the endpoint is chosen, so both POST paths need a posted
		// certificate.
		X509Certificate certificate = readCertificate(request.getInputStream());
		if (certificate == null) {
			response.sendError(HttpServletResponse.SC_BAD_REQUEST, "No certificate posted");
			return;
		}
		if (path.equals("/token")) {
			Optional<String> token = clientFacade.generateClientAuthenticationToken(certificate);
			if (token.isPresent()) {
				// With Path=/, the client sends the cookie back on every path of the host.
				response.addHeader("Set-Cookie", TOKEN_COOKIE_NAME + "=" + token.get() + "; Path=/");
			}
			// An absent token still gets 200, only without the cookie.
			response.setStatus(HttpServletResponse.SC_OK);
			return;
		}
		// Everything after "/sign/" is taken as the client code without further checks; e.g.
		// "/sign/ABC" gives ABC.
		String clientId = path.substring("/sign/".length());
		Certificate signed;
		try {
			signed = clientFacade.signNewCertificate(new CodeBasedClientId(clientId), certificate);
		} catch (EJBException e) {
			log.warn("Refused to sign a certificate for client code " + clientId, e);
			response.sendError(HttpServletResponse.SC_FORBIDDEN, "Cannot sign a certificate for this client code");
			return;
		}
		response.setContentType("application/octet-stream");
		// The stream is flushed but not closed.
		ObjectOutputStream out = new ObjectOutputStream(response.getOutputStream());
		out.writeObject(signed);
		out.flush();
	}

	/**
	 * Reads a serialized certificate; only the classes a serialized certificate consists of are accepted.
	 *
	 * @return null when the body holds no certificate (or no serialized object at all)
	 */
	private static X509Certificate readCertificate(final InputStream in) throws IOException {
		try (ObjectInputStream objects = new ObjectInputStream(in) {
			@Override
			protected Class<?> resolveClass(final ObjectStreamClass desc) throws IOException, ClassNotFoundException {
				String name = desc.getName();
				// Admits only byte arrays, String, Certificate and classes nested in it, which are
				// what a certificate's serialized replacement form is made of; any other class
				// stops the read.
				if (!name.equals("[B") && !name.equals(String.class.getName()) && !name.equals(Certificate.class.getName())
						&& !name.startsWith(Certificate.class.getName() + "$")) {
					// InvalidClassException is an ObjectStreamException, so the catch below turns
					// this refusal into null.
					throw new InvalidClassException(name, "Unexpected class in a posted certificate");
				}
				return super.resolveClass(desc);
			}
		}) {
			Object read = objects.readObject();
			// A well-formed object of any other type also yields null.
			return read instanceof X509Certificate ? (X509Certificate) read : null;
		} catch (ClassNotFoundException | ObjectStreamException e) {
			return null;
		}
	}
}
