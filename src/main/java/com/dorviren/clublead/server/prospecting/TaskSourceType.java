package com.dorviren.clublead.server.prospecting;

import dk.talnotia.eclub.base.Localizable;

/**
 * This enumerator holds the types of task sources.
 */
public enum TaskSourceType implements Localizable
{
	MANUAL,
	WEB, API, EVENT, IMPORT, APPLY_STEP;

	@Override
	public String getResourceKeyName()
	{
		// Resource key joins the simple class name and the constant, e.g. "TaskSourceType.WEB".
		return this.getClass().getSimpleName() + "." + name();
	}
}
