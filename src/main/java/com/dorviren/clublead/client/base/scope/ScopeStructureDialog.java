package com.dorviren.clublead.client.base.scope;

import com.dorviren.clublead.server.base.IScopeStructureCreateDTO;
import com.dorviren.clublead.server.base.IScopeStructureDTO;
import com.dorviren.clublead.server.base.IScopeStructureUpdateDTO;

import org.eclipse.swt.widgets.Shell;

/**
 * A generic dialog class for CRUD operations for a given structure.
 *
 * @see ScopeStructureModel
 * @see ScopeStructureController
 * @see ScopeStructuresController
 *
 * @param <M> The model of the view (DTO detail)
 * @param <C> The controller for this dialog
 * @param <S> The DTO type
 * @param <R> The create DTO type 
 * @param <Q> The update DTO type 
 */
@Deprecated
public abstract class ScopeStructureDialog<M extends ScopeStructureModel<S>,
C extends ScopeStructureController<M, S, R, Q>,
S extends IScopeStructureDTO<S>,
R extends IScopeStructureCreateDTO,
Q extends IScopeStructureUpdateDTO>
extends BaseScopeStructureDialog<M, C, S, R, Q> {

	/**
	 * Only passes the shell and controller up. This deprecated subclass ties the controller to
	 * ScopeStructureController with the same S, R and Q types, so the dialog and its controller
	 * agree on DTO types.
	 */
	protected ScopeStructureDialog(Shell parent, C controller) {
		super(parent, controller);
	}

}
