/*
 * Abstract serializable carrier for creating a definition: the scope it is created in, the
 * definition data and the initial override data. Each is rejected through Util.checkAgainstNull
 * when null and then exposed read-only.
 */
package com.dorviren.clublead.server.base.scope;

import com.dorviren.server.scope.IDefinitionData;
import com.dorviren.server.scope.IOverrideData;

import dk.talnotia.eclub.base.Util;
import dk.talnotia.eclub.base.scope.Scope;

import java.io.Serializable;

import org.eclipse.jdt.annotation.NonNull;

public abstract class DefinitionCreateDTO<DD extends IDefinitionData, OD extends IOverrideData<OD>> implements Serializable {
	private final @NonNull Scope scope;
	private final @NonNull DD definitionData;
	private final @NonNull OD overrideData;

	public DefinitionCreateDTO(final @NonNull Scope scope, final @NonNull DD definitionData, final @NonNull OD overrideData) {
		// The @NonNull annotations only guide static null analysis, so these calls are the
		// run-time check.
		Util.checkAgainstNull(scope, "scope");
		Util.checkAgainstNull(definitionData, "definitionData");
		Util.checkAgainstNull(overrideData, "overrideData");
		this.scope = scope;
		this.definitionData = definitionData;
		this.overrideData = overrideData;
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
	public String toString() {
		return "DefinitionCreateDTO [scope=" + scope + ", definitionData=" + definitionData + ", overrideData=" + overrideData
				+ "]";
	}
}
