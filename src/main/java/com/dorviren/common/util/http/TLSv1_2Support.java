/*
 * Builds an Apache HttpClient whose HTTPS socket factory offers only TLS 1.2; a JVM without that
 * protocol makes the call fail with IllegalStateException.
 */
package com.dorviren.common.util.http;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.SSLContext;

import org.apache.http.conn.ssl.SSLConnectionSocketFactory;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;

/**
 * HTTP clients that speak TLS 1.2, for services that refuse older protocols.
 */
public final class TLSv1_2Support {

	private static final String TLS_1_2 = "TLSv1.2";

	private TLSv1_2Support() {
	}

	/**
	 * @return a new client whose HTTPS connections use TLS 1.2 with the platform's trusted certificates and
	 *         host name check; the caller closes it
	 */
	public static CloseableHttpClient newHttpClient() {
		try {
			SSLContext context = SSLContext.getInstance(TLS_1_2);
			// The null managers and null random make JSSE use its default key managers, trust
			// store and SecureRandom.
			context.init(null, null, null);
			// The protocol array limits the handshake to TLS 1.2; the null cipher list keeps the
			// default suites.
			SSLConnectionSocketFactory socketFactory = new SSLConnectionSocketFactory(context, new String[] { TLS_1_2 }, null,
					SSLConnectionSocketFactory.getDefaultHostnameVerifier());
			// The explicit socket factory serves HTTPS, while other settings such as proxies come
			// from system properties.
			return HttpClients.custom().setSSLSocketFactory(socketFactory).useSystemProperties().build();
		} catch (NoSuchAlgorithmException | KeyManagementException e) {
			throw new IllegalStateException("TLS 1.2 is not available", e);
		}
	}
}
