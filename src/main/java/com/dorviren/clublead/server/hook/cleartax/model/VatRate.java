package com.dorviren.clublead.server.hook.cleartax.model;

/**
 * VatRate
 */
public class VatRate implements java.io.Serializable
{
	private static final long serialVersionUID = 1L;
}
