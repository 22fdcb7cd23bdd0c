/*
 * Answers center and scope lookups by handing every call to the process-wide Global that
 * ScopeProvider returns. The bean keeps no state of its own, so all of its getters read the same
 * shared structure. Each getCenter overload differs only in which kind of key the Global resolves.
 */
package com.dorviren.clublead.server.base.scope;

import com.dorviren.clublead.common.base.scope.CenterKey;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Global;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonKey;

import javax.ejb.Stateless;

/**
 * Centers and scopes of the current scope structure (the server's scope cache).
 */
@Stateless
public class ScopeProviderServiceBean implements ScopeProviderService {

	@Override
	public CenterInfo getCenter(CenterKey centerKey) {
		return getGlobal().getCenter(centerKey);
	}

	@Override
	public CenterInfo getCenter(int cmpId) {
		return getGlobal().getCenter(cmpId);
	}

	@Override
	public CenterInfo getCenter(FederatedIntegerKey key) {
		return getGlobal().getCenter(key);
	}

	@Override
	public CenterInfo getCenter(PersonKey key) {
		return getGlobal().getCenter(key);
	}

	@Override
	public Global getGlobal() {
		// The Global is fetched again on every call instead of being kept in a field, so each
		// lookup sees whatever structure ScopeProvider holds at that moment.
		return ScopeProvider.getGlobal();
	}

	@Override
	public Scope getScope(ScopeKey scopeKey) {
		return getGlobal().getScope(scopeKey);
	}
}
