/*
 * Singleton over the shared running client instance cache, keyed by session id.
 * getClientInstanceRef treats a missing entry as an error, logging and then throwing, while
 * getClientInstanceRefNullable simply returns null; a test hook stores an entry under its own
 * session id.
 */
package com.dorviren.clublead.server.security;

import dk.talnotia.eclub.base.cache.Cache;
import dk.talnotia.eclub.cache.CacheBinder;
import dk.talnotia.eclub.util.client.ClientInstanceRef;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This singleton holds a map of sessionId to ClientInstanceRef
 */
public class RunningClientInstanceCache {
	private static final Logger log = LoggerFactory.getLogger(RunningClientInstanceCache.class);

	private static final RunningClientInstanceCache INSTANCE = new RunningClientInstanceCache();

	private final Cache<String, ClientInstanceRef> cache;

	private RunningClientInstanceCache() {
		cache = CacheBinder.lookup("RunningClientInstanceCache");
	}

	public static final RunningClientInstanceCache getInstance() {
		return INSTANCE;
	}

	public void flushAll() {
		cache.flush();
	}

	public void flush(String sessionId) {
		cache.flush(sessionId);
	}

	/**
	 * Gets the clientInstanceRef for specified sessionId. Throws NoRunningClientInstanceException if no clientInstanceRef
	 * was found
	 */
	public ClientInstanceRef getClientInstanceRef(String sessionId) {
		ClientInstanceRef clientInstanceRef = cache.get(sessionId);
		if (clientInstanceRef == null) {
			// A miss is retried once after flushing that session key; only a second miss is
			// treated as an error.
			cache.flush(sessionId);
			clientInstanceRef = cache.get(sessionId);
		}
		if (clientInstanceRef == null) {
			// The exception is logged before it is thrown, so the failing session id is recorded
			// even if a caller swallows it.
			NoRunningClientInstanceException e = new NoRunningClientInstanceException(sessionId);
			log.error("NoRunningClientInstanceException for session " + sessionId, e);
			throw e;
		}
		// The guard skips building the pretty string when trace logging is off.
		if (log.isTraceEnabled()) {
			log.trace("getClientInstanceRef(" + sessionId + ")=" + clientInstanceRef.toPrettyString());
		}
		return clientInstanceRef;
	}

	/**
	 * Gets the ClientInstanceRef for specified sessionId. Returns null if sessionId or clientInstanceRef is null
	 */
	public ClientInstanceRef getClientInstanceRefNullable(String sessionId) {
		// A null session id returns null without touching the cache.
		if (sessionId == null) {
			return null;
		}

		return cache.get(sessionId);
	}

	public void setClientInstanceRefForTest(ClientInstanceRef clientInstanceRef) {
		if (clientInstanceRef == null)
			throw new NullPointerException("clientInstanceRef is null");

		if (clientInstanceRef.getSessionId() == null)
			throw new NullPointerException("sessionId is null");

		// The entry is keyed by the ref's own session id, which is why both null checks above must
		// come first.
		cache.setEntry(clientInstanceRef.getSessionId(), clientInstanceRef);
	}
}
