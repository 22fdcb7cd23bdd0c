package com.dorviren.clublead.client.base.scope;

import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.server.base.FullScopeStructureDTO;
import com.dorviren.clublead.server.base.IScopeStructureCreateDTO;
import com.dorviren.clublead.server.base.IScopeStructureDTO;
import com.dorviren.clublead.server.base.IScopeStructureUpdateDTO;

import dk.talnotia.eclub.base.scope.Scope;

/**
 * Generic controller for a view of Scope based structures and their children.
 * 
 * In order to create the structure view two classes must be provided, one being instances to the underlying type, 
 * with a {@link ScopeStructureModel} being the generic.
 * The other class must extend {@link ScopeStructuresModel} which must have instances of the underlying class and instance
 * of the structure class
 * 
 * @param <M> Model
 * @param <T> Structure DTO
 * @param <S> Scope structure DTO
 * @param <R> The create DTO type 
 * @param <Q> The update DTO type 
 */
@Deprecated
public abstract class ScopeStructuresController<M extends ScopeStructuresModel<T, S>,
T extends FullScopeStructureDTO<S>,
S extends IScopeStructureDTO<S>,
R extends IScopeStructureCreateDTO,
Q extends IScopeStructureUpdateDTO>
extends BaseScopeStructuresController<M, T, S> {

	/**
	 * The model is handed straight to BaseScopeStructuresController, which keeps only M, T and S.
	 * The create and update types R and Q live in this subclass alone.
	 */
	protected ScopeStructuresController(M model) {
		super(model);
	}

	/**
	 * Constructor without a model.
	 */
	@Deprecated
	protected ScopeStructuresController() {
		// With no model given, any model must come from the base class or a subclass.
		super();
	}

	/**
	 * Narrows the return type so callers get a ScopeStructuresView without casting.
	 */
	@Override
	public abstract ScopeStructuresView getView();

	/**
	 * The child controller must share S, R and Q with this controller, so DTOs from actionAdd and
	 * actionUpdate match what the child builds.
	 */
	@Override
	protected abstract ScopeStructureController<?, S, R, Q> getScopeStructureController(ViewMode viewMode,
			boolean override, Scope scope);

	/**
	 * actionAdd and actionAddOverride both take a create DTO of type R. Subclasses decide what the
	 * boolean result means.
	 */
	public abstract boolean actionAdd(R createDTO);

	public abstract boolean actionAddOverride(R createDTO);

	/**
	 * Takes the update DTO type Q, not R.
	 */
	public abstract boolean actionUpdate(Q updateDTO);

}
