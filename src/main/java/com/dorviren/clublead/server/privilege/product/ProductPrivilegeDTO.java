package com.dorviren.clublead.server.privilege.product;

/**
 * ProductPrivilegeDTO
 */
public class ProductPrivilegeDTO implements java.io.Serializable
{
	private static final long serialVersionUID = 1L;
}
