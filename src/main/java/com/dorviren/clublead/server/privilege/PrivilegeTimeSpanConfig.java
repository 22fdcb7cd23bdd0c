package com.dorviren.clublead.server.privilege;

/**
 * PrivilegeTimeSpanConfig
 */
public class PrivilegeTimeSpanConfig implements java.io.Serializable
{
	private static final long serialVersionUID = 1L;
}
