package com.dorviren.clublead.client.privilege;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.SecondaryState;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.server.privilege.grant.PrivilegeGrantDTO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Model for the usage dialog.
 */
public final class PrivilegeSetUsageModel extends BaseModel {

	private static final Logger log = LoggerFactory.getLogger(PrivilegeSetUsageModel.class);

	/** Id of privilege set of which usage is shown */
	@SecondaryState
	final IntegerField privilegeSetId = new IntegerField(0);

	/** List of privilege grants using privilege set */
	@SecondaryState
	final ListField<PrivilegeGrantDTO> grants = new ListField<PrivilegeGrantDTO>(PrivilegeGrantDTO.class);

	/** The currently selected grant */
	@SecondaryState
	final Field<PrivilegeGrantDTO> selectedGrant = new Field<PrivilegeGrantDTO>(PrivilegeGrantDTO.class);
}
