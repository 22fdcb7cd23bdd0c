/*
 * Stored by name, so renaming a constant leaves stored values that no longer match it.
 */
package com.dorviren.clublead.server.booking;

/**
 * The booking usage state values. Stored by name.
 */
public enum BookingUsageState
{
	ACTIVE,
	CANCELLED,
	PLANNED;
}
