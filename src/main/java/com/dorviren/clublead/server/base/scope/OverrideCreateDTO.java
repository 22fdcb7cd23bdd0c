/*
 * Abstract serializable carrier for adding an override to an existing definition: the definition
 * key, the scope the override applies to, and its data, each rejected through
 * Util.checkAgainstNull when null.
 */
package com.dorviren.clublead.server.base.scope;

import com.dorviren.server.scope.IOverrideData;

import dk.talnotia.eclub.base.Key;
import dk.talnotia.eclub.base.Util;
import dk.talnotia.eclub.base.scope.Scope;

import java.io.Serializable;

import org.eclipse.jdt.annotation.NonNull;

/**
 * Unlike the sibling carriers it declares no toString, so it prints in Object's default form
 * unless a subclass adds one.
 */
public abstract class OverrideCreateDTO<DOOK extends Key<DOOK>, OD extends IOverrideData<OD>> implements Serializable {
	private final @NonNull DOOK definitionKey;
	private final @NonNull Scope scope;
	private final @NonNull OD overrideData;

	public OverrideCreateDTO(final @NonNull DOOK definitionKey, final @NonNull Scope scope, final @NonNull OD overrideData) {
		Util.checkAgainstNull(definitionKey, "definitionKey");
		Util.checkAgainstNull(scope, "scope");
		Util.checkAgainstNull(overrideData, "overrideData");
		this.definitionKey = definitionKey;
		this.scope = scope;
		this.overrideData = overrideData;
	}

	public @NonNull DOOK getDefinitionKey() {
		return definitionKey;
	}

	public @NonNull Scope getScope() {
		return scope;
	}

	public @NonNull OD getOverrideData() {
		return overrideData;
	}
}
