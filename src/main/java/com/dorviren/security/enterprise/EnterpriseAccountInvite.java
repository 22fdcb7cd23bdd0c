/*
 * The service's stored invite record implements this with values fixed when it is built, so a
 * claim made later does not show in an object already held.
 */
package com.dorviren.security.enterprise;

import org.eclipse.jdt.annotation.Nullable;

import dk.talnotia.eclub.person.Employee;

/**
 * An invitation for an employee to link an enterprise account: the link the employee follows and, once
 * claimed, the subject of the account that claimed it.
 */
public interface EnterpriseAccountInvite {

	String getUrl();

	Employee getEmployee();

	/**
	 * @return the subject of the enterprise account that claimed the invite, null while unclaimed
	 */
	@Nullable
	String getClaimedBy();
}
