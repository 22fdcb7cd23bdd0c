/*
 * Lists the states an item can be in. Rows store the constant names, so renaming a constant breaks
 * existing data.
 */
package com.dorviren.server.documentation;

/**
 * The documentation requirement item state values. Stored by name.
 */
public enum DocumentationRequirementItemState
{
	COMPLETED,
	EXPIRED,
	INCOMPLETE;
}
