/*
 * Immutable serializable shutdown settings: a message text, a forced flag and an integer time.
 * ShutdownClientRequestData carries them.
 */
package dk.talnotia.eclub.util.control.server;

import java.io.Serializable;

public final class ShutdownData implements Serializable {

	private final String message;
	private final boolean forced;
	private final int time;

	public ShutdownData(String message, boolean forced, int time) {

		this.message = message;
		this.forced = forced;
		this.time = time;
	}

	public String getMessage() {

		return message;
	}

	public boolean isForced() {

		return forced;
	}

	public int getTime() {

		return time;
	}
}
