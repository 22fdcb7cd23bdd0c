/*
 * Holds the state shared by the implied-role controller and view as observable fields: the scope
 * and role being edited, the list of implied-role entries, and the selection-related fields. Only
 * selectedRole is marked as secondary state. The controller's listeners keep overrideScope and
 * overrideScopeSelection mirroring the selected entry's scope selection. The fields are final and
 * package-private, so the controller and view read and set them directly.
 */
package com.dorviren.clublead.client.role;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.SecondaryState;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ScopeField;

import dk.talnotia.eclub.base.scope.ScopeSelection;
import dk.talnotia.eclub.person.ImpliedRoleDTO;
import dk.talnotia.eclub.person.RoleDTO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ImpliedRoleModel extends BaseModel {

	private static final Logger log = LoggerFactory.getLogger(ImpliedRoleModel.class);

	final ScopeField scope;
	final Field<RoleDTO> role;
	final CollectionField<ImpliedRoleDTO> roles;
	
	@SecondaryState
	final Field<ImpliedRoleDTO> selectedRole;
	final BooleanField overrideScope;
	final Field<ScopeSelection> overrideScopeSelection;
	
	/**
	 * Constructor.
	 */
	public ImpliedRoleModel() {
		scope = new ScopeField();
		role = new Field<RoleDTO>(RoleDTO.class);
		roles = new CollectionField<ImpliedRoleDTO>();
		
		selectedRole = new Field<ImpliedRoleDTO>(ImpliedRoleDTO.class);
		overrideScope = new BooleanField();
		overrideScopeSelection = new Field<ScopeSelection>(ScopeSelection.class);
	}
}
