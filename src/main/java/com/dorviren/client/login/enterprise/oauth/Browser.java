package com.dorviren.client.login.enterprise.oauth;

import java.time.Duration;

/**
 * Shows the identity provider's pages.
 */
public interface Browser {

	/**
	 * Opens the given URL.
	 *
	 * @throws AuthorizationException if the URL cannot be shown
	 */
	void browse(String url) throws AuthorizationException;

	/**
	 * Closes what browse opened, after the given delay, so a page being loaded can finish.
	 */
	void close(Duration delay);
}
