package com.dorviren.clublead.client.base.scope;

import com.dorviren.clublead.server.base.FullScopeStructureDTO;
import com.dorviren.clublead.server.base.IScopeStructureDTO;

/**
 * Generic model for a view of Scope based structures and their children.
 * 
 * In order to create the structure view two classes must be provided, one being instances to the underlying type, 
 * with a {@link ScopeStructureModel} being the generic.
 * The other class must extend {@link ScopeStructuresModel} which must have instances of the underlying class and instance
 * of the structure class
 * 
 * @param <T> Structure DTO
 * @param <S> Scope structure DTO
 */
@Deprecated
public abstract class ScopeStructuresModel<T extends FullScopeStructureDTO<S>,
S extends IScopeStructureDTO<S>>
extends BaseScopeStructuresModel<T, S> {

}
