package dk.talnotia.eclub.base.props;

import dk.talnotia.eclub.base.Localizable;

/**
 * Represents the status of the subscription cache.
 */
public enum SubscriptionCacheStatus implements Localizable{

	/**
	 * Caching is enabled.
	 */
	ENABLED("enabled"),

	/**
	 * Caching is enabled but an integrity check is needed.
	 */
	ENABLED_WITH_CHECK("enabled_check"),
	
	/**
	 * Caching is disabled.
	 */
	DISABLED("disabled")
	;

	private final String resourceKeyName;
	
	@Override
	public String getResourceKeyName() {
		// Keys are prefixed with the simple class name, e.g.
		// "SubscriptionCacheStatus.enabled_check".
		return getClass().getSimpleName() + "." + resourceKeyName;
	}
	
	private SubscriptionCacheStatus(final String resourceKeyName) {
		this.resourceKeyName = resourceKeyName;
	}

}
