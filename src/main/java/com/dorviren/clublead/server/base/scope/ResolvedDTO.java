/*
 * Immutable result of resolving a definition for one scope, as built by
 * DefinitionAndOverridesDTO.getResolved: definition key, state, requested scope, definition data
 * and merged override data. Every field is checked against null in the constructor, and results
 * sort by the override data's name.
 */
package com.dorviren.clublead.server.base.scope;

import com.dorviren.server.scope.IDefinitionData;
import com.dorviren.server.scope.IOverrideData;
import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.base.Key;
import dk.talnotia.eclub.base.Util;
import dk.talnotia.eclub.base.scope.Scope;

import java.io.Serializable;

import org.eclipse.jdt.annotation.NonNull;

public class ResolvedDTO<DOOK extends Key<DOOK>, DD extends IDefinitionData, OD extends IOverrideData<OD>>
		implements Serializable, Comparable<ResolvedDTO<DOOK, DD, OD>> {
	private final @NonNull DOOK definitionKey;
	private final @NonNull DefinitionState state;
	/**
	 * The scope the caller asked for, not the scope where the override data was stored.
	 */
	private final @NonNull Scope scope;
	private final @NonNull DD definitionData;
	private final @NonNull OD overrideData;

	public ResolvedDTO(final @NonNull DOOK definitionKey, final @NonNull DefinitionState state, final @NonNull Scope scope,
			final @NonNull DD definitionData, final @NonNull OD overrideData) {
		Util.checkAgainstNull(definitionKey, "definitionKey");
		Util.checkAgainstNull(state, "state");
		Util.checkAgainstNull(scope, "scope");
		Util.checkAgainstNull(definitionData, "definitionData");
		Util.checkAgainstNull(overrideData, "overrideData");
		this.definitionKey = definitionKey;
		this.state = state;
		this.scope = scope;
		this.definitionData = definitionData;
		this.overrideData = overrideData;
	}

	public @NonNull DOOK getDefinitionKey() {
		return definitionKey;
	}

	public @NonNull DefinitionState getState() {
		return state;
	}

	public @NonNull Scope getScope() {
		return scope;
	}

	public @NonNull DD getDefinitionData() {
		return definitionData;
	}

	public @NonNull OD getOverrideData() {
		return overrideData;
	}

	@Override
	public int compareTo(final @NonNull ResolvedDTO<DOOK, DD, OD> other) {
		// Orders by override name only, so two results with equal names compare as 0 even for
		// different definitions, and a TreeSet would keep only one of them; a null name on this
		// side throws NullPointerException.
		return overrideData.getName().compareTo(other.overrideData.getName());
	}

	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this).add("definitionKey", definitionKey).add("state", state).add("scope", scope)
				.add("definitionData", definitionData).add("overrideData", overrideData).toString();
	}
}
