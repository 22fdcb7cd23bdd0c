package com.dorviren.clublead.server.privilege.usage;

/**
 * When the usage is deducted; PrivilegeUsageDTO carries the chosen value.
 */
public enum PrivilegeUsageDeductionTime {

	/**
	 * Deducting the usage when the privilege(s) are granted.
	 */
	PLANNING,
	
	/**
	 * Deducting the usage when the privilege(s) are used.
	 */
	USE;

}
