/*
 * maintenanceSeat sets MAINTENANCE; create and readySeat set READY.
 */
package com.dorviren.clublead.server.booking.resource;

/**
 * The seat status values. Stored by name.
 */
public enum SeatStatus
{
	MAINTENANCE,
	READY;
}
