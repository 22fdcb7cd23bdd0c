/*
 * Holds the state the definition dialog edits: the definition key, the definition state, the scope
 * and the name. The scope is fixed by the constructor; the controller's initialise fills the other
 * fields.
 */
package com.dorviren.clublead.client.base.scope;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.server.base.scope.DefinitionState;
import com.dorviren.server.scope.IDefinitionData;
import com.dorviren.server.scope.IOverrideData;

import dk.talnotia.eclub.base.Key;
import dk.talnotia.eclub.base.scope.Scope;

public abstract class DefinitionModel<DOOK extends Key<DOOK>, DD extends IDefinitionData, OD extends IOverrideData<OD>>
	extends BaseModel
{
	/**
	 * Key.class is used as the type token because the actual DOOK class is not available at
	 * runtime.
	 */
	public final Field<DOOK> definitionKey = new Field<DOOK>(Key.class);
	public final Field<DefinitionState> definitionState = new Field<DefinitionState>(DefinitionState.class);
	public final ScopeField scope = new ScopeField();

	public final StringField name = new StringField();

	protected DefinitionModel(ViewMode viewMode, Scope scope)
	{
		super(viewMode);

		this.scope.set(scope);
	}
}
