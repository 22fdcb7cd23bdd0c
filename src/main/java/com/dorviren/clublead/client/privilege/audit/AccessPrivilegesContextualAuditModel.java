/*
 * Model for the contextual audit dialog. It adds no state of its own beyond BaseModel, only a
 * logger.
 */
package com.dorviren.clublead.client.privilege.audit;

import com.dorviren.clublead.client.base.BaseModel;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class AccessPrivilegesContextualAuditModel extends BaseModel
{
	@SuppressWarnings({ "unused", "hiding" })
	private static final Logger log = LoggerFactory.getLogger(AccessPrivilegesContextualAuditModel.class);
}
