/*
 * Lists the requirement states, and each state can name its own text resource.
 */
package com.dorviren.server.documentation;

import dk.talnotia.eclub.base.Localizable;

/**
 * The documentation requirement state values. Stored by name.
 */
public enum DocumentationRequirementState implements Localizable
{
	EXPIRED,
	INCOMPLETE,
	VALID;

	/**
	 * Keys such as "DocumentationRequirementState.EXPIRED" in the general bundle.
	 */
	@Override
	public String getResourceKeyName()
	{
		// Builds the key from the simple class name, so renaming the enum or a constant changes
		// its resource key too.
		return getClass().getSimpleName() + "." + name();
	}
}
