package com.dorviren.clublead.server.privilege;

/**
 * PrivilegeSetDTO
 */
public class PrivilegeSetDTO implements java.io.Serializable
{
	private static final long serialVersionUID = 1L;
}
