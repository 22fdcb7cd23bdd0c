/*
 * Declares what booking and product checks read from any privilege: its identity, its kind, where
 * it applies, and the flags for tentative or verified use. BasePrivilegeDTO supplies false
 * defaults for the flags.
 */
package com.dorviren.clublead.server.privilege;

/**
 * A privilege of a privilege set: a right to book (an access privilege) or to buy a product at a
 * modified price (a product privilege), valid in some scopes.
 */
public interface Privilege
{
	int getId();

	PrivilegeType getType();

	/**
	 * @return where the privilege may be used
	 */
	PrivilegeScopeSelection getValidFor();

	/**
	 * @return whether bookings made with the privilege are only tentative
	 */
	boolean isTentativeOnly();

	/**
	 * @return whether bookings made with the privilege are tentative with no cut-off time configured
	 */
	boolean isTentativeWithoutCutoffConfig();

	/**
	 * @return whether a use of the privilege must be verified first
	 */
	boolean requiresVerification();
}
