package com.dorviren.server.documentation;

/**
 * DocumentationSettingDefinitionDTO
 */
public class DocumentationSettingDefinitionDTO implements java.io.Serializable
{
	private static final long serialVersionUID = 1L;
}
