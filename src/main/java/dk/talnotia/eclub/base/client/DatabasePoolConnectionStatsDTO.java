/*
 * Serializable value object holding four database connection pool figures, all kept as Strings, so
 * callers must parse them before doing any arithmetic.
 */
package dk.talnotia.eclub.base.client;

import java.io.Serializable;

public final class DatabasePoolConnectionStatsDTO implements Serializable {

	private final String availableConnectionCount;
	private final String connectionCount;
	private final String maxSize;
	private final String inUseConnectionCount;

	/**
	 * Four String parameters in the order available, total, max size, in use. Transposing any two
	 * still compiles.
	 */
	public DatabasePoolConnectionStatsDTO( String availableConnectionCount, String connectionCount, String maxSize, String inUseConnectionCount ) {
		this.availableConnectionCount = availableConnectionCount;
		this.connectionCount = connectionCount;
		this.maxSize = maxSize;
		this.inUseConnectionCount = inUseConnectionCount;
	}

	public String getAvailableConnectionCount() {
		return availableConnectionCount;
	}

	public String getConnectionCount() {
		return connectionCount;
	}

	public String getMaxSize() {
		return maxSize;
	}

	public String getInUseConnectionCount() {
		return inUseConnectionCount;
	}
}
