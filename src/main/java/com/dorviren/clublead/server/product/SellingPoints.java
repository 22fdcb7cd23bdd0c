package com.dorviren.clublead.server.product;

/**
 * SellingPoints
 */
public class SellingPoints implements java.io.Serializable
{
	private static final long serialVersionUID = 1L;
}
