package com.dorviren.clublead.server.privilege;

/**
 * BasePrivilegeDTO
 */
public class BasePrivilegeDTO implements java.io.Serializable
{
	private static final long serialVersionUID = 1L;
}
