package com.dorviren.clublead.server.booking.resource;

/**
 * The resource type values. Stored by name.
 */
public enum ResourceType
{
	COURT,
	ROOM,
	SPORTSHALL,
	STUDIO,
	SWIMHALL;
}
