/*
 * Opens the installer service URL with java.net.URL and reports I/O failures as
 * ApplicationUpdateException.
 */
package com.dorviren.common.application.updater;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Objects;

public class URLStreamOpenerImpl implements URLStreamOpener {

	private final InstallerServiceURL url;

	public URLStreamOpenerImpl(InstallerServiceURL url) {
		this.url = Objects.requireNonNull(url);
	}

	@Override
	public InputStream openStream() throws ApplicationUpdateException {
		try {
			// A malformed URL is an IOException subclass, so it is wrapped the same way as
			// connection failures.
			return new URL(url.toString()).openStream();
		} catch (IOException e) {
			throw new ApplicationUpdateException("Error loading " + url, e);
		}
	}
}
