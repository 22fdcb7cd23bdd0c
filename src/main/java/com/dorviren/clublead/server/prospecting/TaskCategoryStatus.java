/*
 * Lifecycle states of a category; the configuration loader offers only ACTIVE categories for
 * selection.
 */
package com.dorviren.clublead.server.prospecting;

/**
 * The task category status values. Stored by name.
 */
public enum TaskCategoryStatus
{
	ACTIVE,
	DELETED,
	INACTIVE;
}
