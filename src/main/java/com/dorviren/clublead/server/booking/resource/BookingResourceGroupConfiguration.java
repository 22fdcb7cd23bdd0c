package com.dorviren.clublead.server.booking.resource;

/**
 * BookingResourceGroupConfiguration
 */
public class BookingResourceGroupConfiguration implements java.io.Serializable
{
	private static final long serialVersionUID = 1L;
}
