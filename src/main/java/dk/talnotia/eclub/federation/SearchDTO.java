/*
 * Serializable holder of the ScopeList used by a search.
 */
package dk.talnotia.eclub.federation;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeList;

import java.io.Serializable;

/**
 * DTO container for a scope list used in searches
 */
public class SearchDTO implements Serializable {

    private ScopeList scopeList;

    public SearchDTO(ScopeList scopeList) {
        setScopeList(scopeList);
    }

    public SearchDTO(Scope scope) {
        setScope(scope);
    }

    public ScopeList getScopeList() {
        return scopeList;
    }

    /**
     * Replaces any previous list with a new ScopeList built from the one scope. The Scope
     * constructor takes this path.
     */
    public void setScope(Scope scope) {
        this.scopeList = new ScopeList(scope);
    }

    public void setScopeList(ScopeList scopeList) {
        this.scopeList = scopeList;
    }

}
