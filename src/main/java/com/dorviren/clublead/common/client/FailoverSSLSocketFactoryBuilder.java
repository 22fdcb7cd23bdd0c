/*
 * Builds a FailoverSSLSocketFactory over the socket factory of SSLContext.getDefault(), so
 * connections use whatever keys and trust the default context holds when the method is called.
 */
package com.dorviren.clublead.common.client;

import java.security.NoSuchAlgorithmException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

/**
 * Gives the HTTP invoker of the application server the failover socket factory over the default SSL context
 * (which holds the client's key once the client key store is set up). The invoker makes it by its class name.
 */
public class FailoverSSLSocketFactoryBuilder {

	public SSLSocketFactory getSocketFactory() throws NoSuchAlgorithmException {
		// SSLContext.getDefault is fetched on each call and throws NoSuchAlgorithmException when
		// no default context can be made.
		return new FailoverSSLSocketFactory(SSLContext.getDefault().getSocketFactory());
	}
}
