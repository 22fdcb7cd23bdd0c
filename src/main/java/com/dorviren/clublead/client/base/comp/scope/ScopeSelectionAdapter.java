package com.dorviren.clublead.client.base.comp.scope;

import dk.talnotia.eclub.base.scope.Scope;

/**
 * Empty implementations of both callbacks, so a subclass overrides only the one it needs.
 */
public abstract class ScopeSelectionAdapter implements IScopeSelectionListener {

	@Override
	public void scopeSelected(Scope scope) {
	}

	@Override
	public void scopeDeselected() {
	}
}
