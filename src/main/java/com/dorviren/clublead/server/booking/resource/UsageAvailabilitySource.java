/*
 * Two sources. Values are stored by name, so renaming a constant breaks rows already stored.
 */
package com.dorviren.clublead.server.booking.resource;

/**
 * The usage availability source values. Stored by name.
 */
public enum UsageAvailabilitySource
{
	DEFAULT,
	RESOURCE;
}
