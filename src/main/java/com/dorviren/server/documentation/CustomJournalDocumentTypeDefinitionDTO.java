package com.dorviren.server.documentation;

/**
 * CustomJournalDocumentTypeDefinitionDTO
 */
public class CustomJournalDocumentTypeDefinitionDTO implements java.io.Serializable
{
	private static final long serialVersionUID = 1L;
}
