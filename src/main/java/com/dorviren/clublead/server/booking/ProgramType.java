/*
 * Two program kinds, each with its own test, courses being the only kind that supports levels,
 * plus a resource key for localizing a constant.
 */
package com.dorviren.clublead.server.booking;

import dk.talnotia.eclub.base.Localizable;

/**
 * The kinds of booking program. Stored by name.
 */
public enum ProgramType implements Localizable
{
	COURSE,
	CAMP;

	public boolean isCamp()
	{
		return this == CAMP;
	}

	public boolean isCourse()
	{
		return this == COURSE;
	}

	/**
	 * @return whether programs of the type are given in levels (course levels; camps have none)
	 */
	public boolean supportsLevel()
	{
		return isCourse();
	}

	@Override
	public String getResourceKeyName()
	{
		// For CAMP this gives "ProgramType.CAMP".
		return getDeclaringClass().getSimpleName() + "." + name();
	}
}
