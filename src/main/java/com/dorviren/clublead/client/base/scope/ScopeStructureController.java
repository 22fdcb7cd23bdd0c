package com.dorviren.clublead.client.base.scope;

import com.dorviren.clublead.server.base.IScopeStructureCreateDTO;
import com.dorviren.clublead.server.base.IScopeStructureDTO;
import com.dorviren.clublead.server.base.IScopeStructureUpdateDTO;

/**
 * Controller class for editing, viewing and adding scope structures.
 *
 * @param <M> The model class
 * @param <S> The entity DTO class for existing scope structures, ie. <code>IScopeStructureDTO</code>
 * @param <R> The create DTO class for to be created scope structures, ie. <code>IScopeStructureCreateDTO</code>
 * @param <Q> The update DTO class for to be updated scope structures, ie. <code>IScopeStructureUpdateDTO</code>
 */
@Deprecated
public abstract class ScopeStructureController<M extends ScopeStructureModel<S>, S extends IScopeStructureDTO<S>, R extends IScopeStructureCreateDTO, Q extends IScopeStructureUpdateDTO>
	extends BaseScopeStructureController<M, S, R, Q>
{

	/**
	 * Kept here as well as passed to super, because every action below delegates to it.
	 */
	private ScopeStructuresController<?, ?, S, R, Q> parentController;

	/**
	 * Constructor.
	 *
	 * @param parentController The parent controller
	 * @param model The model.
	 */
	protected ScopeStructureController(ScopeStructuresController<?, ?, S, R, Q> parentController, M model)
	{
		super(parentController, model);
		this.parentController = parentController;
	}

	/**
	 * Constructor.
	 * 
	 * @param parentController
	 *            The parent controller
	 */
	@Deprecated
	protected ScopeStructureController(ScopeStructuresController<?, ?, S, R, Q> parentController)
	{
		// The deprecated form passes no model to super.
		super(parentController);
		this.parentController = parentController;
	}

	@Override
	protected boolean actionAdd()
	{
		// The result of the parent's add is returned unchanged.
		return parentController.actionAdd(getCreateDTOFromModel());
	}

	@Override
	protected boolean actionAddOverride()
	{
		// An override is also built from the create DTO, not from an update DTO.
		return parentController.actionAddOverride(getCreateDTOFromModel());
	}

	@Override
	protected boolean actionUpdate()
	{
		// Only the update path uses the update DTO.
		return parentController.actionUpdate(getUpdateDTOFromModel());
	}
}
