package com.dorviren.clublead.server.hook;

/**
 * DELETED is a separate state from INACTIVE; code that checks for inactive hooks does not cover
 * deleted ones.
 */
public enum IntegrationHookStatus {

	/**
	 * The hook is active.
	 */
	ACTIVE,

	/**
	 * The hook is not active.
	 */
	INACTIVE,

	/**
	 * The hook is deleted.
	 */
	DELETED

}
