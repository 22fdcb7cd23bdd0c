package com.dorviren.clublead.client.base.scope;

import com.dorviren.clublead.server.base.FullScopeStructureDTO;
import com.dorviren.clublead.server.base.IScopeStructureDTO;

import org.eclipse.swt.widgets.Composite;

/**
 * Generic view of Scope based structures and their children.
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
public abstract class ScopeStructuresView<M extends ScopeStructuresModel<T, S>, C extends ScopeStructuresController<M,
T, S, ?, ?>,
T extends FullScopeStructureDTO<S>,
S extends IScopeStructureDTO<S>>
extends BaseScopeStructuresView<M, C, T, S> {

	/**
	 * The controller's create and update types are wildcards, so this view does not depend on R or
	 * Q.
	 */
	protected ScopeStructuresView(Composite parent, C controller) {
		super(parent, controller);
	}

}
