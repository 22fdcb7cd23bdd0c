package com.dorviren.clublead.server.hook.cleartax.model;

/**
 * CTAmount
 */
public class CTAmount implements java.io.Serializable
{
	private static final long serialVersionUID = 1L;
}
