/*
 * Abstract serializable carrier for changing an existing override, named by its own override key
 * rather than by definition and scope, with the new override data.
 */
package com.dorviren.clublead.server.base.scope;

import com.dorviren.server.scope.IOverrideData;

import dk.talnotia.eclub.base.Key;
import dk.talnotia.eclub.base.Util;

import java.io.Serializable;

import org.eclipse.jdt.annotation.NonNull;

public abstract class OverrideUpdateDTO<DOOK extends Key<DOOK>, OD extends IOverrideData<OD>> implements Serializable {

	/**
	 * Key of the override record itself, using the same key type DOOK that definitions use.
	 */
	private final @NonNull DOOK overrideKey;
	private final @NonNull OD overrideData;

	public OverrideUpdateDTO(final @NonNull DOOK overrideKey, final @NonNull OD overrideData) {
		Util.checkAgainstNull(overrideKey, "overrideKey");
		Util.checkAgainstNull(overrideData, "overrideData");
		this.overrideKey = overrideKey;
		this.overrideData = overrideData;
	}

	public @NonNull DOOK getOverrideKey() {
		return overrideKey;
	}

	public @NonNull OD getOverrideData() {
		return overrideData;
	}

	@Override
	public String toString() {
		return "OverrideUpdateDTO [overrideKey=" + overrideKey + ", overrideData=" + overrideData + "]";
	}

}
