package com.dorviren.clublead.server.booking.staff;

/**
 * StaffUsageViewDTO
 */
public class StaffUsageViewDTO implements java.io.Serializable
{
	private static final long serialVersionUID = 1L;
}
