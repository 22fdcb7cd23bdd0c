package com.dorviren.clublead.server.privilege;

/**
 * PrivilegeScopeSelection
 */
public class PrivilegeScopeSelection implements java.io.Serializable
{
	private static final long serialVersionUID = 1L;
}
