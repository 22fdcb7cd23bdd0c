/*
 * Local EJB contract that extends CenterProvider with lookups of a center by integer id, federated
 * key or person key, plus access to the global scope and to any scope by its key.
 */
package com.dorviren.clublead.server.base.scope;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.CenterProvider;
import dk.talnotia.eclub.base.scope.Global;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonKey;

import javax.ejb.Local;

@Local
public interface ScopeProviderService extends CenterProvider {

	public CenterInfo getCenter(int cmpId);

	public CenterInfo getCenter(FederatedIntegerKey key);

	public CenterInfo getCenter(PersonKey key);

	public Global getGlobal();

	public Scope getScope(ScopeKey scopeKey);

}
