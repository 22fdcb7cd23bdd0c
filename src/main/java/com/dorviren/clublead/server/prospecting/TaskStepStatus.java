/*
 * Task step lifecycle states, each mapped to the resource key "TaskStepStatus.<NAME>".
 */
package com.dorviren.clublead.server.prospecting;

import dk.talnotia.eclub.base.Localizable;

public enum TaskStepStatus implements Localizable
{
	INACTIVE,
	ACTIVE,
	DELETED;

	@Override
	public String getResourceKeyName()
	{
		return this.getClass().getSimpleName() + "." + name();
	}
}
