/*
 * Lists the states a task action can be in, each with a resource key such as
 * TaskActionStatus.ACTIVE.
 */
package com.dorviren.clublead.server.prospecting;

import dk.talnotia.eclub.base.Localizable;

/**
 * The task action status values. Stored by name.
 */
public enum TaskActionStatus implements Localizable
{
	ACTIVE,
	DELETED,
	INACTIVE;

	@Override
	public String getResourceKeyName()
	{
		return getDeclaringClass().getSimpleName() + "." + name();
	}
}
