/*
 * Model base for typed definitions that only narrows the generic bounds of DefinitionModel and
 * passes the view mode and scope to it unchanged.
 */
package com.dorviren.clublead.client.base.scope;

import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.server.scope.IDefinitionData;
import com.dorviren.server.scope.IOverrideData;

import dk.talnotia.eclub.base.Key;
import dk.talnotia.eclub.base.scope.Scope;

public abstract class TypedDefinitionModel<DOOK extends Key<DOOK>, DD extends IDefinitionData, OD extends IOverrideData<OD>>
		extends DefinitionModel<DOOK, DD, OD> {

	protected TypedDefinitionModel(ViewMode viewMode, Scope scope) {
		super(viewMode, scope);
	}

}
