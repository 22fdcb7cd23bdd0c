/*
 * Lifecycle states of a field, namely draft, active and deleted, each returning its own fixed
 * resource key. The abstract method makes every constant supply its key.
 */
package com.dorviren.clublead.server.kpi;

import dk.talnotia.eclub.base.Localizable;

public enum FieldState implements Localizable
{
	DRAFT
			{
				@Override
				public String getResourceKeyName()
				{
					return "fieldState.draft";
				}
			},
	ACTIVE
			{
				@Override
				public String getResourceKeyName()
				{
					return "fieldState.active";
				}
			},
	DELETED
			{
				@Override
				public String getResourceKeyName()
				{
					return "fieldState.deleted";
				}
			};

	@Override
	public abstract String getResourceKeyName();
}
