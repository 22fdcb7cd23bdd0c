/*
 * Request to harmonize products, holding the base node's scope and global id, the list of scopes
 * it applies to, and the harmonize settings. All fields are final, set only by the constructor and
 * exposed only through getters.
 */
package com.dorviren.clublead.server.product;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeList;

import java.io.Serializable;
import java.util.Collection;

/**
 * DTO to harmonize products in a scope, like the first product should be a parent of another
 */
public class ProductHarmonizeRequestDTO implements Serializable {

	private final Scope baseNodeScope;

	private final String baseNodeGlobalId;

	private final ScopeList appliableScopeList;

	private final Collection<ProductHarmonizeSettings> harmonizeSettings;

	public ProductHarmonizeRequestDTO(
			Scope baseNodeScope, String baseNodeGlobalId,
			ScopeList appliableScopeList,
			Collection<ProductHarmonizeSettings> harmonizeSettings) {

		this.baseNodeScope = baseNodeScope;
		this.baseNodeGlobalId = baseNodeGlobalId;
		this.appliableScopeList = appliableScopeList;
		// The collection is stored as passed, not copied, so later changes the caller makes to it
		// show through getHarmonizeSettings.
		this.harmonizeSettings = harmonizeSettings;
	}

	public String getBaseNodeGlobalId() {
		return baseNodeGlobalId;
	}

	public Scope getBaseNodeScope() {
		return baseNodeScope;
	}

	public ScopeList getAppliableScopeList() {
		return appliableScopeList;
	}

	public Collection<ProductHarmonizeSettings> getHarmonizeSettings() {
		return harmonizeSettings;
	}

}
