/*
 * Supplies search components with the members tree of the global scope provider. The tree is
 * looked up afresh on each getScope call, because this class holds no state.
 */
package com.dorviren.clublead.client.base.searchcomponent.searchhandler;

import com.dorviren.clublead.client.base.searchcomponent.IScopeProvider;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.TreeType;

public final class GlobalScopeProvider implements IScopeProvider {

	public GlobalScopeProvider() {
		// Do nothing
	}

	/** {@inheritDoc} */
	@Override
	public Scope getScope() {
		return ScopeProvider.getGlobal().getTree(TreeType.MEMBERS);
	}

}
