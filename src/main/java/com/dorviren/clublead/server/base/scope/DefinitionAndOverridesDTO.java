/*
 * Collects a definition with its per-scope overrides and resolves them into a ResolvedDTO for a
 * requested scope. Overrides are added one scope at a time, and topScope follows the broadest
 * scope seen, judged by Scope.contains. getResolved clones the override stored at topScope. It
 * then walks down the scope tree toward the target, applying each override it finds on the way.
 * With no overrides it falls back to the default override data given at construction, or fails.
 */
package com.dorviren.clublead.server.base.scope;

import com.dorviren.server.scope.IDefinitionData;
import com.dorviren.server.scope.IOverrideData;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.Key;
import dk.talnotia.eclub.base.Util;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeList;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.jdt.annotation.NonNull;

public class DefinitionAndOverridesDTO<DOOK extends Key<DOOK>, DD extends IDefinitionData, OD extends IOverrideData<OD>>
		implements Serializable {
	private final @NonNull DOOK definitionKey;
	private final @NonNull DefinitionState state;
	private final ScopeList definitionAvailability;
	private final @NonNull DD definitionData;
	private final @NonNull Map<Scope, DOOK> overrideKeyNodes = new HashMap<>();
	private final @NonNull Map<Scope, OD> overrideDataNodes = new HashMap<>();
	private final Optional<OD> defaultOverrideData;
	private Scope topScope;

	public DefinitionAndOverridesDTO(final @NonNull DOOK definitionKey, final @NonNull DefinitionState state,
			final ScopeList definitionAvailability, final @NonNull DD definitionData, final OD defaultOverrideData) {
		this.definitionKey = definitionKey;
		this.state = state;
		this.definitionAvailability = definitionAvailability;
		this.definitionData = definitionData;
		// Guava's Optional.of throws NullPointerException on null, so a caller without a default
		// must use the four-argument constructor.
		this.defaultOverrideData = Optional.of(defaultOverrideData);
	}
	
	public DefinitionAndOverridesDTO(final @NonNull DOOK definitionKey, final @NonNull DefinitionState state,
			final ScopeList definitionAvailability, final @NonNull DD definitionData) {
		this.definitionKey = definitionKey;
		this.state = state;
		this.definitionAvailability = definitionAvailability;
		this.definitionData = definitionData;
		this.defaultOverrideData = Optional.absent();
	}

	public @NonNull DOOK getDefinitionKey() {
		return definitionKey;
	}

	public @NonNull DefinitionState getState() {
		return state;
	}

	public ScopeList getDefinitionAvailability() {
		return definitionAvailability;
	}

	public @NonNull DD getDefinitionData() {
		return definitionData;
	}

	public DOOK getOverrideKey(final Scope scope) {
		return overrideKeyNodes.get(scope);
	}

	public OD getOverrideData(final Scope scope) {
		return overrideDataNodes.get(scope);
	}

	public Scope getTopScope() {
		return topScope;
	}

	public void addOverrideData(final @NonNull Scope scope, final @NonNull DOOK dook, final @NonNull OD overrideData) {
		Util.checkAgainstNull(scope, "scope");
		overrideKeyNodes.put(scope, dook);
		overrideDataNodes.put(scope, overrideData);
		// topScope moves to the new scope whenever it does not already contain it; e.g. with A
		// containing B, adding B then A makes A the top, and adding B after A keeps A.
		if (topScope == null || !topScope.contains(scope)) topScope = scope;
	}

	public @NonNull ResolvedDTO<DOOK, DD, OD> getResolved(final @NonNull Scope scope) {
		// The requested scope must lie inside topScope; when no override has been added, any scope
		// is accepted.
		if (topScope != null && !topScope.contains(scope))
			throw new IllegalArgumentException("Top scope " + topScope + " does not contain scope " + scope + "!");
		try {
			OD overrideData;
			if (topScope != null) {
				// The stored top override is cloned so that overrideWith changes only the copy and
				// the stored node stays intact for later calls.
				overrideData = (OD) overrideDataNodes.get(topScope).clone();
				override(overrideData, topScope, scope);
			} else {
				if (!defaultOverrideData.isPresent())
					throw new IllegalStateException("Cannot resolve product with no overrides and no default override data");
				// The default is returned as-is, not cloned, so every result built this way holds
				// the same instance.
				overrideData = defaultOverrideData.get();
			}
			return new ResolvedDTO<>(definitionKey, state, scope, definitionData, overrideData);
		} catch (final CloneNotSupportedException cnsx) {
			throw new RuntimeException(cnsx);
		}
	}

	/**
	 * Recurses only into children that contain targetScope, applying a child's stored override
	 * before descending further, so deeper overrides are applied later; children without data are
	 * still searched.
	 */
	private void override(final OD overrideData, final Scope currentScope, final Scope targetScope) {
		for (final Scope s : currentScope.getChildren()) {
			if (s.contains(targetScope)) {
				final OD od = overrideDataNodes.get(s);
				if (od != null) overrideData.overrideWith(od);
				override(overrideData, s, targetScope);
			}
		}
	}

	@Override
	public String toString() {
		return "DefinitionAndOverridesDTO [definitionKey=" + definitionKey + ", state=" + state + ", definitionAvailability="
				+ definitionAvailability + ", definitionData=" + definitionData + ", overrideKeyNodes=" + overrideKeyNodes
				+ ", overrideDataNodes=" + overrideDataNodes + ", topScope=" + topScope + "]";
	}
}
