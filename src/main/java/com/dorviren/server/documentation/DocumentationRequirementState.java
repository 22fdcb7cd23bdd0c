package com.dorviren.server.documentation;

/**
 * The documentation requirement state values. Stored by name.
 */
public enum DocumentationRequirementState
{
	EXPIRED,
	INCOMPLETE,
	VALID;
}
