/*
 * Which end of a value range is best, with a resource key built from class and constant name.
 */
package com.dorviren.clublead.server.kpi;

import dk.talnotia.eclub.base.Localizable;

public enum BestRate implements Localizable
{
	HIGHEST, LOWEST;

	@Override
	public String getResourceKeyName()
	{
		return getClass().getSimpleName() + "." + name();
	}
}
