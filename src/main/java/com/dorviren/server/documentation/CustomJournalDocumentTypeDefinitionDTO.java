/*
 * Holds no settings, so any two instances are equal and share one hash code, which comes from the
 * class alone; equality therefore never tells one definition's data from another's.
 */
package com.dorviren.server.documentation;

import com.dorviren.server.scope.IDefinitionData;

/**
 * The definition data of a custom journal document type. All its settings are override data, so the definition itself carries none.
 */
public class CustomJournalDocumentTypeDefinitionDTO implements IDefinitionData
{

	public CustomJournalDocumentTypeDefinitionDTO()
	{
	}

	@Override
	public boolean equals(Object obj)
	{
		return obj instanceof CustomJournalDocumentTypeDefinitionDTO;
	}

	@Override
	public int hashCode()
	{
		return CustomJournalDocumentTypeDefinitionDTO.class.hashCode();
	}
}
