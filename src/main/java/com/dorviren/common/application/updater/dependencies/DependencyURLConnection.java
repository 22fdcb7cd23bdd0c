/*
 * Response opened for a dependency URL: the body stream plus an optional status code, content type
 * and length, where null means the value is unavailable.
 */
package com.dorviren.common.application.updater.dependencies;

import java.io.IOException;
import java.io.InputStream;

import org.eclipse.jdt.annotation.Nullable;

public interface DependencyURLConnection {

	InputStream getContent() throws IOException;
	// Not following the single responsibility principle. But we don't need the status code or content type other than for checking for JNLP errors and failed request.
	@Nullable Integer getStatusCode() throws IOException;
	@Nullable String getContentType() throws IOException;
	@Nullable Long getContentLength() throws IOException;

}
