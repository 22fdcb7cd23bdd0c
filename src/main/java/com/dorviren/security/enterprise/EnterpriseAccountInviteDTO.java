/*
 * Serializable snapshot of an invite that holds the employee key rather than the employee. Only
 * the address has a getter; the key and the claimant appear only through toString.
 */
package com.dorviren.security.enterprise;

import java.io.Serializable;

import dk.talnotia.eclub.person.EmployeeKey;

/**
 * An invitation for a staff member to link an enterprise account: the address the staff member
 * opens to accept it, the employee, and who accepted it, once someone has.
 */
public class EnterpriseAccountInviteDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String url;
	private final EmployeeKey employeeKey;
	private final String claimedBy;

	/**
	 * @param claimedBy the enterprise identity that accepted the invitation, or null
	 */
	public EnterpriseAccountInviteDTO(final String url, final EmployeeKey employeeKey, final String claimedBy) {
		this.url = url;
		this.employeeKey = employeeKey;
		this.claimedBy = claimedBy;
	}

	public String getUrl() {
		return url;
	}

	@Override
	public String toString() {
		// With claimedBy null the text ends after the key; otherwise " claimed by <subject>"
		// follows.
		return "invite for " + employeeKey + (claimedBy == null ? "" : " claimed by " + claimedBy);
	}
}
