/*
 * Abstract serializable carrier for updating an existing definition, named by its key, with
 * replacement definition data and override data; every field is checked against null on
 * construction and read-only afterwards.
 */
package com.dorviren.clublead.server.base.scope;

import com.dorviren.server.scope.IDefinitionData;
import com.dorviren.server.scope.IOverrideData;

import dk.talnotia.eclub.base.Key;
import dk.talnotia.eclub.base.Util;

import java.io.Serializable;

import org.eclipse.jdt.annotation.NonNull;

public abstract class DefinitionUpdateDTO<DOOK extends Key<DOOK>, DD extends IDefinitionData, OD extends IOverrideData<OD>>
		implements Serializable {

	/**
	 * Only the key identifies the target definition; unlike the create carrier, there is no scope.
	 */
	private final @NonNull DOOK definitionKey;

	private final @NonNull DD definitionData;
	private final @NonNull OD overrideData;

	public DefinitionUpdateDTO(final @NonNull DOOK definitionKey, final @NonNull DD definitionData,
			final @NonNull OD overrideData) {
		Util.checkAgainstNull(definitionKey, "definitionKey");
		Util.checkAgainstNull(definitionData, "definitionData");
		Util.checkAgainstNull(overrideData, "overrideData");
		this.definitionKey = definitionKey;
		this.definitionData = definitionData;
		this.overrideData = overrideData;
	}

	public @NonNull DOOK getDefinitionKey() {
		return definitionKey;
	}

	public @NonNull DD getDefinitionData() {
		return definitionData;
	}

	public @NonNull OD getOverrideData() {
		return overrideData;
	}

	@Override
	public String toString() {
		return "DefinitionUpdateDTO [definitionKey=" + definitionKey + ", definitionData=" + definitionData + ", overrideData="
				+ overrideData + "]";
	}

}
