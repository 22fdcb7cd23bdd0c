/*
 * Wraps another SSLSocketFactory and changes only the two createSocket methods that take a host
 * name. These resolve every address of the name and try them in order, returning the first socket
 * that connects; when none connects, the last failure is rethrown. All the other methods pass
 * straight to the wrapped factory, so cipher suites, unconnected sockets and sockets to a given
 * InetAddress behave exactly as the wrapped factory's do.
 */
package com.dorviren.clublead.common.client;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;

import javax.net.ssl.SSLSocketFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * An SSL socket factory that connects to a host name by trying each of the host's addresses in turn, so that a
 * server with several addresses is still reached when one of them does not answer. Everything else is left to
 * the wrapped factory.
 */
public class FailoverSSLSocketFactory extends SSLSocketFactory {

	private static final Logger log = LoggerFactory.getLogger(FailoverSSLSocketFactory.class);

	private final SSLSocketFactory delegate;

	public FailoverSSLSocketFactory(final SSLSocketFactory delegate) {
		this.delegate = delegate;
	}

	@Override
	public String[] getDefaultCipherSuites() {
		return delegate.getDefaultCipherSuites();
	}

	@Override
	public String[] getSupportedCipherSuites() {
		return delegate.getSupportedCipherSuites();
	}

	@Override
	public Socket createSocket() throws IOException {
		return delegate.createSocket();
	}

	@Override
	public Socket createSocket(final Socket socket, final String host, final int port, final boolean autoClose) throws IOException {
		return delegate.createSocket(socket, host, port, autoClose);
	}

	@Override
	public Socket createSocket(final String host, final int port) throws IOException {
		IOException last = null;
		// getAllByName throws UnknownHostException before the loop when the name does not resolve;
		// if no address connects, last holds the final failure for the throw below.
		for (InetAddress address : InetAddress.getAllByName(host)) {
			// A plain socket is connected first, so that each failed address can be caught here.
			// The SSL layer is then added with the original host name, and autoClose true makes
			// closing the SSL socket close the plain one. The TLS handshake is not started here,
			// so only failures to connect move on to the next address.
			Socket plain = new Socket();
			try {
				// connect is given no timeout, so an address that does not answer holds up the
				// loop until the operating system gives up on it.
				plain.connect(new InetSocketAddress(address, port));
				return delegate.createSocket(plain, host, port, true);
			} catch (IOException e) {
				// The failed plain socket is closed so that it is released before the next address
				// is tried.
				plain.close();
				log.warn("Cannot connect to {} ({}) on port {}, trying the next address", host, address, port, e);
				last = e;
			}
		}
		throw last != null ? last : new IOException("No address for " + host);
	}

	@Override
	public Socket createSocket(final String host, final int port, final InetAddress localHost, final int localPort) throws IOException {
		IOException last = null;
		for (InetAddress address : InetAddress.getAllByName(host)) {
			try {
				// Here the wrapped factory connects to each address itself, using the given local
				// address and port, and builds the SSL socket from the address rather than the
				// name.
				return delegate.createSocket(address, port, localHost, localPort);
			} catch (IOException e) {
				log.warn("Cannot connect to {} ({}) on port {}, trying the next address", host, address, port, e);
				last = e;
			}
		}
		throw last != null ? last : new IOException("No address for " + host);
	}

	@Override
	public Socket createSocket(final InetAddress host, final int port) throws IOException {
		return delegate.createSocket(host, port);
	}

	@Override
	public Socket createSocket(final InetAddress address, final int port, final InetAddress localAddress, final int localPort) throws IOException {
		return delegate.createSocket(address, port, localAddress, localPort);
	}
}
