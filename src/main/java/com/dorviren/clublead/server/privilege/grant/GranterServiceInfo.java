package com.dorviren.clublead.server.privilege.grant;

/**
 * GranterServiceInfo
 */
public class GranterServiceInfo implements java.io.Serializable
{
	private static final long serialVersionUID = 1L;
}
