/*
 * Life cycle states, each giving a resource key such as CommonState.ACTIVE; getDeclaringClass
 * keeps that prefix the enum's name even for a constant with a body.
 */
package com.dorviren.clublead.server.base;

import dk.talnotia.eclub.base.Localizable;

/**
 * The common life cycle states of configured items. Stored by name.
 */
public enum CommonState implements Localizable
{
	DRAFT,
	ACTIVE,
	INACTIVE,
	DELETED;

	public boolean isActive()
	{
		return this == ACTIVE;
	}

	@Override
	public String getResourceKeyName()
	{
		return getDeclaringClass().getSimpleName() + "." + name();
	}
}
