/*
 * Holds the fields edited by the scope structure dialog and loads them from a pair of DTOs. The
 * first DTO gives scope, state and name, and the second only shows whether a name is set on it.
 * The controller's setCommonFields and the dialog's conditions read these fields.
 */
package com.dorviren.clublead.client.base.scope;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.server.base.IScopeStructureDTO;
import com.dorviren.clublead.server.base.scope.DefinitionState;

import dk.talnotia.eclub.base.scope.Scope;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Deprecated
public class BaseScopeStructureModel<S extends IScopeStructureDTO<S>> extends BaseModel {
	
	@SuppressWarnings("unused")
	private final static Logger log = LoggerFactory.getLogger(BaseScopeStructureModel.class);
	public final BooleanField override = new BooleanField();
	public final ScopeField outerScope = new ScopeField();
	public final ScopeField scope = new ScopeField();
	public final StringField name = new StringField();
	public final BooleanField overrideName = new BooleanField(false);
	public final Field<DefinitionState> definitionState = new Field<DefinitionState>(DefinitionState.class);

	/**
	 * scope starts equal to outerScope, so a new structure defaults to the outer scope.
	 * overrideName starts false.
	 */
	public BaseScopeStructureModel(ViewMode viewMode, boolean override, Scope outerScope) {
		super(viewMode);
		this.override.set(override);
		this.outerScope.set(outerScope);
		this.scope.set(outerScope);
	}

	public void setFields(S resolvedScopeStructureDTO, S scopeStructureDTO) {
		scope.set(resolvedScopeStructureDTO.getScope());
		definitionState.set(resolvedScopeStructureDTO.getState());

		// When copying, the name from the DTO is not taken.
		if (!getViewMode().isCopying()) {
			name.set(resolvedScopeStructureDTO.getName());
		}
		// When not creating, overrideName becomes true exactly when the second DTO carries a name.
		// While creating, scopeStructureDTO is not read.
		if (!getViewMode().isCreating()) {
			overrideName.set(scopeStructureDTO.getName() != null);
		}
	}
}
