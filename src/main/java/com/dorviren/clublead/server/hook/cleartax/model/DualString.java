package com.dorviren.clublead.server.hook.cleartax.model;

/**
 * DualString
 */
public class DualString implements java.io.Serializable
{
	private static final long serialVersionUID = 1L;
}
