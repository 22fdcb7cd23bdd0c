package com.dorviren.clublead.client.base.bind;

import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;

import dk.talnotia.eclub.base.scope.Scope;

import org.eclipse.core.databinding.observable.value.AbstractObservableValue;

/**
 * An observable value for use with {@link ScopeComponent}, representing its root scope.
 * 
 * Getting the value returns {@link ScopeComponent#getRootScope()}.
 * 
 * Setting a root scope calls {@link ScopeComponent#setRootScope(Scope)}.
 */
public final class RootScopeObservableValue extends AbstractObservableValue {
	
	private final ScopeComponent scopeComponent;
	
	public RootScopeObservableValue(ScopeComponent scopeComponent) {
		this.scopeComponent = scopeComponent;
	}

	@Override
	protected Object doGetValue() {
		return scopeComponent.getRootScope();
	}

	@Override
	public Object getValueType() {
		return Scope.class;
	}

	/**
	 * No listener is attached, so changes to the root scope made elsewhere are never reported.
	 * This observable only reads and writes.
	 */
	@Override
	protected void doSetValue(Object value) {
		scopeComponent.setRootScope((Scope)value);
	}
	
}
