/*
 * As the values are stored by their names, a constant must keep its name once values of it are
 * stored.
 */
package com.dorviren.clublead.server.booking;

/**
 * The misuse service type values. Stored by name.
 */
public enum MisuseServiceType
{
	ALWAYS,
	NEVER,
	NEVER_MOVED_UP_INSIDE_SANCTION_WINDOW,
	NEVER_MOVED_UP_OUTSIDE_CANCELLATION_WINDOW,
	NEVER_PUNISH_IF_MOVED_UP_WITHIN_STOP_SANCTION_WINDOW;
}
