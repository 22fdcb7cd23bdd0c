/*
 * Supplies a scope from a field holding any Scope subtype; when the field returns null, the center
 * held by DataCache is returned as the scope instead.
 */
package com.dorviren.clublead.client.base.searchcomponent;

import com.dorviren.clublead.client.base.field.AbstractField;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.util.appframework.server.DataCache;

/**
 * Field based {@link Scope} delegation
 * 
 * 
 */
public final class FieldScopeProvider implements IScopeProvider {

	private final AbstractField<? extends Scope> field;

	public FieldScopeProvider(final AbstractField<? extends Scope> field) {
		this.field = field;
	}

	@Override
	public Scope getScope() {
		final Scope scope = this.field.get();
		if (scope != null) {
			return scope;
		} else {
			return DataCache.getCenter();
		}
	}

}
