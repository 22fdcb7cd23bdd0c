/*
 * Override model base for typed definitions that holds nothing of its own, passing the view mode,
 * the definition key being overridden and the scope to OverrideModel.
 */
package com.dorviren.clublead.client.base.scope;

import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.server.scope.IOverrideData;

import dk.talnotia.eclub.base.Key;
import dk.talnotia.eclub.base.scope.Scope;

import org.eclipse.jdt.annotation.NonNull;

public abstract class TypedOverrideModel<DOOK extends Key<DOOK>, OD extends IOverrideData<OD>>
		extends OverrideModel<DOOK, OD> {

	protected TypedOverrideModel(ViewMode viewMode, @NonNull DOOK typedDefinitionKey, Scope scope) {
		super(viewMode, typedDefinitionKey, scope);
	}

}
