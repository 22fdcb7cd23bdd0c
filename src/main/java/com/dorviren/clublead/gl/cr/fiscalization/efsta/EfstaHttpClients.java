package com.dorviren.clublead.gl.cr.fiscalization.efsta;

import java.security.GeneralSecurityException;

import javax.net.ssl.SSLContext;

import org.apache.http.conn.ssl.SSLConnectionSocketFactory;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;

/**
 * Where the HTTP client for EFSTA gets built. The TLS protocol it speaks is settled in code rather than left to the
 * defaults of the host JVM - see {@link #newClient()}.
 */
final class EfstaHttpClients {
  private static final String TLS_VERSION = "TLSv1.2";

  private EfstaHttpClients() { }

  /**
   * Builds a client that speaks TLSv1.2 only, with the default trust store and host name verification, and that
   * neither retries nor follows redirects.
   */
  static CloseableHttpClient newClient() {
    // Retries are off, so a failed call reaches the caller once instead of being sent again by the
    // client.
    return HttpClients.custom().setSSLSocketFactory(socketFactory()).disableAutomaticRetries().disableRedirectHandling()
        .build();
  }

  private static SSLConnectionSocketFactory socketFactory() {
    try {
      SSLContext context = SSLContext.getInstance(TLS_VERSION);
      // Nulls select the JVM's default key managers, trust store and random source.
      context.init(null, null, null);
      // Only this array restricts the enabled protocols. Null cipher suites leave the context's
      // defaults.
      return new SSLConnectionSocketFactory(context, new String[] {TLS_VERSION}, null,
          SSLConnectionSocketFactory.getDefaultHostnameVerifier());
    } catch (GeneralSecurityException e) {
      // Only reached when the JVM offers no TLSv1.2 context. It is rethrown unchecked.
      throw new IllegalStateException("The EFSTA client could not be given a TLS context: " + e, e);
    }
  }
}
