/*
 * Serializable payload of a cache-clear request, holding the cache type to clear and a key within
 * it. ServerControlUtil.sendFlush wraps it in a CLEAR_CACHE ServerRequest.
 */
package dk.talnotia.eclub.util.control.server;

import java.io.Serializable;

public final class ClearCacheServerRequestData implements Serializable {

	private static final long serialVersionUID = 5557868403619996411L;
	private final ClientCacheType cacheType;
	private final Serializable cacheKey;

	public ClearCacheServerRequestData(ClientCacheType cacheType, Serializable cacheKey) {

		this.cacheType = cacheType;
		this.cacheKey = cacheKey;
	}

	public ClientCacheType getCacheType() {

		return cacheType;
	}

	/**
	 * Returns cacheKey, although the getter is named getCacheData.
	 */
	public Serializable getCacheData() {

		return cacheKey;
	}
}
