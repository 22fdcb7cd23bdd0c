/*
 * Adapts a java.net URLConnection to the dependency connection interface. Status, content type and
 * length come only from HTTP connections. For any other kind of connection each of them returns
 * null, which makes the loader skip the matching check.
 */
package com.dorviren.common.application.updater.dependencies;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URLConnection;

import org.eclipse.jdt.annotation.Nullable;

public final class DependencyURLConnectionImpl implements DependencyURLConnection {

	/**
	 * The value getContentLengthLong returns when the length is not known.
	 */
	private static final long UNKNOWN_LENGTH = -1;
	private URLConnection connection;

	public DependencyURLConnectionImpl(URLConnection connection) {
		this.connection = connection;
	}
	
	@Override
	public InputStream getContent() throws IOException {
		return connection.getInputStream();
	}

	@Override
	@Nullable
	public Integer getStatusCode() throws IOException {
		if (!(connection instanceof HttpURLConnection)) {
			return null;
		}
		int statusCode = ((HttpURLConnection) connection).getResponseCode();
		return statusCode;
	}

	@Override
	@Nullable
	public String getContentType() throws IOException {
		if (!(connection instanceof HttpURLConnection)) {
			return null;
		}
		String contentType = ((HttpURLConnection) connection).getContentType();
		return contentType;
	}

	@Override
	@Nullable
	public Long getContentLength() {
		if (!(connection instanceof HttpURLConnection)) {
			return null;
		}
		long contentLength = ((HttpURLConnection) connection).getContentLengthLong();
		// An unknown length becomes null, so the loader skips the length comparison instead of
		// comparing the bytes read against -1.
		if (contentLength == UNKNOWN_LENGTH) {
			return null;
		}
		return contentLength;
	}

}
