package com.dorviren.clublead.server.booking.resource;

/**
 * ResourceUsageViewDTO
 */
public class ResourceUsageViewDTO implements java.io.Serializable
{
	private static final long serialVersionUID = 1L;
}
