package com.dorviren.clublead.server.privilege.access;

/**
 * AccessPrivilegeDTO
 */
public class AccessPrivilegeDTO implements java.io.Serializable
{
	private static final long serialVersionUID = 1L;
}
