/*
 * Empty model: all list state lives in the nested PrivilegeSetListController's own model.
 */
package com.dorviren.clublead.client.privilege;

import com.dorviren.clublead.client.base.BaseModel;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class PrivilegeSetListEditModel extends BaseModel {

	@SuppressWarnings("unused")
	private static final Logger log = LoggerFactory.getLogger(PrivilegeSetListEditModel.class);

}
