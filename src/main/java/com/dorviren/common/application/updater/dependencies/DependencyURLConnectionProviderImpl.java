/*
 * Opens and connects a java.net connection for the URL's string form, then wraps it. A malformed
 * string throws MalformedURLException, which the loader turns into IllegalArgumentException.
 */
package com.dorviren.common.application.updater.dependencies;

import com.dorviren.common.application.descriptor.DependencyURL;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;

public final class DependencyURLConnectionProviderImpl implements DependencyURLConnectionProvider {

	@Override
	public DependencyURLConnection connect(DependencyURL url) throws IOException {
		URLConnection connection = new URL(url.toString()).openConnection();
		connection.connect();
		return new DependencyURLConnectionImpl(connection);
	}

}
