package com.dorviren.clublead.client.todo;

import dk.talnotia.eclub.base.Localizable;

/**
 * Types of views.
 *
 */
public enum ToDoViewType implements Localizable
{
	/** Assigned to me. */
	ASSIGNED_TO_ME,
	/** Created by me. */
	CREATED_BY_ME,
	/** Assigned to someone. */
	ASSIGNED_TO,
	/** Todos regarding someone. */
	REGARDING,
	/** Todos in some scope. */
	IN_CENTER;

	@Override
	public String getResourceKeyName()
	{
		return this.getClass().getSimpleName() + "." + this.name();
	}
}
