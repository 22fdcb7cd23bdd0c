package com.dorviren.clublead.server.product;

/**
 * SellingPoint
 */
public class SellingPoint implements java.io.Serializable
{
	private static final long serialVersionUID = 1L;
}
