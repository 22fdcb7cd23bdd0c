package com.dorviren.clublead.client.base.scope;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.bind.NodeValueWithCheckedStatus;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.server.base.scope.DefinitionAndOverridesDTO;
import com.dorviren.clublead.server.base.scope.ResolvedDTO;
import com.dorviren.server.scope.IDefinitionData;
import com.dorviren.server.scope.IOverrideData;

import dk.talnotia.eclub.base.Key;
import dk.talnotia.eclub.base.scope.Scope;

/**
 * Holds the state shown by DefinitionAndOverridesController. The package-private availability
 * fields are set only by that controller and are null when nothing is selected or no starting
 * scopes exist.
 */
public abstract class DefinitionAndOverridesModel<DOOK extends Key<DOOK>, DD extends IDefinitionData, OD extends IOverrideData<OD>> extends BaseModel {

	/**
	 * The scope whose definitions are listed. Changing it reloads definitions; when null,
	 * definitions become an empty list and selection is cleared.
	 */
	public final ScopeField scope = new ScopeField();

	/**
	 * The definitions themselves.
	 */
	public final ListField<DefinitionAndOverridesDTO<DOOK, DD, OD>> definitions = new ListField<DefinitionAndOverridesDTO<DOOK,DD,OD>>(DefinitionAndOverridesDTO.class, true);

	/**
	 * The chosen definitions, which may be more than one, if it makes sense to select availability for a list of definitions.
	 */
	public final ListField<DefinitionAndOverridesDTO<DOOK, DD, OD>> selectedDefinitions = ListField.createDefaultEmptyPersisted(DefinitionAndOverridesDTO.class);

	/**
	 * The calculated starting scopes for the scope tree for editing availabilities
	 */
	final CollectionField<Scope> definitionAvailabilityInput = new CollectionField<Scope>(true);

	/**
	 * The availability (and its selection states) of the selected definitions.
	 */
	final CollectionField<NodeValueWithCheckedStatus<Scope>> definitionAvailability = new CollectionField<NodeValueWithCheckedStatus<Scope>>(true);

	/**
	 * The selected override of the selected definition.
	 */
	public final Field<ResolvedDTO<DOOK, DD, OD>> selectedOverride = new Field<ResolvedDTO<DOOK, DD, OD>>(ResolvedDTO.class);
}
