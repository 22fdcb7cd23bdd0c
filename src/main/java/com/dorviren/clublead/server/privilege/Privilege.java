package com.dorviren.clublead.server.privilege;

/**
 * Privilege
 */
public class Privilege implements java.io.Serializable
{
	private static final long serialVersionUID = 1L;
}
