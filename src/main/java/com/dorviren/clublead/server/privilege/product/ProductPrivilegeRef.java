package com.dorviren.clublead.server.privilege.product;

/**
 * ProductPrivilegeRef
 */
public class ProductPrivilegeRef implements java.io.Serializable
{
	private static final long serialVersionUID = 1L;
}
