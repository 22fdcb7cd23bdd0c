package com.dorviren.clublead.server.privilege;

/**
 * What a privilege grants: access to bookings or a product. Stored by its name.
 */
public enum PrivilegeType
{
	BOOKING,
	PRODUCT;
}
