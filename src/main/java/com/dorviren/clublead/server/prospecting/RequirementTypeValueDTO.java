/*
 * Serializable pair of a requirement type and a value whose class matches the type's parameter, as
 * built by RequirementType.createValue. Both fields are set only by the constructor.
 */
package com.dorviren.clublead.server.prospecting;

import java.io.Serializable;

public class RequirementTypeValueDTO<I> implements Serializable
{
	private RequirementType<I> requirementType;
	private I value;

	public RequirementTypeValueDTO(RequirementType<I> requirementType, I value)
	{
		this.requirementType = requirementType;
		this.value = value;
	}

	public RequirementType<I> getRequirementType()
	{
		return requirementType;
	}

	public I getValue()
	{
		return value;
	}
}
