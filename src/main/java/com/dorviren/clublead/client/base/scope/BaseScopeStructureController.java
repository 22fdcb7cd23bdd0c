/*
 * Drives a dialog that creates, copies or edits a scope structure. initData fills the model from
 * DTOs, and actionSave chooses add, add-as-override or update by view mode, closing the dialog
 * only when the subclass reports success. Subclasses supply the add and update steps and the DTO
 * building, and can call setCommonFields to copy scope, name and draft state from the model. The
 * static helpers find or insert a DTO by its root key in a list.
 */
package com.dorviren.clublead.client.base.scope;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.server.base.IScopeStructureCreateDTO;
import com.dorviren.clublead.server.base.IScopeStructureDTO;
import com.dorviren.clublead.server.base.IScopeStructureUpdateDTO;
import com.dorviren.clublead.server.base.scope.DefinitionState;

import dk.talnotia.eclub.base.scope.Scope;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Deprecated
public abstract class BaseScopeStructureController<M extends BaseScopeStructureModel<S>, S extends IScopeStructureDTO<S>, R extends IScopeStructureCreateDTO, Q extends IScopeStructureUpdateDTO>
		extends BaseDialogController<M>{

	@SuppressWarnings("unused")
	private final static Logger log = LoggerFactory.getLogger(BaseScopeStructureController.class);
	private final BaseScopeStructuresController<?, ?, ?> parentController;
	
	public BaseScopeStructureController(BaseScopeStructuresController<?, ?, ?> parentController, M model) {
		super(model);
		this.parentController = parentController;
	}

	@Deprecated
	public BaseScopeStructureController(BaseScopeStructuresController<?, ?, ?> parentController) {
		super();
		this.parentController = parentController;
	}

	public void initData(S resolvedScopeStructureDTO, S scopeStructureDTO) {
		getModel().setFields(resolvedScopeStructureDTO, scopeStructureDTO);
		resetModelStatus();
	}

	public void initData(Scope scope) {
		getModel().scope.set(scope);
	}

	public abstract BaseScopeStructureDialog getDialog();

	/**
	 * Create and copy both lead to an add, and only then does the override flag choose
	 * actionAddOverride. Any other view mode updates. On a false result the dialog stays open.
	 */
	public void actionSave() {
		boolean isSuccess;
		if (getModel().getViewMode().isCreating() || getModel().getViewMode().isCopying()) {
			if (getModel().override.get()) {
				isSuccess = actionAddOverride();			
			} else {
				isSuccess = actionAdd();
			}
		} else {
			isSuccess = actionUpdate();
		}
		
		if (isSuccess) {
			actionClose();
		}
	}
	
	public void actionCancel() {
		cancel();
	}

	public void actionClose() {
		close();
	}
	
	protected abstract boolean actionAdd();

	protected abstract boolean actionAddOverride();

	protected abstract boolean actionUpdate();
	
	protected abstract R getCreateDTOFromModel();
	
	protected abstract Q getUpdateDTOFromModel();

	@SuppressWarnings("null")
	protected void setCommonFields(R scopeStructureCreateDTO) {
		scopeStructureCreateDTO.setScope(getModel().scope.get());
		// The name is sent only when override returns true; otherwise null is sent.
		scopeStructureCreateDTO.setName(override(getModel().overrideName.get()) ? getModel().name.get() : null);
		// A newly created structure always starts as a draft.
		scopeStructureCreateDTO.setState(DefinitionState.DRAFT);
	}

	@SuppressWarnings("null")
	protected void setCommonFields(Q scopeStructureUpdateDTO) {
		scopeStructureUpdateDTO.setName(override(getModel().overrideName.get()) ? getModel().name.get() : null);
	}

	/**
	 * Returns true outside override mode. In override mode it follows the given checkbox value.
	 * Example: override on and overrideName off gives false, so setCommonFields sends a null name.
	 */
	protected boolean override(boolean overrideSelection) {
		return !getModel().override.get() || overrideSelection;
	}

	/**
	 * Returns the same list when an entry shares the option's root key. Otherwise it returns a new
	 * list with the option appended, leaving the passed list unchanged.
	 */
	public static <T extends IScopeStructureDTO<T>> List<T> ensureOption(T option, List<T> dtos) {
		for (T dto : dtos) {
			if (option != null && dto.getRootKey() == option.getRootKey()) {
				return dtos;
			}
		}		
		dtos = new ArrayList<T>(dtos);
		dtos.add(option);
		return dtos;
	}

	/**
	 * A null root key gives null. Otherwise it returns the first non-null DTO with that root key,
	 * or null when none matches.
	 */
	public static <T extends IScopeStructureDTO<T>> T getSelection(Integer rootKey, Collection<T> dtos) {
		if (rootKey == null) {
			return null;
		}
		for (T dto : dtos) {
			if (dto != null && dto.getRootKey() == rootKey) {
				return dto;
			}
		}
		return null;
	}	
}
