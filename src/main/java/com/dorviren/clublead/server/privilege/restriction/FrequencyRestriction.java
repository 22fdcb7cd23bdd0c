package com.dorviren.clublead.server.privilege.restriction;

/**
 * FrequencyRestriction
 */
public class FrequencyRestriction implements java.io.Serializable
{
	private static final long serialVersionUID = 1L;
}
