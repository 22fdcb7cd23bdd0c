/*
 * Immutable value object holding the criteria for listing master products: a scope, product groups
 * to intersect, product types, and three inclusion flags. Equality and hashing cover all six
 * fields, so two filters with the same criteria compare equal.
 */
package com.dorviren.clublead.server.product;

import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.gl.ic.ProductType;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public final class MasterProductFilterDTO implements Serializable {

	private final ScopeKey scopeKey;
	/**
	 * Stored as passed in, so a caller that changes the list afterwards changes this filter and
	 * its hash code.
	 */
	private final List<Integer> productGroupsIntersect;
	private final List<ProductType> productTypes;
	private final boolean includeInactive;
	private final boolean includeUnavailable;
	/**
	 * When true, the query is limited to products whose definition or override lies within the
	 * given scope.
	 */
	private final boolean definedOrOverridenWithinScope;

	public MasterProductFilterDTO(final ScopeKey scopeKey, final List<Integer> productGroupsIntersect, final List<ProductType> productTypes,
			final boolean includeInactive, final boolean includeUnavailable, final boolean definedOrOverridenWithinScope) {
		this.scopeKey = scopeKey;
		this.productGroupsIntersect = productGroupsIntersect;
		this.productTypes = productTypes;
		this.includeInactive = includeInactive;
		this.includeUnavailable = includeUnavailable;
		this.definedOrOverridenWithinScope = definedOrOverridenWithinScope;
	}

	public ScopeKey getScopeKey() {
		return scopeKey;
	}

	public List<Integer> getProductGroupsIntersect() {
		return productGroupsIntersect;
	}

	public List<ProductType> getProductTypes() {
		return productTypes;
	}

	public boolean isIncludeInactive() {
		return includeInactive;
	}

	public boolean isIncludeUnavailable() {
		return includeUnavailable;
	}

	public boolean isDefinedOrOverriddenWithinScope() {
		return definedOrOverridenWithinScope;
	}

	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this)
				.add("scope", scopeKey)
				.add("productGroupsInterset", productGroupsIntersect)
				.add("productTypes", productTypes)
				.add("includeInactive", includeInactive)
				.add("includeUnavailable", includeUnavailable)
				.add("definedOrOverridenWithinScope", definedOrOverridenWithinScope)
				.toString();
	}

	@Override
	public int hashCode() {
		// Uses the same six fields as equals, keeping the hash consistent with equality.
		return Objects.hash(
				scopeKey, productGroupsIntersect, productTypes, includeInactive, includeUnavailable, definedOrOverridenWithinScope);
	}

	@Override
	public boolean equals(final Object object) {
		if (object instanceof MasterProductFilterDTO) {
			final MasterProductFilterDTO that = (MasterProductFilterDTO) object;
			// The boolean fields are autoboxed for Objects.equals, which compares them by value.
			// Null lists or a null scope equal only another null in the same field.
			return Objects.equals(this.scopeKey, that.scopeKey)
					&& Objects.equals(this.productGroupsIntersect, that.productGroupsIntersect)
					&& Objects.equals(this.productTypes, that.productTypes)
					&& Objects.equals(this.includeInactive, that.includeInactive)
					&& Objects.equals(this.includeUnavailable, that.includeUnavailable)
					&& Objects.equals(this.definedOrOverridenWithinScope, that.definedOrOverridenWithinScope);
		} else {
			// Any other type, including null, is unequal.
			return false;
		}
	}

}
