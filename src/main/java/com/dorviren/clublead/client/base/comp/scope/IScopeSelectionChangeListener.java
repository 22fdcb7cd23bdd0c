/*
 * Callback interface whose single method receives a ScopeSelection value.
 */
package com.dorviren.clublead.client.base.comp.scope;

import dk.talnotia.eclub.base.scope.ScopeSelection;

public interface IScopeSelectionChangeListener {

    void scopeSelectionChanged(ScopeSelection scopeSelection);

}
