package com.dorviren.clublead.server.privilege;

/**
 * FullPrivilegeSetDTO
 */
public class FullPrivilegeSetDTO implements java.io.Serializable
{
	private static final long serialVersionUID = 1L;
}
