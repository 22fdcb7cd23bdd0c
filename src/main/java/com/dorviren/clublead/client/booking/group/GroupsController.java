package com.dorviren.clublead.client.booking.group;

import com.dorviren.clublead.client.base.components.SelectTreeAction;
import com.dorviren.clublead.client.base.scope.ScopeStructuresController;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.base.FullScopeStructureDTO;
import com.dorviren.clublead.server.base.IScopeStructureCreateDTO;
import com.dorviren.clublead.server.base.IScopeStructureDTO;
import com.dorviren.clublead.server.base.IScopeStructureUpdateDTO;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.Tree;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;

import java.util.List;

import javax.ejb.EJBException;

/**
 * Controller for viewing groups.
 *
 * @param <M>
 *            Type of model.
 * @param <T>
 *            Type of full group DTO.
 * @param <S>
 *            Type of group DTO.
 * @param <R>
 *            Type of group DTO to create.
 * @param <Q>
 *            Type of group DTO to update.
 * @param <FA>
 *            Type of group facade.
 */
public abstract class GroupsController<M extends GroupsModel<T, S>,
		T extends FullScopeStructureDTO<S>, S extends IScopeStructureDTO<S>,
		R extends IScopeStructureCreateDTO, Q extends IScopeStructureUpdateDTO,
		FA> extends
		ScopeStructuresController<M, T, S, R, Q> {
	/**
	 * Constructs a GroupsController.
	 *
	 * @param model Model.
	 */
	protected GroupsController(final M model) {
		super(model);
	}

	/**
	 * Return the group facade class.
	 *
	 * @return the group facade class
	 */
	protected abstract Class<FA> getFacadeClass();

	/**
	 * Return the action of this controller.
	 *
	 * @return the action
	 */
	protected abstract Actions getAction();

	@Override
	public abstract GroupsView getView();

	@Override
	public void actionInactivate() {
		// Every action takes its own facade and releases it in finally, also on failure. An
		// EJBException goes to the system handler and is not rethrown.
		FA facade = FacadeFactory.getFacade(getFacadeClass());
		try {
			// This needs a selected group, since a null selection throws NullPointerException
			// here. The list the facade returns is shown first, then replaced by a fresh read of
			// the current scope. If the facade call fails, the view keeps its earlier DTOs.
			setDTOs(inactivate(facade, getModel().selectedFullScopeStructure.get().getTopNodeID(),
					getModel().scope.get()));
			setDTOs(getFullGroupDTOs(facade, getModel().scope.get()));
		}
		catch (EJBException rx) {
			SystemExceptionHandler.getSingleton().handle(rx);
		}
		finally {
			FacadeFactory.releaseFacade(facade);
		}
	}

	@Override
	public void actionReactivate() {
		FA facade = FacadeFactory.getFacade(getFacadeClass());
		try {
			setDTOs(reactivate(facade, getModel().selectedFullScopeStructure.get().getTopNodeID(), getModel().scope.get()));
			setDTOs(getFullGroupDTOs(facade, getModel().scope.get()));
		} catch (EJBException rx) {
			SystemExceptionHandler.getSingleton().handle(rx);
		} finally {
			FacadeFactory.releaseFacade(facade);
		}
	}

	@Override
	public void actionDelete() {
		FA facade = FacadeFactory.getFacade(getFacadeClass());
		try {

			setDTOs(delete(facade, getModel().selectedFullScopeStructure.get().getTopNodeID(), getModel().scope.get()));
			setDTOs(getFullGroupDTOs(facade, getModel().scope.get()));
		}
		catch (EJBException rx) {
			SystemExceptionHandler.getSingleton().handle(rx);
		}
		finally {
			FacadeFactory.releaseFacade(facade);
		}
	}

	@Override
	public void actionDeleteOverride() {
		FA facade = FacadeFactory.getFacade(getFacadeClass());
		try {
			// This works on the selected override's own key, not on the top node ID.
			setDTOs(deleteOverride(facade, getModel().selectedScopeStructureOverride.get().getKey(),
					getModel().scope.get()));
		}
		catch (EJBException rx) {
			SystemExceptionHandler.getSingleton().handle(rx);
		}
		finally {
			FacadeFactory.releaseFacade(facade);
		}
		// This runs after the finally block, so the selection is cleared and the list reloaded
		// even when the delete failed. updateDTOs takes a facade of its own.
		getModel().selectedScopeStructureOverride.set(null);
		updateDTOs();
	}

	/**
	 * Read DTOs from the database and update the view.
	 */
	protected void updateDTOs() {
		// On failure the error is reported and the view keeps its current DTOs.
		FA facade = FacadeFactory.getFacade(getFacadeClass());
		try {
			setDTOs(getFullGroupDTOs(facade, getModel().scope.get()));
		}
		catch (EJBException rx) {
			SystemExceptionHandler.getSingleton().handle(rx);
		}
		finally {
			FacadeFactory.releaseFacade(facade);
		}
	}

	@Override
	public boolean actionAdd(final R groupCreateDTO) {
		boolean ok = false;
		FA facade = FacadeFactory.getFacade(getFacadeClass());
		try {
			int newGroupKey = createGroup(facade, groupCreateDTO);
			// ok is set right after creation, so true means the group exists even if the reload
			// below fails.
			ok = true;
			// The new key is passed only for a top-level group with no top node ID. An override
			// passes null.
			setDTOs(getFullGroupDTOs(facade, getModel().scope.get()),
					(groupCreateDTO.getTopNodeID() == null) ? newGroupKey : null);
		}
		catch (EJBException rx) {
			SystemExceptionHandler.getSingleton().handle(rx);
		}
		finally {
			FacadeFactory.releaseFacade(facade);
		}
		return ok;
	}

	@Override
	public boolean actionAddOverride(final R groupCreateDTO) {
		// This changes the passed DTO: the override takes the top node ID and state of the
		// selected group before going through actionAdd.
		groupCreateDTO.setTopNodeID(getModel().selectedFullScopeStructure.get().getTopNodeID());
		groupCreateDTO.setState(getModel().selectedFullScopeStructure.get().getTopNode().getState());
		return actionAdd(groupCreateDTO);
	}

	@Override
	public boolean actionUpdate(final Q groupUpdateDTO) {
		// This is an unchecked cast. The old values sent to the facade are then taken from the
		// selected full structure at the override's scope, so both selections must be set.
		S oldGroupDTO = getModel().selectedScopeStructureOverride.get();
		oldGroupDTO = getModel().selectedFullScopeStructure.get().getNode(oldGroupDTO.getScope());

		FA facade = FacadeFactory.getFacade(getFacadeClass());
		try {
			setDTOs(updateGroup(facade, oldGroupDTO, groupUpdateDTO, getModel().scope.get()));
			setDTOs(getFullGroupDTOs(facade, getModel().scope.get()));
			// Returning inside try still runs finally. Any EJBException ends in false.
			return true;
		}
		catch (EJBException rx) {
			SystemExceptionHandler.getSingleton().handle(rx);
		}
		finally {
			FacadeFactory.releaseFacade(facade);
		}
		return false;
	}

	@Override
	protected void actionMoveUp() {
		T groupDTO = getModel().selectedFullScopeStructure.get();

		Scope scope = groupDTO.getTopNode().getScope();
		SelectTreeAction selectTreeAction =
				new SelectTreeAction(getView().getShell(), scope, getTreeType());
		// This asks the user for the target tree, starting from the top node's scope. On cancel
		// nothing is changed and no facade is taken.
		selectTreeAction.run();
		if (!selectTreeAction.wasCancelled()) {
			FA facade = FacadeFactory.getFacade(getFacadeClass());
			try {
				setDTOs(moveUp(facade, groupDTO.getTopNodeID(),
						selectTreeAction.getTree(), getModel().scope.get()));
				setDTOs(getFullGroupDTOs(facade, getModel().scope.get()));
			}
			catch (EJBException rx) {
				SystemExceptionHandler.getSingleton().handle(rx);
			}
			finally {
				FacadeFactory.releaseFacade(facade);
			}
		}
	}

	/**
	 * Get full group DTOs from the database.
	 *
	 * @param facade the group facade
	 * @param scope  the scope
	 * @return the full group DTOs
	 * @throws EJBException on database errors
	 */
	protected abstract List<T> getFullGroupDTOs(FA facade, Scope scope)
			throws EJBException;

	/**
	 * Inactivate a group.
	 *
	 * @param facade   the group facade
	 * @param groupKey the group key
	 * @param scope    the scope
	 * @return the full group DTOs from the database
	 * @throws EJBException on database errors
	 */
	protected abstract List<T> inactivate(final FA facade,
			final int groupKey, final Scope scope) throws EJBException;

	/**
	 * Reactivate a group.
	 *
	 * @param facade   the group facade
	 * @param groupKey the group key
	 * @param scope    the scope
	 * @return the full group DTOs from the database
	 * @throws EJBException on database errors
	 */
	protected abstract List<T> reactivate(final FA facade,
			final int groupKey, final Scope scope) throws EJBException;

	/**
	 * Delete a group.
	 *
	 * @param facade   the group facade
	 * @param groupKey the group key
	 * @param scope    the scope
	 * @return the full group DTOs from the database
	 * @throws EJBException on database errors
	 */
	protected abstract List<T> delete(final FA facade,
			final int groupKey, final Scope scope) throws EJBException;

	/**
	 * Create a group in the database.
	 *
	 * @param facade the group facade
	 * @param groupCreateDTO the group to create
	 * @return the key of the group
	 * @throws EJBException on database errors
	 */
	protected abstract int createGroup(final FA facade,
			final R groupCreateDTO) throws EJBException;

	/**
	 * Update a group in the database.
	 *
	 * @param facade the group facade
	 * @param oldGroupDTO the old group values
	 * @param groupUpdateDTO the new group values
	 * @param scope the scope
	 * @return the full group DTOs from the database
	 * @throws EJBException on database errors
	 */
	protected abstract List<T> updateGroup(final FA facade,
			final S oldGroupDTO, final Q groupUpdateDTO, final Scope scope)
			throws EJBException;

	/**
	 * Delete an overriding group from the database.
	 *
	 * @param facade the group facade
	 * @param key the key of the overriding group
	 * @param scope the scope
	 * @return the full group DTOs from the database
	 * @throws EJBException on database errors
	 */
	protected abstract List<T> deleteOverride(final FA facade,
			final int key, final Scope scope)
			throws EJBException;

	/**
	 * Move a group up to the given tree.
	 *
	 * @param facade   the group facade
	 * @param groupKey the group key
	 * @param tree     the tree
	 * @param scope    the configuration scope
	 * @return the full group DTOs from the database
	 * @throws EJBException on database errors
	 */
	protected abstract List<T> moveUp(final FA facade,
			final int groupKey, final Tree tree, final Scope scope)
			throws EJBException;
}
