package com.dorviren.clublead.server.availability;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeList;

/**
 * Entity that carries a list of scopes it is available in, besides its own scope.
 */
public interface HasAvailability {

    public ScopeList getAvailableScopes();

    public void setAvailableScopes(ScopeList scopes);

    /**
     * The scope for which the entities belongs
     * 
     * @return the scope
     */
    public Scope getScope();
}
