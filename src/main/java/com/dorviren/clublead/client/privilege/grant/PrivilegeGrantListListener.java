/*
 * Callback run after the user changes the grant list.
 */
package com.dorviren.clublead.client.privilege.grant;

public interface PrivilegeGrantListListener {
	void grantsChanged();
}
