package com.dorviren.clublead.client.privilege;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.SecondaryState;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.server.privilege.PrivilegeSetGroupDTO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class SelectGroupModel extends BaseModel {

	private static final Logger log = LoggerFactory.getLogger(SelectGroupModel.class);

	// @formatter:off
	@SecondaryState final ScopeField scope = new ScopeField();
	@SecondaryState final ListField<PrivilegeSetGroupDTO> groups = new ListField<PrivilegeSetGroupDTO>(PrivilegeSetGroupDTO.class);
	/**
	 * Stays null until init finds a matching key or the user picks an entry in the list.
	 */
	@SecondaryState final Field<PrivilegeSetGroupDTO> selectedGroup = new Field<PrivilegeSetGroupDTO>(PrivilegeSetGroupDTO.class);
	// @formatter:on

}
