/*
 * Lists the two modes by which privileges are resolved.
 */
package com.dorviren.clublead.server.privilege;

/**
 * The privilege resolve mode values. Stored by name.
 */
public enum PrivilegeResolveMode
{
	PERSON,
	SOURCE;
}
