/*
 * Stateless EJB implementing SystemPropertyProvider by forwarding each call to a
 * SystemPropertyCacheSystemPropertyProvider held in a field. Each method passes its arguments
 * through unchanged and returns the delegate's result, so lookup and scope resolution happen in
 * that delegate.
 */
package com.dorviren.system.properties;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.props.SystemPropertyCacheSystemPropertyProvider;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.CenterScope;
import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.util.client.ClientRef;

import java.util.Set;

import javax.ejb.Stateless;

@Stateless
public class SystemPropertyProviderBean implements SystemPropertyProvider {

	/**
	 * Each bean instance creates its own delegate when the bean is constructed; no injection is
	 * involved.
	 */
	private SystemPropertyProvider systemPropertyProvider = new SystemPropertyCacheSystemPropertyProvider();

	@Override
	public <I> I getValue(final SystemPropertyKey<I> key, final ClientRef client) {
		return systemPropertyProvider.getValue(key, client);
	}

	@Override
	public <I> I getValue(final SystemPropertyKey<I> key, final CenterKey centerKey) {
		return systemPropertyProvider.getValue(key, centerKey);
	}

	public <I> I getValue(final SystemPropertyKey<I> key, final CenterScope centerScope) {
		return getValue(key, centerScope.getKey());
	}

	@Override
	public <I> I getValue(final SystemPropertyKey<I> key, final ScopeKey scopeKey) {
		return systemPropertyProvider.getValue(key, scopeKey);
	}

	@Override
	public <I> Set<ScopeKey> getScopeKeys(final SystemPropertyKey<I> key) {
		return systemPropertyProvider.getScopeKeys(key);
	}

	@Override
	public <I> ScopeKey getTopScopeKey(final SystemPropertyKey<I> key) {
		return systemPropertyProvider.getTopScopeKey(key);
	}

	@Override
	public <I> Optional<I> getOptionalValue(final SystemPropertyKey<I> key, final CenterKey centerKey) {
		// Returns a Guava Optional; whether it is present or absent is decided entirely by the
		// delegate.
		return systemPropertyProvider.getOptionalValue(key, centerKey);
	}

}
