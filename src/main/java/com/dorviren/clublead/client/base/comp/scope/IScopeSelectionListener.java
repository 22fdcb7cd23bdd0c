package com.dorviren.clublead.client.base.comp.scope;

import dk.talnotia.eclub.base.scope.Scope;

/**
 * Notify that a node in a hierarchy has been selected
 * 
 * @see FullScopeComponent
 * 
 */
public interface IScopeSelectionListener {

    /**
     * FullScopeComponent calls this only for scopes its provider reports as selectable.
     */
    void scopeSelected(Scope scope);

    void scopeDeselected();
}
