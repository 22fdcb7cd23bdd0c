package com.dorviren.clublead.client.base.scope;

import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.server.base.IScopeStructureDTO;

import dk.talnotia.eclub.base.scope.Scope;

/**
 * Generic model for an S (DTO info).
 * 
 * @param <S> Scope structure DTO class
 */
@Deprecated
public abstract class ScopeStructureModel<S extends IScopeStructureDTO<S>> extends BaseScopeStructureModel<S> {

	/**
	 * Passes view mode, override flag and outer scope unchanged to BaseScopeStructureModel and
	 * adds no state of its own.
	 */
	public ScopeStructureModel(ViewMode viewMode, boolean override, Scope outerScope) {
		super(viewMode, override, outerScope);
	}

}
