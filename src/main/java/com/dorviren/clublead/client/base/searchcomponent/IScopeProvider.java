package com.dorviren.clublead.client.base.searchcomponent;

import dk.talnotia.eclub.base.scope.Scope;

/**
 * Interface for a contract for providing the Scope and for use in the  provision of it.
 *
 */
public interface IScopeProvider {
	/**
	 * Called at lookup time, so the scope reflects the state at that moment.
	 */
	Scope getScope();
}
