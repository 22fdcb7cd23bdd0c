package com.dorviren.clublead.client.base.searchcomponent;

import dk.talnotia.eclub.base.scope.CenterInfo;

/**
 * Interface for a contract for providing the Center for use in the provision of
 * the Scope.
 * 
 * <p>
 * A given {@link SearchComponent} must have the Scope for the search within the
 * center, although this is provided to it as a {@link IScopeProvider}, and the
 * Filters available to the {@link SearchComponent} should have a Center instead
 * of a Scope making them more specific to Center searches.
 * </p>
 * 
 */
public interface ICenterProvider {

	/**
	 * Implementations shown here fall back to DataCache.getCenter() when they have no center of
	 * their own.
	 */
	CenterInfo getCenter();
}
