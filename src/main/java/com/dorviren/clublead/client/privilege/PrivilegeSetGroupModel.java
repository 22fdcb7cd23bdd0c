/*
 * Holds the role and override-role state edited in the privilege set group dialog, on top of the
 * shared scope-structure fields. setFields fills them from the picked and resolved DTOs after the
 * superclass has filled its own. NONE_ROLE is a role with a null key whose name is the general
 * text _eClub_NONE.
 */
package com.dorviren.clublead.client.privilege;

import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.scope.ScopeStructureModel;
import com.dorviren.clublead.server.base.IScopeStructureDTO;
import com.dorviren.clublead.server.privilege.PrivilegeSetGroupDTO;

import dk.talnotia.eclub.base.RoleConfigType;
import dk.talnotia.eclub.base.RoleType;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.person.RoleDTO;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

/**
 * Model holding information needed during the life cycle of a PrivilegeSetGroupDialog.
 */
public class PrivilegeSetGroupModel extends ScopeStructureModel<PrivilegeSetGroupDTO> {

	static final RoleDTO NONE_ROLE = new RoleDTO(null, ClientBundleHandleFactory.getGeneral().getText("_eClub_NONE"), RoleType.ACTION, RoleConfigType.CUSTOM, null);

	final Field<RoleDTO> role;
	final BooleanField overrideRole;

	PrivilegeSetGroupModel(ViewMode viewMode, boolean override, Scope outerScope) {
		super(viewMode, override, outerScope);

		// role starts empty and overrideRole starts false; both keep these values for a new group
		// unless setFields changes them.
		this.role = new Field(RoleDTO.class);
		this.overrideRole = new BooleanField(false);
	}

	@Override
	public void setFields(PrivilegeSetGroupDTO picked, PrivilegeSetGroupDTO resolved) {
		super.setFields(picked, resolved);

		Integer roleKey = picked.getRoleKey();

		// A null role key leaves role unchanged. Otherwise the RoleDTO is built from only the key
		// and name, with type COMPOSITE and config CUSTOM fixed here rather than read from the
		// DTO.
		if (roleKey != null) {
			this.role.set(new RoleDTO(roleKey, picked.getRoleName(), RoleType.COMPOSITE, RoleConfigType.CUSTOM, null));
		}

		// When creating, overrideRole stays false; otherwise it takes the resolved DTO's
		// getOverrideRoleKey() value.
		if (!this.getViewMode().isCreating()) {
			this.overrideRole.set(resolved.getOverrideRoleKey());
		}
	}
}
