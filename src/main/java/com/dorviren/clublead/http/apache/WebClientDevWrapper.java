/*
 * Builds a new HTTP client from an existing one for development servers. It copies the base
 * client's scheme registrations and parameters, then sets https on port 443 to a socket factory
 * that accepts any certificate chain and any host name. The returned client gets its own pooling
 * connection manager, so it does not share connections with the base client.
 */
package com.dorviren.clublead.http.apache;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import org.apache.http.client.HttpClient;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.PoolingClientConnectionManager;

/**
 * For development servers only (the callers use it when the dev certificate backwards
 * compatibility flag is set): wraps a client so that HTTPS accepts any server certificate and any
 * host name, as development servers run with self-signed certificates.
 */
@SuppressWarnings("deprecation")
public final class WebClientDevWrapper {

	private WebClientDevWrapper() {
	}

	public static HttpClient wrapClient(HttpClient base) {
		try {
			SSLContext context = SSLContext.getInstance("TLS");
			X509TrustManager acceptAll = new X509TrustManager() {
				@Override
				public void checkClientTrusted(X509Certificate[] chain, String authType) {
				}

				@Override
				public void checkServerTrusted(X509Certificate[] chain, String authType) {
				}

				@Override
				public X509Certificate[] getAcceptedIssuers() {
					return new X509Certificate[0];
				}
			};
			// Null key managers and a null random source make the context use its defaults; the
			// only trust manager is acceptAll, whose checks return without throwing.
			context.init(null, new TrustManager[] { acceptAll }, null);
			SSLSocketFactory socketFactory = new SSLSocketFactory(context, SSLSocketFactory.ALLOW_ALL_HOSTNAME_VERIFIER);
			SchemeRegistry registry = new SchemeRegistry();
			ClientConnectionManager baseManager = base.getConnectionManager();
			for (String name : baseManager.getSchemeRegistry().getSchemeNames()) {
				registry.register(baseManager.getSchemeRegistry().getScheme(name));
			}
			// Registered after the copied schemes, so it replaces any https scheme the base client
			// had.
			registry.register(new Scheme("https", 443, socketFactory));
			return new DefaultHttpClient(new PoolingClientConnectionManager(registry), base.getParams());
		} catch (NoSuchAlgorithmException | KeyManagementException e) {
			// Turns the checked setup failures into an unchecked exception that keeps the original
			// cause.
			throw new IllegalStateException("Could not set up the development HTTPS client", e);
		}
	}
}
