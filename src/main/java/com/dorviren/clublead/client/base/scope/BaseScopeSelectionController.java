/*
 * Closes the scope selection dialog when the user selects, and then gives the caller the chosen
 * scope, read from the model's scope field.
 */
package com.dorviren.clublead.client.base.scope;

import com.dorviren.clublead.client.base.BaseDialogController;

import dk.talnotia.eclub.base.scope.Scope;

public abstract class BaseScopeSelectionController<M extends BaseScopeSelectionModel> extends BaseDialogController<M> {

	protected BaseScopeSelectionController(M model) {
		super(model);
	}

	void select() {
		close();
	}

	public Scope getSelectedScope() {
		return getModel().scope.get();
	}
}
