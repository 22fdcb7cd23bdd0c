/*
 * Holds a Scope value, optionally given at construction through set, and exposes its key;
 * getScopeKey yields null while the field holds no scope.
 */
package com.dorviren.clublead.client.base.field;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeKey;

public class ScopeField extends AbstractField<Scope> {

	private static final long serialVersionUID = 5680619217374763389L;

	public ScopeField() {
		super(Scope.class);
	}
	
	public ScopeField(Scope initialScope) {
		super(Scope.class);
		this.set(initialScope);
	}

	
	public ScopeKey getScopeKey() {
		return this.get() == null ? null : this.get().getScopeKey();
	}
}
