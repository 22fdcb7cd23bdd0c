package dk.talnotia.eclub.util.appframework.server;

/**
 * No details are passed, so implementations must read the cache again to see what changed.
 */
public interface ParkedBasketCacheListener {

	/**
	 * Called if the cache contents changes.
	 */
	public void cacheChanged();

}
