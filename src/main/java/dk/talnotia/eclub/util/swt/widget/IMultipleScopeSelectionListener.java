/*
 * Callback receiving a collection of scopes, typed to accept any Scope subtype.
 */
package dk.talnotia.eclub.util.swt.widget;

import dk.talnotia.eclub.base.scope.Scope;

import java.util.Collection;

public interface IMultipleScopeSelectionListener {
    public void scopesChanged(Collection<? extends Scope> scopes);
}
