package com.dorviren.clublead.server.person.dc;

/**
 * DatacleaningAgencyDTO
 */
public class DatacleaningAgencyDTO implements java.io.Serializable
{
	private static final long serialVersionUID = 1L;
}
