/*
 * Empty model for the enterprise authentication dialog; holds no state.
 */
package com.dorviren.client.login.enterprise;

import com.dorviren.clublead.client.base.BaseModel;

public class EnterpriseAuthenticationDialogModel extends BaseModel {
	private static final long serialVersionUID = 1L;
}
