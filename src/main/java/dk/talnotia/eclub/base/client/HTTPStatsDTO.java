/*
 * Serializable value object holding the HTTP thread counts for max, available and current, each
 * stored as a String.
 */
package dk.talnotia.eclub.base.client;

import java.io.Serializable;

public final class HTTPStatsDTO implements Serializable {

	private final String maxThreads;
	private final String availableThreads;
	private final String currentThreads;

	/**
	 * Three String arguments in the order max, available, current; a swap compiles unnoticed.
	 */
	public HTTPStatsDTO( String maxThreads, String availableThreads, String currentThreads ) {
		this.maxThreads = maxThreads;
		this.availableThreads = availableThreads;
		this.currentThreads = currentThreads;
	}

	public String getMaxThreads() {
		return maxThreads;
	}

	public String getAvailableThreads() {
		return availableThreads;
	}

	public String getCurrentThreads() {
		return currentThreads;
	}
}
