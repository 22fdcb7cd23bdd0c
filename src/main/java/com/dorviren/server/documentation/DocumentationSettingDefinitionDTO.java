/*
 * Carries the type of a documentation setting definition and compares by that type alone.
 */
package com.dorviren.server.documentation;

import com.dorviren.server.scope.IDefinitionData;

/**
 * The definition data of a documentation setting: what it applies to.
 */
public class DocumentationSettingDefinitionDTO implements IDefinitionData
{
	private final DocumentationSettingType type;

	public DocumentationSettingDefinitionDTO(DocumentationSettingType type)
	{
		this.type = type;
	}

	public DocumentationSettingType getType()
	{
		return type;
	}

	@Override
	public boolean equals(Object obj)
	{
		// Two DTOs with the same type are equal, and that includes two with a null type.
		return obj instanceof DocumentationSettingDefinitionDTO && type == ((DocumentationSettingDefinitionDTO) obj).type;
	}

	@Override
	public int hashCode()
	{
		// Objects.hashCode gives 0 for a null type, which matches equals.
		return java.util.Objects.hashCode(type);
	}
}
