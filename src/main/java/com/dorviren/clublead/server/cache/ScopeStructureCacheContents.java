/*
 * Expands a scope structure into a flat map from every covered scope key to the node resolved for
 * it, so a cache over the structure answers any scope with a single map lookup.
 */
package com.dorviren.clublead.server.cache;

import com.dorviren.clublead.server.base.FullScopeStructureDTO;
import com.dorviren.clublead.server.base.IScopeStructureDTO;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeKey;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Content of the scope-structure caches (a top node plus its overrides per scope): the caches over
 * them look a node up with the caller's scope key alone, so an entry holds the node in effect in
 * every scope the top node covers.
 */
public final class ScopeStructureCacheContents {

	private ScopeStructureCacheContents() {
	}

	/**
	 * The node in effect in the top node's scope, in every scope below it and in every center in
	 * it, keyed by that scope's key; each is the structure's
	 * {@link FullScopeStructureDTO#getResolvedNode(Scope) resolved node} (the overrides on the way
	 * down from the top node applied in turn, carrying the scope it was resolved for).
	 *
	 * @return null when the structure is null (no stored node)
	 */
	public static <T extends IScopeStructureDTO<T>> HashMap<ScopeKey, T> resolveInAllScopes(FullScopeStructureDTO<T> structure) {
		if (structure == null) {
			return null;
		}
		Scope topScope = structure.getTopNode().getScope();
		// The LinkedHashSet merges the scopes under the top node with its child centers. A center
		// that appears in both is resolved once, and the scopes keep the order they were added in.
		Set<Scope> scopes = new LinkedHashSet<>(topScope.getAll());
		scopes.addAll(topScope.getAllChildCenters());

		HashMap<ScopeKey, T> resolved = new HashMap<>();
		for (Scope scope : scopes) {
			T node = structure.getResolvedNode(scope);
			// Scopes where no node resolves are left out, so a key missing from the map means no
			// node applies in that scope.
			if (node != null) {
				resolved.put(scope.getScopeKey(), node);
			}
		}
		return resolved;
	}
}
