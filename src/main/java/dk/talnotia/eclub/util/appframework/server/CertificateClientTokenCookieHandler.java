/*
 * Keeps a client token for the WildFly HTTP client and renews it when it is within one minute of
 * expiry. reloadToken POSTs the Java-serialized client certificate to a URL built from the base
 * URL and a path, reads the Set-Cookie value from a 200 response, and passes it to the token
 * factory. The new token goes into a volatile field that getToken reads. reloadToken must succeed
 * once before the first getToken call, because the field starts null and the expiry check reads
 * it.
 */
package dk.talnotia.eclub.util.appframework.server;

import com.dorviren.clublead.common.base.security.ClientType;
import com.dorviren.clublead.common.client.ClientSSLUtil;

import io.undertow.server.handlers.Cookie;
import io.undertow.util.Cookies;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.cert.X509Certificate;
import java.time.Instant;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.wildfly.httpclient.token.ClientTokenCookieHandler;
import org.wildfly.httpclient.token.UnableToRetrieveTokenException;

public final class CertificateClientTokenCookieHandler implements ClientTokenCookieHandler {
	/**
	 * Safety margin in milliseconds: a token is renewed this long before it actually expires.
	 */
	private static final int ONE_MINUTE = 60 * 1000;
	private static final Logger log = LoggerFactory.getLogger(CertificateClientTokenCookieHandler.class);
	private final URL url;
	private final X509Certificate clientCertificate;
	private final ClientTokenFactory tokenFactory;
	/**
	 * Volatile so that a token replaced by reloadToken on one thread is seen by threads calling
	 * getToken.
	 */
	private volatile ClientToken token;

	CertificateClientTokenCookieHandler(String jndiURL, String path, ClientType clientType, ClientTokenFactory tokenFactory)
	throws MalformedURLException {

		this.tokenFactory = tokenFactory;
		url = new URL(jndiURL + path);
		clientCertificate = ClientSSLUtil.getClientCertificate(clientType);
	}

	/**
	 * A failed reload is only logged, so the caller gets the previous token string even if it has
	 * expired.
	 */
	public String getToken() {
		if (isTokenExpired()) {
			try {
				reloadToken();
			}
			catch (UnableToRetrieveTokenException e) {
				log.error("Failed to reload token", e);
			}
		}

		return token.getTokenString();
	}

	private boolean isTokenExpired() {
		// The comparison is in epoch seconds: with now at 1000 s, cutTime is 1060, so a token with
		// exp 1059 counts as expired and one with exp 1060 does not.
		long cutTime = Instant.now().plusMillis(ONE_MINUTE).getEpochSecond();
		return token.getExpiry() < cutTime;
	}

	/**
	 * Posts the client certificate to the token servlet and takes the new token
	 * from the Set-Cookie header of the response.
	 */
	@Override
	public void reloadToken() throws UnableToRetrieveTokenException {
		try {
			log.debug("Reload client token");
			HttpURLConnection connection = (HttpURLConnection) url.openConnection();
			try {
				connection.setRequestMethod("POST");
				connection.setDoOutput(true);
				connection.setDoInput(true);
				connection.connect();

				// The certificate object is written with Java serialization as the POST body, and
				// the stream is closed before the response code is read.
				try (OutputStream out = connection.getOutputStream()) {
					ObjectOutputStream oos = new ObjectOutputStream(out);
					oos.writeObject(clientCertificate);
				}

				final int responseCode = connection.getResponseCode();
				// Any status other than 200 aborts the reload and leaves the current token in
				// place.
				if (responseCode != 200) {
					log.trace("No token, status code from servlet not OK: {}", responseCode);
					throw new UnableToRetrieveTokenException(String.format("Bad response code %d", responseCode));
				}

				String setCookieHeader = connection.getHeaderField("Set-Cookie");
				// A 200 response with no Set-Cookie header is also a failure, and again the old
				// token is kept.
				if (setCookieHeader == null) {
					log.trace("No token, no cookie in servlet response header");
					throw new UnableToRetrieveTokenException("No cookie provided, probably because the client is not active");
				}

				// Only the cookie's value becomes the token string. The factory may throw if that
				// value cannot be parsed.
				Cookie parsed = Cookies.parseSetCookieHeader(setCookieHeader);
				token = tokenFactory.create(parsed.getValue());

				log.debug("Token updated from Set-Cookie header");
			}
			finally {
				// Disconnect runs in finally, so the connection is released on success and on
				// every exception path.
				connection.disconnect();
			}
		}
		catch (IOException e) {
			throw new UnableToRetrieveTokenException(e);
		}
	}

}
