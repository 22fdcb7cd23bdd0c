/*
 * The three states a time configuration can take.
 */
package com.dorviren.clublead.server.booking.time;

/**
 * The time config state values. Stored by name.
 */
public enum TimeConfigState
{
	ACTIVE,
	DELETED,
	INACTIVE;
}
