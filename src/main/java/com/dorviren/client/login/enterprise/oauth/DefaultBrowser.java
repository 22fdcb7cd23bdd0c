/*
 * Opens a URL through AWT's Desktop and falls back to SWT's Program launcher when Desktop is
 * unsupported or fails. close does nothing.
 */
package com.dorviren.client.login.enterprise.oauth;

import java.awt.Desktop;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.time.Duration;

import org.eclipse.swt.program.Program;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Opens pages in the system's default web browser.
 */
public final class DefaultBrowser implements Browser {
	private static final Logger log = LoggerFactory.getLogger(DefaultBrowser.class);

	@Override
	public void browse(String url) throws AuthorizationException {
		log.debug("Opening {} in the system browser", url);
		try {
			// Both checks are needed, because a headless environment or some desktops offer no
			// Desktop or no BROWSE action.
			if (Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.BROWSE)) {
				Desktop.getDesktop().browse(new URI(url));
				return;
			}
		} catch (IOException | URISyntaxException | UnsupportedOperationException e) {
			log.debug("Desktop browse failed, trying the program launcher", e);
		}
		// Program.launch returns false when the URL could not be opened, and only then does browse
		// fail.
		if (!Program.launch(url)) {
			throw new AuthorizationException("Could not open the system browser for " + url);
		}
	}

	/**
	 * The system browser's window belongs to the user, so nothing is closed.
	 */
	@Override
	public void close(Duration delay) {
		log.debug("The system browser is left open");
	}
}
