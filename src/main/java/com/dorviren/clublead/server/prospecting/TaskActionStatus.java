package com.dorviren.clublead.server.prospecting;

/**
 * The task action status values. Stored by name.
 */
public enum TaskActionStatus
{
	ACTIVE,
	DELETED,
	INACTIVE;
}
