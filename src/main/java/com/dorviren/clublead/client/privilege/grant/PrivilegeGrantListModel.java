/*
 * Holds the grant list table's state: the scope, granter service, privilege type and granter name
 * set by the controller, the grants shown and the selected grant. Of these fields, only grants
 * lacks @SecondaryState.
 */
package com.dorviren.clublead.client.privilege.grant;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.SecondaryState;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.server.privilege.PrivilegeType;
import com.dorviren.clublead.server.privilege.grant.GranterServiceInfo;
import com.dorviren.clublead.server.privilege.grant.PrivilegeGrantDTO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class PrivilegeGrantListModel extends BaseModel {

	private static final Logger log = LoggerFactory.getLogger(PrivilegeGrantListModel.class);

	@SecondaryState
	final ScopeField scope = new ScopeField();

	@SecondaryState
	final Field<GranterServiceInfo> service = new Field<>(GranterServiceInfo.class);

	/**
	 * Bound to the table's input by the view and replaced as a whole list by every controller
	 * action that changes it.
	 */
	final ListField<PrivilegeGrantDTO> grants = new ListField<>(PrivilegeGrantDTO.class);
	/**
	 * Bound to the table's single selection; the view's edit, view and remove actions need it to
	 * be non-null.
	 */
	@SecondaryState
	final Field<PrivilegeGrantDTO> selectedGrant = new Field<>(PrivilegeGrantDTO.class);

	@SecondaryState
	final Field<PrivilegeType> privilegeType = new Field<>(PrivilegeType.class);

	@SecondaryState
	final StringField granterName = new StringField();

}
