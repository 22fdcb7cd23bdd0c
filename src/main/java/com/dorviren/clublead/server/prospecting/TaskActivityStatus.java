/*
 * The lifecycle states of a task activity; the enum has no behaviour of its own.
 */
package com.dorviren.clublead.server.prospecting;

/**
 * The task activity status values. Stored by name.
 */
public enum TaskActivityStatus
{
	ACTIVE,
	DELETED,
	INACTIVE;
}
