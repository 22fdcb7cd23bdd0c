/*
 * Holds the state shared by the privilege usage controller and dialog: the controller sets the
 * privilege id and type and writes the usages list, while the dialog binds the interval and usages
 * to its widgets.
 */
package com.dorviren.clublead.client.privilege.usage;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.DateIntervalField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.server.privilege.PrivilegeType;
import com.dorviren.clublead.server.privilege.usage.PrivilegeUsageDTO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class PrivilegeUsageModel extends BaseModel {

	private static final Logger log = LoggerFactory.getLogger(PrivilegeUsageModel.class);
	
	/**
	 * Starts at 0 until the controller's init sets the privilege being viewed.
	 */
	final IntegerField privilegeId = new IntegerField(0);
	final Field<PrivilegeType> privilegeType = new Field<PrivilegeType>(PrivilegeType.class);
	final DateIntervalField interval = new DateIntervalField();
	final ListField<PrivilegeUsageDTO> usages = new ListField<PrivilegeUsageDTO>(PrivilegeUsageDTO.class);

}
